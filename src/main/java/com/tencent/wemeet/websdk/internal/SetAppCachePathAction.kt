/*
 * Holds a cache path and passes it to the remote's setAppCachePath when invoked.
 */
package com.tencent.wemeet.websdk.internal

internal class SetAppCachePathAction(private val session: TmWebViewSession, private val path: String): () -> Unit{
    override fun invoke() {
        session.tmWebViewRemote.setAppCachePath(path)
    }
}
