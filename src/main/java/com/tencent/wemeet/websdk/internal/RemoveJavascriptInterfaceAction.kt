/*
 * Packages removing the stored JavaScript interface name as a () -> Unit that runs when invoked.
 */
package com.tencent.wemeet.websdk.internal

internal class RemoveJavascriptInterfaceAction(private val session: TmWebViewSession, private val interfaceName: String): () -> Unit{
    override fun invoke() {
        session.tmWebViewRemote.removeJavascriptInterface(interfaceName)
    }
}
