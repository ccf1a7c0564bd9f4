/*
 * Captures the disk-files flag now and passes it to the remote's clearCache when invoked.
 */
package com.tencent.wemeet.websdk.internal

internal class ClearCacheAction(private val session: TmWebViewSession, private val includeDiskFiles: Boolean): () -> Unit{
    override fun invoke() {
        session.tmWebViewRemote.clearCache(includeDiskFiles);
    }
}
