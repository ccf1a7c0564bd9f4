/*
 * Hosts a pay web page and connects it to a WeChat auth service running in this app. init reads
 * the url and back-navigation extras and binds WxLoginService; the connection fills authManager,
 * which stays null until then and again after a disconnect. When the remote view model is ready
 * the url is loaded with the PayWebViewPlugin module. The page then sends numbered callback
 * actions to bindPropHandler, which shows toasts and dialogs, opens further pay pages or starts
 * auth. authListener reports auth results back to the page as JavaScript calls.
 */
package com.tencent.wemeet.components.webview.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.module.navigateTo
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.auth.ipc.AuthManager
import com.tencent.wemeet.sdk.auth.impl.wechat.WxLoginService
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WmWebView

class PayWebViewActivity : GestureUIWebViewActivity() {
    override val viewModelType: Int
        get() = 49

    override fun getLayoutId(): Int = R.layout.wm_activity_webview

    /**
     * Set only by serviceConnection; while it is null the auth request in the bind dialog does
     * nothing.
     */
    var authManager: AuthManager? = null

    private val serviceConnection = object : ServiceConnection {
        // Caution!! name is nullable.
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            // Turns the raw binder into the AuthManager interface through its stub.
            authManager = AuthManager.AuthServiceStub.asInterface(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            authManager = null
        }
    }

    /**
     * Stays false until init reads the extra, which defaults to true when absent.
     */
    private var supportGoBack = false

    /**
     * The auth service reports an auth code: success goes to the page's pay plugin through
     * AuthCallback; errors and cancels reach the page as a failed WeChat login.
     */
    private val authListener = object : com.tencent.wemeet.sdk.auth.ipc.AuthCallback.Stub() {
        // Every auth callback goes to this relay first; only cancel and error also notify the
        // page.
        private val relay = AuthCallback(this@PayWebViewActivity)

        override fun onAuthStart() {
            relay.onAuthStart()
        }

        override fun onAuthCancel() {
            relay.onAuthCancel()
            onWeChatLoginFailed("cancel")
        }

        override fun onAuthError(code: Int, detail: String?) {
            relay.onAuthError(code, detail)
            // A null detail reaches the page as an empty msg.
            onWeChatLoginFailed(detail ?: "")
        }

        override fun onAuthSuccess(authCode: String?) {
            relay.onAuthSuccess(authCode)
        }

        // Runs AndroidBridge.emitOnWxLogin in the page with code -1, the given msg and an empty
        // data map.
        fun onWeChatLoginFailed(msg: String) {
            evaluateJs(
                JsScriptHelper.buildJsCall(
                    "AndroidBridge.emitOnWxLogin",
                    mapOf(
                        "code" to -1,
                        "msg" to msg,
                        "data" to emptyMap<String, String>()
                    )
                )
            )
        }

        // Same JavaScript event with code 0, msg "success" and the four values under data.
        fun onWeChatLoginSuccess(access_token: String, refresh_token: String, openid: String, nickname: String) {
            evaluateJs(
                JsScriptHelper.buildJsCall(
                    "AndroidBridge.emitOnWxLogin",
                    mapOf(
                        "code" to 0,
                        "msg" to "success",
                        "data" to mapOf(
                            "access_token" to access_token,
                            "refresh_token" to refresh_token,
                            "openid" to openid,
                            "nickname" to nickname
                        )
                    )
                )
            )
        }
    }

    override fun init() {
        // A missing extra becomes an empty string, not null, so onRemoteViewModelReady still loads
        // something.
        loadingUrl = intent.getStringExtra("url") ?: ""
        supportGoBack = intent.getBooleanExtra("support_go_back", true)
        // The explicit class plus own package name makes the bind target this app's service;
        // BIND_AUTO_CREATE starts it if needed.
        val intent = Intent(this, WxLoginService::class.java)
        intent.`package` = packageName
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun updateNavBar() {
        super.updateNavBar()
        // Runs after the base update so the disabled state is the last word; returns quietly when
        // no container or binding exists.
        if (!supportGoBack) {
            val binding = getWebViewContainer()?.binding ?: return
            binding.btnGoBack.isEnabled = false
            binding.btnGoForward.isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in init.
        unbindService(serviceConnection)
    }

    override fun canGoBack(): Boolean {
        // For example, a page opened with support_go_back false reports false even when the web
        // view has history.
        return super.canGoBack() && supportGoBack
    }

    override fun canGoForward(): Boolean {
        return super.canGoForward() && supportGoBack
    }

    override fun onRemoteViewModelReady(viewModel: RemoteViewModel) {
        super.onRemoteViewModelReady(viewModel)
        // The JSON second argument selects the PayWebViewPlugin module; nothing loads if
        // loadingUrl is null.
        loadingUrl?.apply {
            loadUrl(
                this, "{\"module\":\"PayWebViewPlugin\"}"
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without a url extra change nothing here beyond the base handling.
        if (intent.hasExtra("url")) {
            loadingUrl = intent.getStringExtra("url")
            getWebViewContainer()?.apply { this.webView?.loadNonEmptyUrl(loadingUrl) }
        }
    }

    override fun setPageTitle(title: String) {
        super.setPageTitle(title)
        getNavBar()?.setTitleText(title)
    }

    override fun bindPropHandler(newValue: Map<String, Any>) {
        // callback_action must be a Long; a missing or differently typed value throws here. Action
        // 256 and the failed or invalid paths return early and skip super.bindPropHandler.
        when ((newValue["callback_action"] as Long).toInt()) {
            // toast requested by the page
            255 -> {
                val param = newValue["param"] as Map<*, *>
                val msg = param["msg"] as String
                showToast(msg)
            }

            // alert dialog requested by the page
            364 -> {
                onEventShowAlertForPay(newValue)
            }

            // reopen the pay page without back navigation
            357 -> {
                // Needs WeChat installed: the new page gets support_go_back false and this page
                // finishes. Otherwise a toast is shown and super is skipped.
                if (PushMsgManager.isWxAppInstalled()) {
                    val param = newValue["param"] as Map<*, *>
                    val url = param["url"] as String
                    navigateTo(
                        "wemeet://page/pay/webview",
                        Bundle().apply {
                            putString("url", url)
                            putBoolean("support_go_back", false)
                        }
                    )
                    finish()
                } else {
                    showToast(R.string.wm_wechat_not_installed)
                    return
                }
            }

            // ask the user to bind or authorize WeChat
            358 -> {
                if (PushMsgManager.isWxAppInstalled()) {
                    val param = newValue["param"] as Map<*, *>
                    val type = param["type"] as String
                    val title: String
                    val desc: String
                    val action: String
                    // Type "1" picks the bind texts and "2" the auth texts; any other value is
                    // logged and returns without a dialog or the super call.
                    if (type == "1") {
                        title = getString(R.string.wm_webview_bind_wx_title)
                        desc = getString(R.string.wm_webview_bind_wx_desc)
                        action = getString(R.string.wm_webview_bind_wx_action)
                    } else if (type == "2") {
                        title = getString(R.string.wm_webview_wx_auth_title)
                        desc = getString(R.string.wm_webview_wx_auth_desc)
                        action = getString(R.string.wm_webview_wx_auth_action)
                    } else {
                        LoggerHolder.log(
                            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "invalid type for wx auth requesting. [$type]",
                            null, "unknown_file", "unknown_method", 0
                        )
                        return
                    }
                    WmDialog(this).show {
                        title(title)
                        content(desc)
                        setCancelable(true)
                        // On confirm, plugin action 1 is sent with the type, then auth is
                        // requested with authListener, if the service is bound.
                        positiveBtn(action) { _, _ ->
                            sendPluginAction("PayWebViewPlugin", 1, mapOf("type" to type))
                            // 调用 authManager
                            authManager?.requestAuth(authListener)
                        }
                    }
                } else {
                    showToast(R.string.wm_wechat_not_installed)
                    return
                }
            }

            // open the given url in a new pay page
            256 -> {
                val param = newValue["param"] as Map<*, *>
                val url = param["url"] as String
                // Comparing with true makes missing or non-Boolean values count as false.
                val supportGoBack = param["support_go_back"] == true
                val closeCurrentPage = param["close_current_page"] == true
                navigateTo(
                    "wemeet://page/pay/webview",
                    Bundle().apply {
                        putString("url", url)
                        putBoolean("support_go_back", supportGoBack)
                    }
                )
                if (closeCurrentPage) {
                    finish()
                }
                // Returning here means super.bindPropHandler never sees action 256.
                return
            }

            // pass the new pay token to the page
            359 -> {
                // For this action param is a plain String, not a map, and becomes the argument of
                // UpdatePayWebToken.
                val param: String = newValue["param"] as String
                getWebViewContainer()?.apply {
                    webView?.callJS(
                        JsScriptHelper.buildJsCall(
                            "UpdatePayWebToken",
                            param
                        ),
                        // the script's result is not used
                        ValueCallback<String> { }
                    )
                }
            }

            else -> {}
        }
        // Reached by 255, 364, 359, unknown actions and the successful 357 and 358 paths.
        super.bindPropHandler(newValue)
    }

    private fun onEventShowAlertForPay(event: Map<String, Any>) {
        // title, msg and positiveText must all be Strings, or the casts throw before any dialog
        // appears.
        val params = event["param"] as Map<*, *>
        val title = params["title"] as String
        val msg = params["msg"] as String
        val confirmStr = params["positiveText"] as String
        WmDialog(this).show {
            title(title)
            content(msg)
            positiveBtn(confirmStr)
        }
    }

    override fun shouldOverrideUrl(webView: WmWebView, url: String): Boolean {
        // These schemes go to the system as ACTION_VIEW. If no app handles them, the error is
        // logged and the url falls through to the base handling.
        if (url.startsWith("mqqapi://") || url.startsWith("weixin://") || url.startsWith("sms://") || url.startsWith("tel:")) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            } catch (e: ActivityNotFoundException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            }
        }
        return super.shouldOverrideUrl(webView, url)
    }

    override fun onPageFinished(webView: WmWebView?, url: String) {
        // Only delegates; no pay-specific work happens on page finish.
        super.onPageFinished(webView, url)
    }

    companion object
}
