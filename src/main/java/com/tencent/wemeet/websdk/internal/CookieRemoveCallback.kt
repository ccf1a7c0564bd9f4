/*
 * Turns a remote callback's Bundle into a ValueCallback answer by reading the boolean under
 * "result", defaulting to false.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle
import com.tencent.smtt.sdk.ValueCallback

internal class CookieRemoveCallback(
    val resultCallback: ValueCallback<Boolean>
) : WebKitCallback.CallbackStub() {
    override fun onResult(bundle: Bundle) {
        val result = bundle.getBoolean("result", false)
        resultCallback.onReceiveValue(result)
    }
}
