/*
 * Implements the system ClientCertRequest from stored values, so one request type can serve both
 * engines. The getters return the constructor values, and each action is passed to whichever of
 * the two underlying requests is non-null.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.webkit.ClientCertRequest
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

class ClientCertRequestWrapper(
    private val keyTypes: Array<String>?,
    private val principals: Array<Principal>?,
    private val host: String?,
    private val port: Int,
    private val x5CertRequest: com.tencent.smtt.export.external.interfaces.ClientCertRequest?,
    private val systemCertRequest: ClientCertRequest?,
) : ClientCertRequest() {
    override fun getKeyTypes(): Array<String>? = keyTypes

    override fun getPrincipals(): Array<Principal>? = principals

    override fun getHost(): String? = host

    override fun getPort(): Int = port

    override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate>?) {
        // Calls each non-null request in turn, X5 first. With both null the call does nothing, and
        // the same holds for ignore and cancel.
        x5CertRequest?.proceed(privateKey, chain)
        systemCertRequest?.proceed(privateKey, chain)
    }

    override fun ignore() {
        x5CertRequest?.ignore()
        systemCertRequest?.ignore()
    }

    override fun cancel() {
        x5CertRequest?.cancel()
        systemCertRequest?.cancel()
    }
}
