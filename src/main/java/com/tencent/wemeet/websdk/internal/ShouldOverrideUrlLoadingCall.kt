/*
 * Holds a Bundle; when invoked, it passes that Bundle unchanged to the given callback's onResult.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle

class ShouldOverrideUrlLoadingCall(private val args: Bundle) : (WebKitCallback) -> Unit {
    override fun invoke(callback: WebKitCallback) {
        callback.onResult(args)
    }
}
