package com.tencent.wemeet.websdk.internal

/**
 * Stateless query object; the session is passed on each call, so one shared instance answers for
 * every session.
 */
internal object CanGoForwardAction : (TmWebViewSession) -> Boolean {
    override fun invoke(session: TmWebViewSession): Boolean {
        return evaluateCanGoForward(session)
    }

    fun evaluateCanGoForward(session: TmWebViewSession): Boolean {
        return session.tmWebViewImpl.canGoForward()
    }
}
