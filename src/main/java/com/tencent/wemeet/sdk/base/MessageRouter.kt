/*
 * Holds one IWWAPI client for the process and registers it with the corp auth scheme on first use.
 * Auth requests are passed to a replaceable handler, which reports back through ResponseCallback.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.BaseMessage

object MessageRouter {

    /**
     * Created when the object is first touched, and the !! throws there if the factory returns
     * null. It must stay declared above init, which uses it.
     */
    private val wwApi = WWAPIFactory.createWWAPI(AppGlobals.application.applicationContext)!!

    private var authSender:WeworkMessageHandler = DefaultAuthSender

    init {
        wwApi.registerApp(AuthConstants.corpAuthScheme)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "AUTH_WEWORK_SCHEMA = " + AuthConstants.corpAuthScheme, null, "unknown_file", "unknown_method", 0)
    }

    fun getWwApi(): IWWAPI {
        return wwApi
    }

    fun isWwAppInstalled(): Boolean {
        return wwApi.isWWAppInstalled
    }

    fun sendAuthRequest(msg: BaseMessage, callback: ResponseCallback?) {
        authSender.handleMessage(msg,callback)
    }

    interface ResponseCallback {
        fun onSuccess()
        fun onFailure(errMsg: String)
        fun onError(errCode: Int, errMsg: String)
    }
}
