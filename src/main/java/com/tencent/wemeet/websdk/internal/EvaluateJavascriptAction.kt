package com.tencent.wemeet.websdk.internal

import android.os.Bundle

/**
 * Always replies with a fresh, empty Bundle, so callers receive no result values.
 */
internal object EvaluateJavascriptAction : (WebKitCallback) -> Unit {
    private fun evaluateJavascript(cb: WebKitCallback) {
        cb.onResult(Bundle())
    }

    override fun invoke(cb: WebKitCallback) = evaluateJavascript(cb)
}
