/*
 * Drives WeWork OAuth login and privileged-contact picking through the IWWAPI client. login sends
 * an auth request and returns 0 or -1 depending on whether it was sent. The response is posted to
 * mHandler and mapped to notifyError, notifyStarted or notifySuccess. pickContact pushes the
 * session key into the api and sends a select request. On success it hands the picked ids to the
 * listener via AppGlobals.postDelayed; otherwise the error code goes through onError. api,
 * mHandler, packageName and the message fields are lateinit and must be set before any method
 * reads them.
 */
package com.tencent.wemeet.sdk.auth.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.LoginProcessor
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWAuthMessage
import com.tencent.wework.api.model.WWSelectPrivilegedContact

/**
 * 通过企业微信OAuth登录
 */
internal open class WWLoginProcessor : LoginProcessor<AuthCallbackResult>() {
    private lateinit var api: IWWAPI
    private lateinit var packageName: String // 企业微信 AppPackage
    /**
     * canLogin compares the installed app's version code against this value. With the default 0,
     * any installed version passes, and so does a failed lookup, which yields 0.
     */
    private var minVersionCode = 0 // WeWork 最小版本号
    /**
     * handleLoginResult compares the response errMsg to cancelMsg and timeoutMsg before it looks
     * at errCode, so a text match overrides the code.
     */
    private lateinit var cancelMsg: String // 取消的错误信息
    private lateinit var timeoutMsg: String // 超时的错误信息
    /**
     * Holds the last key pushed into api, so updateSessionKey can skip repeated setSessionKey
     * calls with the same key.
     */
    private var sessionKey: String? = null
    private lateinit var mHandler: Handler

    private fun updateSessionKey(key: String) {
        if (key != sessionKey) {
            api.setSessionKey(key)
            sessionKey = key
        }
    }

    override fun login(activity: Activity, bundle: Bundle?): Int {
        LogHelper.i(
            tag = LogTag.DEFAULT,
            msg = "AUTH_WEWORK_SCHEMA = ${AuthConstants.corpAuthScheme} , id = ${AuthConstants.corpId}"
        )
        val req = WWAuthMessage.Req()
        req.sch = AuthConstants.corpAuthScheme // 发起企业微信授权时传入的自定义scheme
        req.appId = AuthConstants.corpId  // 发起登录授权的应用id
        req.state = "wwapitest"
        req.scopes = WWScopeList()
        // Cancellation is notified before the request is sent; the real result comes later through
        // doLoginCompleted.
        notifyCancelled()

        // The Boolean only tells whether the request went out; the auth result is delivered to the
        // lambda.
        val success = api.sendMessage(req) { resp ->
            doLoginCompleted(resp)
        }
        return if (success) {
            0
        } else {
            -1
        }
    }

    fun pickContact(
        sessionKey: String,
        openUserId: String,
        selectedOpenIds: ArrayList<String>,
        callback: ContactSelectionListener
    ) {
        // These checks only log assertions, and execution continues with the empty values.
        if (sessionKey.isEmpty()) LogHelper.logAssert("sessionKey is empty")
        if (AuthConstants.corpAuthScheme.isNullOrEmpty()) LogHelper.logAssert("AUTH_WEWORK_SCHEMA is empty")
        if (openUserId.isEmpty()) LogHelper.logAssert("loginOpenUserid is empty")

        // The key is set on api before the request is built, and only when it differs from the
        // last one set.
        updateSessionKey(sessionKey)

        val req = WWSelectPrivilegedContact.Req()
        req.appId = AuthConstants.corpId //发起登录授权的应用id
        req.loginOpenUserid = openUserId
        req.schema = AuthConstants.corpAuthScheme //发起企业微信授权时传入的自定义scheme
        req.selectedOpenUserIds = selectedOpenIds

        api.sendMessage(req) { response ->
            onPickContactResponse(callback, response)
        }
    }

    private fun onPickContactResponse(callback: ContactSelectionListener, message: BaseMessage?) {
        // Assumes the response is a select-contact Resp; any other type makes the cast throw.
        val resp = message as WWSelectPrivilegedContact.Resp
        LogHelper.i(
            tag = LogTag.DEFAULT,
            msg = "wework pick contact errCode = ${resp.errCode}, errMsg = ${resp.errMsg}"
        )
        // 这里处理错误码
        if (resp.errCode == 0) { // 成功
            val selectTicket = resp.selectedTicket
            LogHelper.i(
                LogTag.DEFAULT,
                "wework pick contact userIdList size = ${resp.openUserIdList.size} , select_tk = " +
                        if (selectTicket.isNullOrEmpty()) "" else "***"
            )
            // Each open user id becomes a pair with an empty second element, e.g. ids [a, b] give
            // [(a, ""), (b, "")].
            val contacts = ArrayList<Pair<String, String>>()
            resp.openUserIdList.forEach {
                contacts.add(Pair(it, ""))
            }
            // The listener is reached through AppGlobals.postDelayed rather than called directly
            // from the api callback.
            AppGlobals.postDelayed(action = WWPickContactTask(callback, contacts, selectTicket))
        } else {
            // errCode 1 only notifies started; every other non-zero code goes to onError.
            if (resp.errCode == 1) {
                notifyStarted()
                return
            }
            onError(resp.errCode)
        }
    }


    // 错误码
    private fun onError(errorCode: Int) {
        // Codes 1 and 5 map to resource 0 and produce no notification. 8 and every other code
        // notify progress with the code and a string resource, e.g. 8 gives notifyProgress(8,
        // wm_error_session_exprire).
        val errorMsgId = getErrorMessageRes(errorCode)
        if (errorMsgId != 0) {
            if (errorCode == 1) {
                notifyProgress(AuthConstants.requestCodeAuthorize, errorMsgId)
            } else {
                notifyProgress(errorCode, errorMsgId)
            }
        }
    }

    private fun getErrorMessageRes(errorCode: Int): Int {
        LogHelper.i(tag = LogTag.DEFAULT, msg = "errorCode = $errorCode")
        return when (errorCode) {
            1, 5 -> 0
            8 -> R.string.wm_error_session_exprire
            else -> R.string.wm_error_invited
        }
    }


    override fun isAvailable(): Boolean {
        // Availability depends only on whether the api reports the WeWork app as installed.
        return api.isWWAppInstalled
    }


    override fun canLogin(context: Context): Boolean {
        // A failed package lookup yields 0, so canLogin then holds only if minVersionCode is 0 or
        // less.
        val appVersionCode = getAppVersionCode(context)
        return appVersionCode >= minVersionCode
    }

    // api响应
    private fun doLoginCompleted(message: BaseMessage) {
        LogHelper.i(LogTag.DEFAULT, "doLoginCompleted $message")
        // Responses of any other type are only logged, and no notification follows.
        if (message is WWAuthMessage.Resp) {
            // The auth code is masked in the log and printed as *** when present.
            LogHelper.i(
                LogTag.DEFAULT, "doLoginCompleted resp.code = ${if (message.code.isNullOrEmpty()) "" else "***"}, " +
                        "resp.state = ${message.state}, resp.errCode = ${message.errCode} "
            )
            // Handling is posted to mHandler, so the notifications run on that handler's thread
            // instead of inside the api callback.
            mHandler.post { handleLoginResult(message) }
        }
    }

    /**
     * Checks run in order: the cancel and timeout texts first, then errCode 1 (started), then 2
     * and unknown codes (error 1 with an empty message), then 0 (success with resp.code tagged
     * "WW").
     */
    private fun handleLoginResult(resp: WWAuthMessage.Resp) {
        // 取消
        if (resp.errMsg == cancelMsg) {
            notifyError(AuthConstants.requestCodeCancel, resp.errMsg)
        } else if (resp.errMsg == timeoutMsg) {
            notifyError(AuthConstants.requestCodeError, resp.errMsg)
        } else if (resp.errCode == 1) {  // 这里处理错误码
            notifyStarted()
        } else if (resp.errCode == 2) {
            notifyError(1, "")
        } else if (resp.errCode == 0) { // 成功
            notifySuccess(AuthCallbackResult(resp.code, "WW"))  // 拿到授权成功的code
        } else {
            notifyError(1, "") // 其他错误
        }
    }

    private fun getAppVersionCode(context: Context): Int {
        var appVersionCode = 0
        try {
            // versionCode is read from the package named by packageName; if the package is
            // missing, the lookup throws, the exception is caught and logged, and 0 is returned.
            val pi = context.getPackageManager().getPackageInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            if (pi != null) {
                appVersionCode = pi.versionCode //获取版本号
            }
        } catch (e: Exception) {
            LogHelper.w(tag = LogTag.DEFAULT, msg = e.message)
        }
        return appVersionCode
    }
}
