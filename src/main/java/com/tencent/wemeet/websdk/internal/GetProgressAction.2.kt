package com.tencent.wemeet.websdk.internal

/**
 * Stateless query object; the session is an argument, so one instance serves every session.
 */
internal object GetProgressAction : (TmWebViewSession) -> Int {
    override fun invoke(session: TmWebViewSession): Int = evaluateProgress(session)
    fun evaluateProgress(session: TmWebViewSession): Int {
        return session.tmWebViewImpl.progress
    }
}
