package com.tencent.wemeet.websdk.internal

/**
 * Stateless query object; the session is passed on each call instead of being captured, so one
 * instance serves every session.
 */
internal object CanGoBackAction : (TmWebViewSession) -> Boolean {
    override fun invoke(session: TmWebViewSession): Boolean {
        return evaluateCanGoBack(session)
    }

    fun evaluateCanGoBack(session: TmWebViewSession): Boolean {
        return session.tmWebViewImpl.canGoBack()
    }
}
