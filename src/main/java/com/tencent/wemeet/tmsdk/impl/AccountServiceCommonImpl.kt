/*
 * Bridges account requests arriving over IPC to a native account service obtained from the module
 * runtime. The constructor registers four action handlers with the IpcHandler base and subscribes
 * four event callbacks, each given this instance, to that same service. Each request method packs
 * its arguments into a Variant map and forwards it with a numeric command id. The two query
 * methods also pass a preset result Variant for the call to fill in. If the runtime returns no
 * service, every call is skipped and the queries return their defaults.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.module.tmsdk.modules.TmSdkModuleRuntime
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.tmsdk.api.AccountServiceCommon
import com.tencent.wemeet.tmsdk.callback.AuthenticationCallback
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcHandler

/**
 * 账号服务实现
 */
open class AccountServiceCommonImpl : IpcHandler(Const.ServiceType.TYPE_ACCOUNT), AccountServiceCommon {
    /**
     * Null when the runtime has no service for the id; every use goes through a safe call instead
     * of failing.
     */
    private var service: Service?

    init {
        registerAction(Const.Action.LOGIN, ::login)
        registerAction(Const.Action.LOGOUT, ::logout)
        registerAction(Const.Action.JUMP_URL_WITH_LOGIN_STATUS, ::jumpUrlWithLoginStatus)
        registerAction(Const.Action.GET_URL_WITH_LOGIN_STATUS, ::getUrlWithLoginStatus)

        service = TmSdkModuleRuntime.getService(78557232)
        service?.subscribe(409332262, LoginResultCallback(this))
        service?.subscribe(372200079, LogoutResultCallback(this))
        service?.subscribe(501103743, AuthStateCallback(this))
        service?.subscribe(1161519746, JumpUrlCallback(this))
    }

    override fun login(ssoUrl: String) {
        val param = Variant.CREATOR.newMap()
        param.set("url", ssoUrl)
        // Set on every login request, so callers of login cannot turn it off.
        param.set("force_kick_other_device", true)
        service?.call(1166787723, param)
    }

    override fun setCallback(callback: AuthenticationCallback) {
    }

    override fun removeCallback() {
    }

    override fun logout() {
        val param = Variant.CREATOR.newMap()
        param.set("should_logout_in_meeting", true)
        service?.call(1168401038, param)
    }

    override fun isLoggedIn(): Boolean {
        val ret = Variant.CREATOR.ofBoolean(false)
        // The result starts as false and is only changed by the call, so with no service this
        // returns false.
        service?.call(81255813, Variant.NULLPTR, ret.getVariant())
        return ret.asBoolean()
    }

    override fun jumpUrlWithLoginStatus(targetUrl: String) {
        val param = Variant.CREATOR.newMap()
        param.set("target_url", targetUrl)
        service?.call(228180591, param)
    }

    override fun getUrlWithLoginStatus(targetUrl: String): String {
        val param = Variant.CREATOR.newMap()
        param.set("target_url", targetUrl)
        // Returned unchanged when the service is null.
        val res = Variant.CREATOR.ofString("")
        service?.call(731336761, param.getVariant(), res.getVariant())
        return res.asString()
    }
}

internal typealias BaseServiceImpl = AccountServiceCommonImpl
