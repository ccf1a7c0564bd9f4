package com.tencent.wemeet.websdk.internal

/**
 * Stateless query object; the session is passed per call, so one shared instance serves all
 * sessions.
 */
internal object GetUrlAction : (TmWebViewSession) -> String {
    override fun invoke(session: TmWebViewSession): String {
        return evaluateUrl(session)
    }

    fun evaluateUrl(session: TmWebViewSession): String {
        return session.tmWebViewImpl.url
    }
}
