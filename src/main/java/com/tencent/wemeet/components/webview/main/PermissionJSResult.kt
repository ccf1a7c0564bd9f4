/*
 * Maps permission outcomes to integer codes: granted 1, denied 2, undetermined 0.
 */
package com.tencent.wemeet.components.webview.main

enum class PermissionJSResult(val result: Int) {
    PermissionGranted(1),
    PermissionDenied(2),
    PermissionNotSure(0),
}
