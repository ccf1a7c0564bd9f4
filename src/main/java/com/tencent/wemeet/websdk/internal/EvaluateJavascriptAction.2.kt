package com.tencent.wemeet.websdk.internal

/**
 * The script is captured at construction and run on the session's web view when invoked.
 */
internal class EvaluateJavascriptAction(
    private val session: TmWebViewSession,
    private val script: String
) : () -> Unit {
    override fun invoke() {
        session.tmWebViewImpl.runJavascript(script)
    }
}
