/*
 * Maps permission outcomes to the same integer codes: granted 1, denied 2, undetermined 0.
 */
package com.tencent.wemeet.components.webview.main

enum class PermissionJSResult1(val result: Int) {
    PermissionGranted(1),
    PermissionDenied(2),
    PermissionNotSure(0),
}
