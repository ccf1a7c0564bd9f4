/*
 * Packages adding the stored JavaScript interface name as a () -> Unit that runs only when
 * invoked.
 */
package com.tencent.wemeet.websdk.internal

internal class AddJavascriptInterfaceAction(private val session: TmWebViewSession, private val interfaceName: String): () -> Unit{
    override fun invoke() {
        session.tmWebViewRemote.addJavascriptInterface(interfaceName)
    }
}
