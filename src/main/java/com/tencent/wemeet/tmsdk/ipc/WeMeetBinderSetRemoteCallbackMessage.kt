/*
 * Holds the remote callback and formats it into a log line, through its toString, only when
 * invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderSetRemoteCallbackMessage(private val callback: IRemoteCallback): () -> String {
    private fun setRemoteCallbackMessage() = "WeMeetBinder setRemoteCallback: $callback"

    override operator fun invoke() = setRemoteCallbackMessage()
}
