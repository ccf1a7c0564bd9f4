/*
 * Runs a non-interactive ToidPlugin login. login registers this delegate as a plugin callback,
 * notifies cancellation, starts ToidPlugin.autoAuth and returns 0 at once. The outcome then
 * arrives through the delegate's callbacks, and progress updates are ignored.
 */
package com.tencent.wemeet.sdk.auth.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.auth.params.AuthParam
import com.tencent.wemeet.sdk.auth.toid.ToidAuthDelegate
import com.tencent.wemeet.sdk.auth.toid.ToidPlugin

/**
 * 非首次登录逻辑
 */
internal class ToidAutoLoginProcessor : ToidAuthDelegate<AuthParam>(null) {

    companion object {}

    override fun login(activity: Activity, bundle: Bundle?): Int {
        return autoLogin(bundle = bundle)
    }

    fun autoLogin(bundle: Bundle?): Int {
        // Registered before autoAuth starts, so this instance is already listening when the plugin
        // reports results.
        ToidPlugin.addCallback(callback = this)
        // 开始sso 登录，通知关闭登录页面
        notifyCancelled()
        ToidPlugin.autoAuth()
        return 0
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun canLogin(context: Context): Boolean {
        return true
    }

    override fun onProgress(current: Int, total: Int) {
        // 空实现
    }

}
