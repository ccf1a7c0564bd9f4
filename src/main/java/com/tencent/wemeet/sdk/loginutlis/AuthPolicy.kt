/*
 * Runs one login method for a controller and hands its typed result to a caller. The processor for
 * the method string is looked up at construction. setPolicyCallback must come first, because
 * onResult reaches the activity only through the stored controller and does nothing without one.
 * LoginHelper's withActivity calls handle before running the action; handle checks availability
 * and then login capability, and reports a step code when a check fails. On success, perform turns
 * the AuthParam into T through castRequest and passes it on, while reset drops the controller, the
 * callback and the processor's callbacks.
 */
package com.tencent.wemeet.sdk.loginutlis

import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.LoginProcessorRegistry
import com.tencent.wemeet.sdk.auth.params.AuthParam
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal abstract class AuthPolicy<T : Any>(method: String) : AuthPolicyContract,
    ResultNotifier<T> {

    private var controller: ActivityAuthTarget? = null
    private var onSuccess: ((T) -> Unit)? = null
    protected val authHandle = LoginProcessorRegistry.getProcessor(method)

    /**
     * These are zero by default; subclasses supply the toast text shown when canBegin or canFinish
     * fails.
     */
    protected open fun getLoginRequiredResId(): Int = 0
    protected open fun getNotSupportedResId(): Int = 0

    /**
     * This is the message resource LoginHelper toasts when the attempt is cancelled.
     */
    override fun getState(): Int = R.string.wm_login_cancel

    // 窗体操作辅助
    protected fun runWithActivity(action: (BaseActivity) -> Unit) {
        controller?.withActivity(action)
    }

    protected fun setOnSuccess(cb: ((T) -> Unit)) {
        onSuccess = cb
    }

    // 链式入口实现
    override fun onResult(cb: (T) -> Unit) {
        runWithActivity { ctx ->
            setOnSuccess(cb)
            // 开始登录
            authHandle.login(ctx, buildArguments(ctx))
        }
    }

    override fun setPolicyCallback(controller: ActivityAuthTarget) {
        this.controller = controller
        // Clearing first leaves this controller as the processor's only listener.
        authHandle.clearCallbacks()
        authHandle.addCallback(controller)
    }

    override fun handle(activity: BaseActivity, receiver: AuthStepReceiver): Boolean {
        return canBegin(activity, receiver) && canFinish(activity, receiver)
    }

    // 不管是登录成功还是授权成功，都需要派发结果
    override fun perform(authParam: AuthParam?) {
        if (authParam == null) {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT,
                LogTag.DEFAULT.name,
                "success param is null", null, "unknown_file", "unknown_method", 0
            )
            return
        }

        // castRequest gives null when the AuthParam is not the kind this policy expects, and then
        // only an assertion is logged.
        val result = castRequest(authParam)

        if (result == null) {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT,
                LogTag.DEFAULT.name,
                "success param type is invalid", null, "unknown_file", "unknown_method", 0
            )
        } else {
            // This is null if onResult never ran or reset has already cleared it.
            onSuccess?.invoke(result)
        }
    }

    override fun reset() {
        authHandle.clearCallbacks()
        controller = null
        onSuccess = null
    }

    protected open fun buildArguments(context: Context): Bundle {
        val bundle = Bundle().apply {
            putInt("LOGIN_ARGUMENT_LOGO", AppConfig.appLogoRes)
            putString("LOGIN_ARGUMENT_TITLE", context.getString(AppConfig.appNameRes))
        }
        return bundle
    }

    /**
     * 预检环境可用性，并负责异常时上抛状态
     */
    open fun canBegin(activity: BaseActivity, receiver: AuthStepReceiver): Boolean {
        if (!authHandle.isAvailable()) {
            activity.runOnUiThread {
                if (receiver.canProceed()) {
                    activity.showToast(getLoginRequiredResId())
                }
            }
            // The step is reported whether or not the toast was shown.
            receiver.onStep(AuthConstants.requestCodeDone)
            return false
        }
        return true
    }

    /**
     * 预检登录合法性
     */
    open fun canFinish(activity: BaseActivity, receiver: AuthStepReceiver): Boolean {
        val context = activity.applicationContext
        if (!authHandle.canLogin(context)) {
            if (receiver.canProceed()) {
                activity.showToast(getNotSupportedResId())
            }
            receiver.onStep(AuthConstants.requestCodeProgress)
            return false
        }
        return true
    }

    protected abstract fun castRequest(param: AuthParam): T?
}
