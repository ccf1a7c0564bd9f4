/*
 * SSO result with an empty authCode and method "SSO", wrapping the bundle's map.
 */
package com.tencent.wemeet.sdk.auth.params

import com.tencent.wemeet.sdk.appcommon.Variant

class SsoParam(private val params: Variant.Map) : AuthCallbackResult(authCode = "", method = "SSO")
