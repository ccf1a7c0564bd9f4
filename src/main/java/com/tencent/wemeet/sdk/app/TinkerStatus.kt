/*
 * Holds one process-wide mutable flag, false until a caller sets it.
 */
package com.tencent.wemeet.sdk.app

internal object TinkerStatus {
    var flag = false
}
