/*
 * Builder for an auth flow: setup, onProgress and onCancel return the builder for chaining, while
 * wechatResults, contactPicker and loginResults hand out the objects that deliver results.
 */
package com.tencent.wemeet.sdk.loginutlis

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.auth.params.SsoParam

interface AuthPolicyBuilder {

    fun setup(): AuthPolicyBuilder

    fun wechatResults(): ResultNotifier<AuthCallbackResult>

    fun contactPicker(): ContactPicker

    fun loginResults(loginOptions: Variant.Map?): ResultNotifier<SsoParam>

    fun onProgress(block: (result: Int) -> Unit): AuthPolicyBuilder

    fun onCancel(block: () -> Unit): AuthPolicyBuilder
}
