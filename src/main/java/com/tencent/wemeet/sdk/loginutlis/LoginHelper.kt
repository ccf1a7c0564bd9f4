/*
 * Handles a single login or authorization attempt tied to an activity and a view model. forView
 * and forActivity build it, or return an inert one holding neither when the view model is detached
 * or the activity is not a BaseActivity. Callers then set the UI flag and callbacks and pick a
 * policy, which becomes the delegate with this helper as its controller. The policy's onResult
 * calls withActivity, which runs the delegate's checks before login starts. The outcome comes back
 * through onSuccess, onCancel, onError or onProgress; each of these, like view model detachment,
 * ends in dispose, so the helper is spent afterwards.
 */
package com.tencent.wemeet.sdk.loginutlis

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.auth.params.AuthParam
import com.tencent.wemeet.sdk.auth.params.SsoParam
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.WeakReference

// 对外的 Login/Auth 入口点
class LoginHelper private constructor(
    activity: BaseActivity?,
    vm: StatefulViewModel?
) : StatefulViewModel.LifecycleCallback, ActivityAuthTarget, AuthPolicyBuilder, AuthStepReceiver {

    /**
     * The reference is weak so the helper does not keep the activity alive; a null reference or a
     * collected activity makes the callbacks stop early.
     */
    private var activityRef: WeakReference<BaseActivity>? = null
    private var viewModel: StatefulViewModel? = null
    private var delegate: AuthPolicyContract? = null
    /**
     * setup() sets this to false, and canProceed passes it to the policy so that its checks skip
     * their toasts.
     */
    private var uiAllowed = true

    /**
     * Registered through onProgress(cb), this callback receives error codes, progress codes and
     * the step codes from onStep alike.
     */
    private var onErrorCallback: ((Int) -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null

    init {
        if (activity != null) {
            activityRef = WeakReference(activity)
        }
        
        if (vm != null) {
            viewModel = vm
            vm.addLifecycleListener(this)
        }
        
        // 默认启用 UI
        uiAllowed = true
    }

    /**
     * Unhooks the view model, resets the policy and drops every reference, so later callbacks and
     * withActivity find nothing and stop; repeated calls do nothing more.
     */
    private fun dispose() {
        viewModel?.removeLifecycleListener(this)
        delegate?.reset()
        
        viewModel = null
        delegate = null
        activityRef = null
        
        onCancelCallback = null
        onErrorCallback = null
    }

    companion object {
        fun forView(view: MVVMView<*>): AuthPolicyBuilder {
            if (!view.isViewModelAttached()) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                    "try to auth when vm is detached", null, "unknown_file", "unknown_method", 0
                )
                // With no activity or view model, any later withActivity call disposes instead of
                // starting login.
                return LoginHelper(null, null)
            }
            val act = view.getActivity() as? BaseActivity
            if (act == null) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                    "try to auth when activity type is invalid", null, "unknown_file", "unknown_method", 0
                )
                return LoginHelper(null, null)
            }
            return LoginHelper(act, view.getViewModel())
        }

        fun forActivity(activity: BaseActivity, vm: StatefulViewModel): AuthPolicyBuilder {
            // Only the view model's attachment is checked here; the activity is taken as given.
            if (!vm.attached) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                    "try to auth when vm is not attached", null, "unknown_file", "unknown_method", 0
                )
                return LoginHelper(null, null)
            }
            return LoginHelper(activity, vm)
        }
    }

    // 实现生命周期回调
    override fun onAttached(vm: StatefulViewModel) {
        // do nothing
    }

    /**
     * Detaching the view model ends the attempt at once.
     */
    override fun onDetached(vm: StatefulViewModel) {
        dispose()
    }

    // ==========================================
    // 公共配置方法
    // ==========================================

    override fun setup(): AuthPolicyBuilder {
        // 禁用 UI 提示
        uiAllowed = false
        return this
    }

    override fun onCancel(cb: () -> Unit): AuthPolicyBuilder {
        onCancelCallback = cb
        return this
    }

    override fun onProgress(cb: (Int) -> Unit): AuthPolicyBuilder {
        onErrorCallback = cb
        return this
    }

    override fun wechatResults(): ResultNotifier<AuthCallbackResult> {
        val strategy = WeChatAuthPolicy()
        // The policy's processor now reports to this helper, and the policy is kept so that
        // checks, results and cancel text go through it.
        strategy.setPolicyCallback(this)
        delegate = strategy
        return strategy
    }

    override fun contactPicker(): com.tencent.wemeet.sdk.loginutlis.ContactPicker {
        val strategy = AuthPolicyWeWork()
        strategy.setPolicyCallback(this)
        delegate = strategy
        return strategy
    }

    override fun loginResults(map: Variant.Map?): ResultNotifier<SsoParam> {
        val strategy = SsoAuthPolicy(map)
        strategy.setPolicyCallback(this)
        delegate = strategy
        return strategy
    }

    // ==========================================
    // 内部回调通知
    // ==========================================

    override fun onSuccess(authParam: AuthParam?) {
        // A view model that is missing or detached drops the attempt without any UI.
        if (viewModel?.attached != true) {
            dispose()
            return
        }

        val act = activityRef?.get() ?: return
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onAuthSuccess", null, "unknown_file", "unknown_method", 0)

        super<ActivityAuthTarget>.onSuccess(authParam)

        act.dismissLoading()
        // perform must run before dispose, because dispose resets the policy and clears the
        // callback that perform invokes.
        delegate?.perform(authParam)
        dispose()
    }

    override fun onStart() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onAuth", null, "unknown_file", "unknown_method", 0)
    }

    override fun onCancel() {
        if (viewModel?.attached != true) {
            dispose()
            return
        }
        val act = activityRef?.get() ?: return
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onAuthCancel", null, "unknown_file", "unknown_method", 0)

        act.dismissLoading()

        // With no delegate, or a policy whose getState gives zero, no cancel toast is shown.
        val msgId = delegate?.getState() ?: 0
        if (msgId != 0) {
            act.showToast(msgId)
        }

        onCancelCallback?.invoke()
        dispose()
    }

    override fun onError(code: Int, detail: String) {
        if (viewModel?.attached != true) {
            dispose()
            return
        }

        val act = activityRef?.get() ?: return

        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
            "onAuthError , code $code , detail $detail", null, "unknown_file", "unknown_method", 0
        )

        // The denied toast appears for every code except these three, and the code still goes to
        // the callback either way.
        if (code != AuthConstants.requestCodeCancel &&
            code != AuthConstants.requestCodeError &&
            code != AuthConstants.platformId ) {
            act.showToast(R.string.wm_auth_denied_by_user)
        }

        act.dismissLoading()
        onErrorCallback?.invoke(code)
        dispose()
    }

    override fun onProgress(code: Int, msgId: Int) {
        if (viewModel?.attached != true) {
            dispose()
            return
        }
        val act = activityRef?.get() ?: return

        // These two codes get no toast, and both reach the callback as appId. Any other code is
        // formatted into msgId's string; for example, a code of 5 fills the string's format
        // argument with 5.
        if (AuthConstants.platformId ==  code || AuthConstants.appId == code) {
            act.dismissLoading()
            onErrorCallback?.invoke(AuthConstants.appId)
        } else {
            val msg = act.getString(msgId, code)
            act.showToast(msg)
            act.dismissLoading()
            onErrorCallback?.invoke(code)
        }
        dispose()
    }

    // ==========================================
    // AuthStepReceiver & ActivityAuthTarget
    // ==========================================

    override fun canProceed(): Boolean = uiAllowed

    /**
     * canBegin reports requestCodeDone and canFinish reports requestCodeProgress here, through the
     * same callback as errors.
     */
    override fun onStep(step: Int) {
        onErrorCallback?.invoke(step)
    }

    override fun withActivity(action: (BaseActivity) -> Unit) {
        val act = activityRef?.get()
        // The activity may have been collected, or was never set for an inert helper.
        if (act == null) {
            dispose()
            return
        }
        if (delegate == null) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
                "policy should be initialized", null, "unknown_file", "unknown_method", 0
            )
            dispose()
            return
        }

        // handle runs canBegin and then canFinish. When either fails, it has already reported a
        // step, so the helper only disposes and login never starts.
        if (delegate!!.handle(act, this)) {
            action(act)
        } else {
            dispose()
        }
    }
}
