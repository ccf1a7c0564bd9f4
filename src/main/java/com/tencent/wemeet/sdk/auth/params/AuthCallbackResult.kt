/*
 * Auth result carrying an authorization code and a method label; toString shows only authCode.
 */
package com.tencent.wemeet.sdk.auth.params

open class AuthCallbackResult(val authCode: String, override val method: String, private val state: String = "") : AuthParam() {
    override fun toString(): String {
        return "OAuth2Param(authCode='$authCode')"
    }
}
