/*
 * Sends a permission result back to InviteViewModel by storing it under "granted" in the params
 * map and calling handle with a fixed id.
 */
package com.tencent.wemeet.module.invite.viewmodel

import com.tencent.wemeet.sdk.appcommon.Variant

//授权结果的回调
internal class GrantedListener(private val params: Variant.Map, private val listener: InviteViewModel) :
    Function1<Any, Unit> {
    // 授权
    override fun invoke(value: Any) {
        // The value must be a Boolean, or this cast throws.
        setGranted(value as Boolean)
    }

    fun setGranted(granted: Boolean) {
        // 返回授权结果
        params.set("granted", granted)
        listener.handle(507839960, params)
    }
}
