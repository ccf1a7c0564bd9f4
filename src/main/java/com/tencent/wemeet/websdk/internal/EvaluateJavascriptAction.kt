/*
 * Splits the work into two steps. An instance runs its captured script through the session's
 * remote, and the companion answers any WebKitCallback with a Bundle.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle

internal class EvaluateJavascriptAction(
    private val session: TmWebViewSession,
    private val script: String
) : () -> Unit {
    override fun invoke() {
        session.tmWebViewRemote.evaluateJavascript(script)
    }

    /**
     * The Bundle is newly created and empty, so the callback receives no values from the script.
     */
    companion object : (WebKitCallback) -> Unit {
        private fun evaluateJavascript(cb: WebKitCallback) {
            cb.onResult(Bundle())
        }

        override fun invoke(cb: WebKitCallback) = evaluateJavascript(cb)
    }
}
