/*
 * Extends the AuthParam login callback with a way to run an action against a BaseActivity.
 */
package com.tencent.wemeet.sdk.loginutlis

import com.tencent.wemeet.sdk.auth.LoginCallback
import com.tencent.wemeet.sdk.auth.params.AuthParam
import com.tencent.wemeet.sdk.base.BaseActivity

internal interface ActivityAuthTarget : LoginCallback<AuthParam> {

    fun withActivity(action: (BaseActivity) -> Unit)
}
