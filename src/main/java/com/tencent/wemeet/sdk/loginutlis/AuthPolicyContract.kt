/*
 * Internal contract for an auth policy: its numeric state, the ActivityAuthTarget it reports to,
 * activity-bound handling, nullable parameter delivery and reset.
 */
package com.tencent.wemeet.sdk.loginutlis

import com.tencent.wemeet.sdk.auth.params.AuthParam
import com.tencent.wemeet.sdk.base.BaseActivity

internal interface AuthPolicyContract {

    fun getState(): Int

    fun setPolicyCallback(callback: ActivityAuthTarget)

    fun handle(activity: BaseActivity, receiver: AuthStepReceiver): Boolean

    fun perform(param: AuthParam?)

    fun reset()
}
