/*
 * Base screen that the other activities extend, wrapping one fixed creation order around subclass
 * hooks. onCreate sets the status bar, clears intent extras and finishes early when
 * isAppCommonLoaded() is false, and drops saved state whose version tag differs from
 * AppVersion.getFullVersion(). It then pins the font scale to 1 and calls the content and init
 * hooks in order. The lifecycle callbacks record a numeric activityState that showLoading and
 * onDestroy read back. Permission requests go to a lazily built PermissionProcessor, which calls
 * back into showRationale, dispatchHandler and requestPermissions2; request code 1015 carries the
 * results back to it. Loading and alert dialogs, key listeners and activity-result listeners are
 * also held here and served to the view models and to subclasses.
 */
package com.tencent.wemeet.sdk.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.AppCommonLoadedWatcher
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.app.ProcessActivityManager
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.debug.LeakMonitorBridge
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntimeStateManager
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMActivity
import com.tencent.wemeet.sdk.base.router.FragmentNavigationHost
import com.tencent.wemeet.sdk.base.router.WeMeetRouterNavigator
import com.tencent.wemeet.sdk.base.version.AppVersion
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.base.widget.dialog.ActionSheetDialog
import com.tencent.wemeet.sdk.base.widget.dialog.WmNativeDialog
import com.tencent.wemeet.sdk.module.AssetsDispatcher
import com.tencent.wemeet.sdk.motionmonitor.AccessibilityEventLogger
import com.tencent.wemeet.sdk.motionmonitor.GlobalLayoutMonitor
import com.tencent.wemeet.sdk.permissionutils.PermissionController
import com.tencent.wemeet.sdk.permissionutils.PermissionProcessor
import com.tencent.wemeet.sdk.permissionutils.PermissionTask
import com.tencent.wemeet.sdk.privacy.PermissionNotifyView
import com.tencent.wemeet.sdk.privacy.PrivacyDynamicResManager
import com.tencent.wemeet.sdk.provider.Provider
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.uikit.dialog.WmProgressDialog
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.ApkInstaller
import com.tencent.wemeet.sdk.util.IntentSizeChecker
import com.tencent.wemeet.sdk.util.KeyEventListener
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.constant.PermissionGroupConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Subclasses must supply getLayoutId(). Because onCreate is final, they plug in through onPreInit,
 * initContentView or inflateContent, the three onInit hooks and onCreateComplete rather than by
 * overriding onCreate.
 */
abstract class BaseActivity : MVVMActivity(), View.OnClickListener, View.OnLongClickListener,
    ProcessActivityManager.ActivityExtras, MVVMLifecycleOwner, FragmentNavigationHost, PermissionController, Provider {
    companion object {
        /**
         * Runs once, when the companion is first initialized, which is before any instance exists.
         * AccessibilityEventLogger is therefore registered with GlobalLayoutMonitor before
         * onCreate attaches a monitor to a decor view.
         */
        init {
            GlobalLayoutMonitor.addListener(AccessibilityEventLogger)
        }

        /**
         * Reached through initViewModel. The alert handler is bound only when the activity's
         * isAlertUiEnabled() returns true. The toast and loading handlers are bound for every view
         * model, whatever that hook says.
         */
        fun bindViewModel(activity: BaseActivity, vm: StatefulViewModel) {
            if (activity.isAlertUiEnabled()) {
                vm.bindAlertUI(ViewModelAlertHandler(activity))
            }
            vm.bindWmToastUI(ViewModelToastHandler(activity, vm))
            vm.bindLoadingUI(ViewModelLoadingHandler(activity))
        }
    }

    /**
     * onCreate reads this once to choose between inflateContent() (when true) and
     * initContentView() (when false). Subclasses that build their content some other way override
     * it.
     */
    protected open fun isInitialized() = initialized
    private var initialized: Boolean = false
    /**
     * dispatchKeyboardChange combines this with keyboardType. When a hardware keyboard is
     * reported, the state passed on is "shown" even while this is false.
     */
    internal var keyboardVisible = false
    /**
     * Holds the current loading dialog, so that showLoading can dismiss the previous one before
     * creating a new one. dismissLoading clears it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Set while the settings-guide dialog from dispatchHandler exists and cleared by that dialog's
     * dismiss listener, so a second request made while it is showing is ignored.
     */
    private var settingsGuideDialog: Dialog? = null
    /**
     * Same guard for the rationale dialog from showRationale: set after show() and cleared to null
     * on dismiss.
     */
    private var rationaleDialog: Dialog? = null
    protected abstract fun getLayoutId(): Int

    /**
     * Called at the start of onCreate, before super.onCreate
     */
    protected open fun onPreInit(savedInstanceState: Bundle?) {

    }

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread. onDestroy removes
     * all of its pending callbacks and messages.
     */
    protected val handler: Handler = BaseActivityHandler(this, Looper.getMainLooper())

    /**
     * Exposes the same handler object to code in this module, not a second handler.
     */
    internal val mainHandler: Handler
        get() = handler

    /**
     * Wraps dispatchKeyboardChange as one Runnable object, so the same instance can be posted to
     * the handler or removed from it.
     */
    internal val keyboardChangeRunnable = Runnable { dispatchKeyboardChange() }

    /**
     * 处理Handler消息
     * @param msg
     */
    open fun handleMessage(msg: Message) {
    }

    /** A web page's action on its hosting activity (browser callback 350); the base activity takes none. */
    open fun handleBaseAction() {
    }

    /**
     * -1 until onCreate finishes. It is then set to 0 (created), 1 in onStart, 2 in onResume, 3 in
     * onPause, 4 in onStop and 5 in onDestroy. If onCreate returns early because
     * isAppCommonLoaded() is false, it stays -1 and onDestroy skips its cleanup.
     */
    var activityState = -1
        private set

    private val statusBarColorRes: Int
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) R.color.wm_k0 else R.color.wm_k5
        }

    /**
     * Passes true when either a hardware keyboard is present or the soft keyboard is visible. For
     * example, with keyboardType KEYBOARD_QWERTY and keyboardVisible false it passes true; with
     * KEYBOARD_NOKEYS and keyboardVisible false it passes false.
     */
    private fun dispatchKeyboardChange() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "keyboard=$keyboardType, $keyboardVisible", null, "unknown_file", "unknown_method", 0)
        onKeyboardStateChanged(keyboardType != Configuration.KEYBOARD_NOKEYS || keyboardVisible)
    }

    /**
     * 键盘弹起或收起时回调该方法
     * @param show 为true表示键盘已弹出；为false表示键盘已收起
     */
    protected open fun onKeyboardStateChanged(show: Boolean) {
    }

    /**
     * 恢复应用字体比例值
     */
    private fun applyFontScale(conf: Configuration) {
        // Mutates the Configuration that the caller passed in (resources.configuration from
        // onCreate, or newConfig from onConfigurationChanged). The system font-size setting
        // therefore no longer scales sp values.
        conf.fontScale = 1f
        val metrics: DisplayMetrics = resources.displayMetrics
        val display = windowManager.defaultDisplay
        // Refreshes the metrics from the default display before scaledDensity is derived from
        // them.
        display.getMetrics(metrics)
        // With fontScale forced to 1, scaledDensity equals density. For example, a density of 3.0
        // gives a scaledDensity of 3.0 even when the user picked a font scale of 1.3.
        metrics.scaledDensity = conf.fontScale * metrics.density
        baseContext.resources.updateConfiguration(conf, metrics)
    }

    /**
     * Reading this.resources right after attaching runs the getResources override at once, so the
     * font-scale reset and the asset dispatch happen before any view is inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        this.resources
    }

    override fun getClassLoader(): java.lang.ClassLoader {
        return super.getClassLoader()
    }
    /**
     * Only ACTION_DOWN and ACTION_UP are logged; moves and other actions pass through unlogged.
     * The event is never consumed here, and the result is always whatever super returns.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN || ev.actionMasked == MotionEvent.ACTION_UP) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[EVENT TOUCH] $ev", null, "unknown_file", "unknown_method", 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs on every resources access, so its work repeats on each call. Whenever the configuration
     * carries a font scale other than 1, it is reset to 1 and pushed into the base context's
     * resources. AssetsDispatcher is handed the resources on every call, not only when the scale
     * changed.
     */
    override fun getResources(): Resources {

        val resources = super.getResources()
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            val conf = resources.configuration
            conf.fontScale = 1f
            val metrics: DisplayMetrics = resources.displayMetrics
            baseContext.resources.updateConfiguration(conf, metrics)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "resources update!", null, "unknown_file", "unknown_method", 0)
        }
        AssetsDispatcher.dispatchAssets(resources, this)
        return resources
    }

    /**
     * The order matters. onPreInit runs before super.onCreate, and extras are cleared before it
     * too, so super and every later hook see an empty Bundle when the shared runtime is not
     * loaded. super.onCreate must run even on the early-exit path, because Android throws
     * SuperNotCalledException otherwise.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "${this::class.java.simpleName} time=${System.currentTimeMillis()}, this=$this" +
                    ", referrer = $referrerText" +
                    ", callingActivity = $callingActivity" +
                    ", intent = ${intentToString(intent)}",
            null, "unknown_file", "unknown_method", 0
        )
        // This is an if/else-if, so when a subclass returns true from both
        // shouldSetStatusBarColor() and isTransparentStatusBar(), the solid colour wins and the
        // transparent branch never runs.
        if (shouldSetStatusBarColor()) {
            setStatusBarColor(statusBarColorRes)
        } else if (isTransparentStatusBar()) {
            // force set status bar to transparent
            setStatusBarColor(android.R.color.transparent)
        }
        onPreInit(savedInstanceState)
        // 如果 app_common 没有加载成功, 清理所有 extra
        if (isAppCommonRequired() && !isAppCommonLoaded()) {
            intent.replaceExtras(Bundle())
        }
        // check savedInstanceState version
        val innerSavedInstanceState = checkSavedStateVersion(savedInstanceState)
        // super gets the filtered bundle. After a version mismatch it receives null, and fragments
        // and views are built fresh instead of from the stale state.
        super.onCreate(innerSavedInstanceState)
        // Runs after super.onCreate, so that the locale and font scale are applied to the
        // resources the content view is about to use.
        applyConfiguration(resources.configuration)
        // Returns before any content is set or any hook runs. activityState stays -1, which
        // onDestroy relies on to skip its cleanup.
        if (finishIfAppCommonNotLoaded()) return

        // Gets the same version-checked bundle that onSaveInstanceState wrote module state into,
        // so mismatched module state is dropped together with the rest.
        ModuleRuntimeStateManager.onRestoreInstanceState(innerSavedInstanceState)
        if (isInitialized()) {
            inflateContent()
        } else {
            initContentView()
        }

        if (!isFullscreenMode()) {
            StatusBarHelper.setFullscreenLayout(this, false)
        }

        // Params are read before views are built, and views exist before listeners are attached. A
        // subclass that moves work between these hooks must keep that dependency.
        onInitParams()
        onInitViews()
        onInitListeners()

        // Attached only after the content view exists, so the monitor observes the decor view with
        // its final children.
        GlobalLayoutMonitor(this).attachTo(decorView)

        // Reached only when creation was not aborted. It marks the page as created before
        // onCreateComplete runs.
        activityState = 0

        onCreateComplete(innerSavedInstanceState)
        // The leak monitor gets the decor view only when the MVVM lifecycle is enabled, because it
        // needs mvvmLifecycle.
        if (enableMVVMLifecycle) {
            LeakMonitorBridge.initView(decorView, mvvmLifecycle)
        }
    }
    private val createTag = "onCreateSafely"

    /**
     * Keeps a saved bundle only when its stored version string equals the current full version.
     * For example, state saved under version A and restored under version B returns null and is
     * logged. A bundle without the tag yields null from getString, which fails the comparison
     * against any non-null current version.
     */
    private fun checkSavedStateVersion(savedInstanceState: Bundle?): Bundle? {
        if (savedInstanceState == null) {
            return null
        }
        // prevent saved wrong state
        val savedVersion = savedInstanceState.getString(
            SAVED_INSTANCE_STATE_VERSION_TAG
        )
        return if (savedVersion == AppVersion.getFullVersion()) {
            savedInstanceState
        } else {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "savedInstanceState not compatible: version = $savedVersion, current version = ${AppVersion.getFullVersion()}",
                null, "unknown_file", "unknown_method", 0
            )
            null
        }
    }

    /**
     * Wraps super between the onPreCreate and onPostCreate hooks. This overload does not pass
     * savedInstanceState through checkSavedStateVersion.
     */
    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        onPreCreate(savedInstanceState, persistentState)
        super.onCreate(savedInstanceState, persistentState)
        onPostCreate(savedInstanceState, persistentState)
    }

    protected open fun onPreCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // do nothing
    }

    override fun onPostCreate(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onPostCreate(savedInstanceState, persistentState)
    }

    /**
     * Only asks ActivityCompat for the referrer when isAppCommonLoaded() is true; otherwise it
     * returns fixed text. onCreate puts it in its log line.
     */
    private val referrerText: String
        get() = if (isAppCommonLoaded()) ActivityCompat.getReferrer(this).toString() else "app is not ready, unknown referrer"

    /**
     * Resets the font scale first, then the locale. Reading resources last runs the getResources
     * override, which re-applies the font-scale check and the asset dispatch to the updated
     * configuration.
     */
    private fun applyConfiguration(config: Configuration) {
        applyFontScale(config)
        applyWindowSettings()
        resources
    }

    // 如果 app_common 没有加载成功, 直接 finish
    /** Finishes this page before the screen it hands over to (such as the meeting) opens. */
    fun prepareToFinish() {
        finish()
    }

    /**
     * Returns true only when this page requires the shared runtime and it is not loaded. It calls
     * super.finish() directly, so any finish() override in a subclass of this class is bypassed on
     * this path.
     */
    private fun finishIfAppCommonNotLoaded(): Boolean {
        if (!isAppCommonRequired()) {
            return false
        }
        if (isAppCommonLoaded()) {
            return false
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "app_common not load, finish", null, "unknown_file", "unknown_method", 0)
        super.finish()
        return true
    }

    /**
     * Returning false opts the page out of all the shared-runtime checks: clearing extras,
     * finishing early in onCreate, and skipping the extras in getExtraName and getExtraBundle.
     */
    protected open fun isAppCommonRequired(): Boolean {
        return true
    }

    /**
     * The global loaded flag also gates onNewIntent, referrerText, getExtraName and
     * getExtraBundle.
     */
    protected open fun isAppCommonLoaded(): Boolean {
        return AppCommonLoadedWatcher.appCommonLoaded
    }

    /**
     * Every view model bound to this activity goes through the companion's bindViewModel, so the
     * alert, toast and loading wiring is the same for all of them.
     */
    override fun initViewModel(view: MVVMView<*>, viewModel: StatefulViewModel) {
        bindViewModel(this, viewModel)
    }

    private fun applyWindowSettings() {
        // Re-applied on every configuration change through applyConfiguration, not only at
        // creation.
        LocaleManager.applyLocale(this, true)
    }

    /**
     * Any Throwable raised while formatting the intent becomes the logged text instead of
     * propagating out of onCreate or onNewIntent.
     */
    private fun intentToString(intent: Intent?): String = try {
        intent.toString()
    } catch (thr: Throwable) {
        thr.toString()
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent runs before the loaded check, so getIntent() returns the new intent even when
        // super.onNewIntent is skipped below.
        this.setIntent(intent)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "this=$this, intent = ${intentToString(intent)}", null, "unknown_file", "unknown_method", 0)

        if (!isAppCommonLoaded()) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "AppCommon not loaded, please check path", null, "unknown_file", "unknown_method", 0)
            return
        }

        super.onNewIntent(intent)
    }

    override fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun shouldShowRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }

    override fun showRationale(
        permissionHandler: PermissionTask,
        userPermitCallback: () -> Unit
    ) {
        // Only one rationale dialog at a time. A request that arrives while one is visible returns
        // without calling userPermitCallback and without reset().
        if (rationaleDialog != null && rationaleDialog?.isShowing == true) {
            return
        }
        val dialog = WmDialog(this).apply {
            // Text 0 becomes the title. A null or empty value falls back to
            // wm_permission_dialog_title.
            title(
                permissionHandler.getText(0)
                    .takeIf {
                        !TextUtils.isEmpty(it)
                    }.let { text ->
                        if (text.isNullOrEmpty()) getString(R.string.wm_permission_dialog_title) else text
                    }
            )

            // Text 4 becomes the body only when it is non-null. Text 1 and text 2 name the buttons
            // and fall back to the allow and forbidden strings when empty.
            permissionHandler.getText(4)?.let {
                content(content = it)
            }

            val button2Text = permissionHandler.getText(1)
            positiveBtn(
                text = button2Text.takeIf {
                    !TextUtils.isEmpty(
                        it
                    )
                } ?: getString(
                    R.string.wm_permission_allow_text
                )
            ) { _, _ ->
                permissionHandler.setForceShowRationale(true)
                // The permit callback runs before the dialog is dismissed, and
                // setForceShowRationale(true) has already been applied when it runs.
                userPermitCallback.invoke()
                dismiss()
            }
            negativeBtn(
                text = permissionHandler.getText(2)
                    .takeIf {
                        !TextUtils.isEmpty(
                            it
                        )
                    } ?: getString(
                    R.string.wm_permission_forbidden_text
                )
            ) { _, _ ->
                permissionHandler.setForceShowRationale(false)
                // 禁止授权直接隐藏dialog
                mPermissionProcessor.dismiss(permissionHandler)
                // The deny path tells the processor to dismiss this task, instead of calling the
                // permit callback.
                dismiss()
            }
            setOnDismissListener {
                clearRationaleDialog(it)
            }
        }.also {
            it.show()
        }
        // 提示预授权后reset handler状态
        permissionHandler.reset()
        // Stored after show(). The dismiss listener set above resets it to null, which lets the
        // next rationale request through.
        rationaleDialog = dialog
    }

    /**
     * Clears the field whichever dialog was dismissed; the argument is not read.
     */
    private fun clearRationaleDialog(di: DialogInterface?) {
        rationaleDialog = null
    }

    /**
     * Each part of the settings-guide dialog is added only when its text is non-null: 0 is the
     * title, 3 the body, 1 the positive button and 2 the negative one. A task that returns null
     * for both 1 and 2 gets a dialog with no buttons.
     */
    override fun dispatchHandler(permissionHandler: PermissionTask) {
        if (settingsGuideDialog?.isShowing == true) {
            return
        }
        val dialog = WmDialog(this).apply {
            permissionHandler.getText(0)?.let {
                title(it)
            }

            permissionHandler.getText(3)?.let {
                content(content = it)
            }

            permissionHandler.getText(1)?.let {
                positiveBtn(it) { _, _ ->
                    ApkInstaller.openSelfAppSettings()
                    // After opening this app's settings page, onButtonClick(0) is reported; the
                    // negative button reports 1. Both then dismiss, which clears
                    // settingsGuideDialog.
                    permissionHandler.onButtonClick(0)
                    dismiss()
                }
            }
            permissionHandler.getText(2)?.let {
                negativeBtn(it) { _, _ ->
                    permissionHandler.onButtonClick(1)
                    dismiss()
                }
            }
            setOnDismissListener {
                clearSettingsGuideDialog(it)
            }
        }.also {
            it.show()
        }
        settingsGuideDialog = dialog
    }

    private fun clearSettingsGuideDialog(di: DialogInterface?) {
        settingsGuideDialog = null
    }

    /**
     * onRequestPermissionsResult matches request code 1015 to send results back to
     * mPermissionProcessor. Changing it here means changing it there too.
     */
    override fun requestPermissions2(permissions: Array<String>) {
        requestPermissions(permissions, 1015)
    }

    open fun shouldSetStatusBarColor() = true

    /**
     * Empty title and button texts and a false rationale flag are passed on, so only the two given
     * texts reach PermissionRequestCallback.
     */
    fun requestPermissionWithRationale(
        permission: String,
        rationale: String,
        settingTips: String,
        callback:
            PermissionCallback
    ) {
        requestPermissionWithDialog(
            permission = permission,
            title = "",
            rationale = rationale,
            settingTips = settingTips,
            positiveBtn = "",
            negativeBtn = "",
            enableRationale = false,
            callback = callback
        )
    }

    /**
     * Same as [requestPermissionWithRationale]; the form most callers use.
     */
    fun requestPermission(
        permission: String,
        rationale: String,
        settingTips: String,
        callback: PermissionCallback
    ) {
        requestPermissionWithRationale(permission, rationale, settingTips, callback)
    }

    /**
     * The names map onto PermissionRequestCallback as follows: positiveBtn becomes
     * goToSettingText, negativeBtn becomes cancelText, settingTips becomes secondaryText,
     * rationale becomes tertiaryText and enableRationale becomes flag. The privacy notice is
     * checked before the request is handed to the processor.
     */
    fun requestPermissionWithDialog(
        permission: String,
        title: String,
        rationale: String,
        settingTips: String,
        positiveBtn: String,
        negativeBtn: String,
        enableRationale: Boolean,
        callback: PermissionCallback
    ) {
        checkPermissionPrivacy(permission)
        mPermissionProcessor.requestPermission(
            PermissionRequestCallback(
                permission = permission,
                title = title,
                activity = this,
                goToSettingText = positiveBtn,
                cancelText = negativeBtn,
                secondaryText = settingTips,
                tertiaryText = rationale,
                callback = callback,
                flag = enableRationale
            )
        )
    }

    /**
     * @param permissionHandler 定制的Handler需要实现PermissionTask接口
     */
    fun requestPermission(permissionHandler: PermissionTask) {
        // Runs the same privacy notice check as the string-based overloads before delegating the
        // custom task.
        checkPermissionPrivacy(permissionHandler.getPermission())
        mPermissionProcessor.requestPermission(PermissionCallbackDelegate(permissionHandler, this))
    }

    /**
     * Schedules dismissal of the notice item under the same hash key that checkPermissionPrivacy
     * used to show it.
     */
    internal fun showPermissionNotify(permission: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$permission ${getPermissionKeyHash(permission)}", null, "unknown_file", "unknown_method", 0)
        permissionNotifyView.scheduleItemDismiss(getPermissionKeyHash(permission))
    }

    /**
     * The key is the hashCode of the first element of the wording pair. Two permissions whose
     * first wording is equal therefore share one notice item.
     */
    private fun getPermissionKeyHash(permission: String): Int {
        val info = PrivacyDynamicResManager.getPermissionWording(permission)
        return info.first.hashCode()
    }

    /**
     * Created on first access and added to contentView only then; later accesses reuse the same
     * view. It must not be touched before the content view exists.
     */
    internal val permissionNotifyView by lazy {
        PermissionNotifyView(this).also {
            contentView.addView(it)
        }
    }

    /**
     * Does nothing when the notice feature is off or the permission is already granted. If the
     * group lookup returns more than one name, or a name other than the input, the group grant is
     * checked. For example, a lookup that returns just [permission] falls back to
     * isGranted(permission).
     */
    private fun checkPermissionPrivacy(permission: String) {
        if (!PrivacyDynamicResManager.isPermissionNotifyEnable) {
            return
        }

        val permissions = PermissionGroupConstant.getPermissionsForGroup(permission).asList()
        // 使用权限组检测
        if (permissions.size > 1 || permission != permissions[0]) {
            val group = PermissionProcessor.PermissionGroup(permission, permissions)
            if (mPermissionProcessor.isGroupGranted(permission, group)) {
                return
            }
        } else {
            if (isGranted(permission)) {
                return
            }
        }

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$permission ${getPermissionKeyHash(permission)}", null, "unknown_file", "unknown_method", 0)
        permissionNotifyView.showNotify(
            PrivacyDynamicResManager.getPermissionWording(permission),
            getPermissionKeyHash(permission)
        )
    }

    /**
     * The action string is the one behind Settings.ACTION_APPLICATION_DETAILS_SETTINGS. Its result
     * arrives in onActivityResult with request code 2020 and is passed to every registered
     * ActivityResultListener.
     */
    fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            data = Uri.parse("package:$packageName")
        }
        startActivityForResult(intent, 2020)
    }

    /**
     * Built on the first permission call, with this activity as its PermissionController, so it
     * calls back into showRationale, dispatchHandler and requestPermissions2.
     */
    private val mPermissionProcessor by lazy {
        PermissionProcessor(this)
    }

    /**
     * Logs the target component together with the caller's stack, leaving out the two innermost
     * frames. The intent size is checked before super launches it; a null intent skips the check.
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "component = ${intent?.component}, stack = ${Thread.currentThread().stackTrace.takeIf { it.size > 2 }?.let { it.slice(2 until it.size) }}",
            null, "unknown_file", "unknown_method", 0
        )
        if (intent != null) {
            IntentSizeChecker.checkIntentSize(intent, componentName.toShortString())
        }
        super.startActivity(intent, options)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1015 goes to the permission processor. Every result, whatever its
        // code, is also emitted to permissionFlow.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1015) {
            mPermissionProcessor.onRequestPermissionsResult(permissions, grantResults)
        }
        // Launched in lifecycleScope, so the emit is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            permissionFlow.emit(PermissionResult(requestCode, permissions, grantResults))
        }
    }

    /**
     * Created with the default settings: no replay and no buffer. A result emitted while nothing
     * is collecting is dropped, not kept for a later collector.
     */
    private val permissionFlow = MutableSharedFlow<PermissionResult>()

    class PermissionResult(
        private val requestCode: Int,
        private val permissions: Array<out String>,
        private val grantResults: IntArray
    ) {

    }

    override fun onDestroy() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} mActivityState $activityState, this=$this", null, "unknown_file", "unknown_method", 0)
        super.onDestroy()
        // A page whose onCreate aborted never reached state 0, so it keeps -1 and returns here
        // without touching the handler.
        if (activityState == -1) {
            return
        }
        activityState = 5
        // Removes every pending message and callback, including a keyboardRunnable posted by
        // onConfigurationChanged, so none of them runs after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}, this=$this", null, "unknown_file", "unknown_method", 0)
        super.onStart()
        // Each state is set after the matching super call returns.
        activityState = 1
    }

    override fun onResume() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}, this=$this", null, "unknown_file", "unknown_method", 0)
        super.onResume()
        activityState = 2
        // Added here and removed in onPause, so keyboard visibility is tracked only while the page
        // is resumed. These two calls must stay paired, or the same listener would be added more
        // than once.
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onPause() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}, hasWindowFocus = ${hasWindowFocus()}", null, "unknown_file", "unknown_method", 0)
        super.onPause()
        activityState = 3
        window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}, this=$this, hasWindowFocus = ${hasWindowFocus()}", null, "unknown_file", "unknown_method", 0)
        super.onStop()
        // Cleared on every stop, before the state moves to 4.
        actionSheet.clear()
        activityState = 4
        // Only logged: the branch records whether another activity is current, and changes no
        // state.
        val current = AppGlobals.currentActivity

        if (current != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName}: set invisible, current activity = $current", null, "unknown_file", "unknown_method", 0)
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName}: retain visible, current activity = null", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Public so that code outside the class can put action sheets here; onStop clears it each time
     * the page stops.
     */
    val actionSheet = ActionSheetProvider()

    private val shownDialogs = DialogController()

    /**
     * The alert and loading dialogs this activity shows through [showAlert] and [showLoading].
     */
    fun dialogController(): DialogController = shownDialogs

    /**
     * Returned by the registry property that implements Provider.
     */
    private val providerRegistry = ProviderRegistry()

    /**
     * Starts as KEYBOARD_NOKEYS and changes only in onConfigurationChanged. Until the first
     * configuration change, a hardware keyboard present at launch is not counted.
     */
    private var keyboardType = Configuration.KEYBOARD_NOKEYS

    /**
     * A single instance is added in onResume and removed in onPause.
     */
    private val layoutListener = KeyboardVisibilityListener(this)

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Runs before super, so newConfig already has fontScale 1 and the current locale when
        // super and the subclass handlers see it.
        applyConfiguration(newConfig)
        super.onConfigurationChanged(newConfig)
        if (keyboardType != newConfig.keyboard) {
            keyboardType = newConfig.keyboard
            // Posting defers onKeyboardStateChanged until this callback returns. For example,
            // attaching a QWERTY keyboard changes keyboardType from KEYBOARD_NOKEYS and then
            // reports true.
            handler.post(keyboardRunnable)
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "${newConfig.orientation}" + " keyboard=${keyboardType}" + " ${this::class.java.simpleName}, this=$this",
            null, "unknown_file", "unknown_method", 0
        )
    }

    /**
     * Posted by onConfigurationChanged; it runs the same dispatch as keyboardChangeRunnable.
     */
    internal val keyboardRunnable = Runnable {
        dispatchKeyboardChange()
    }

    /**
     * The version tag written here is what checkSavedStateVersion compares on the next creation.
     * Module runtime state shares the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ModuleRuntimeStateManager.onSaveInstanceState(outState)
        val version = AppVersion.getFullVersion()
        outState.putString(SAVED_INSTANCE_STATE_VERSION_TAG, version)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}, this=$this, version = $version", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Writes the same tag and module state as the one-argument overload, in the opposite order.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        val version = AppVersion.getFullVersion()
        outState.putString(SAVED_INSTANCE_STATE_VERSION_TAG, version)
        ModuleRuntimeStateManager.onSaveInstanceState(outState)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}, this=$this, version = $version", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * @brief 初始化Extra参数
     */
    open fun onInitParams() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * The last creation hook. It receives the version-checked bundle, so null also covers state
     * that was dropped for a version mismatch.
     */
    protected open fun onCreateComplete(savedInstanceState: Bundle?) {
    }

    /**
     * Sets the content view from getLayoutId(); a layoutId of 0 leaves it unset. Subclasses may
     * replace it with a binding's root.
     */
    protected open fun initContentView() {
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
    }

    /**
     * @brief 初始化控件
     */
    open fun onInitViews() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * @brief 初始化监听
     */
    open fun onInitListeners() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Used instead of initContentView whenever isInitialized() returns true; the base version only
     * logs and sets no content.
     */
    protected open fun inflateContent() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this::class.java.simpleName} ${System.currentTimeMillis()}", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Every registered listener sees each key-down before super does. Whatever the listeners do,
     * the result returned is super's.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        for (listener in keyEventListeners) {
            listener.onKeyEvent(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A copy-on-write list lets a listener remove itself during dispatch without a
     * ConcurrentModificationException. It allows duplicates, so a listener added twice is called
     * twice.
     */
    private val keyEventListeners = CopyOnWriteArrayList<KeyEventListener>()
    open fun addKeyEventListener(listener: KeyEventListener) {
        keyEventListeners.add(listener)
    }

    open fun removeKeyEventListener(listener: KeyEventListener) {
        keyEventListeners.remove(listener)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super, so the page may already be finishing when this runs.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
    }

    /**
     * A set, so adding the same listener again has no effect and it is called once per result.
     */
    private val activityResultListeners = CopyOnWriteArraySet<ActivityResultListener>()
    interface ActivityResultListener {
        fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?)
    }

    /**
     * Returns true even when the listener was already registered.
     */
    fun addActivityResultListener(callback: ActivityResultListener): Boolean {
        activityResultListeners.add(callback)
        return true
    }

    fun removeActivityResultListener(callback: ActivityResultListener): Boolean {
        return activityResultListeners.remove(callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Listeners run after super, over a snapshot, so a listener that removes itself still gets
        // this result.
        super.onActivityResult(requestCode, resultCode, data)
        for (listener in activityResultListeners) {
            listener?.onActivityResult2(requestCode, resultCode, data)
        }
    }

    /**
     * Empty in the base class; it handles nothing until a subclass overrides it.
     */
    override fun onClick(v: View) {

    }

    /**
     * Returning true marks every long click as consumed, so views that use this activity as their
     * listener get no further long-click handling.
     */
    override fun onLongClick(v: View): Boolean {
        return true
    }

    /**
     * Every method has an empty default, so callers override only the events they care about.
     */
    interface PermissionCallback {
        fun onGranted(permission: String) {}

        /** neverAsk: denied for good, the system shows no rationale any more. */
        fun onDenied(permission: String, neverAsk: Boolean) {}

        fun onPermissionRejected(permission: String) {}

        fun onPermissionResult(permission: String, granted: Boolean) {}

        fun onSettingsResult(granted: Boolean) {}

        fun onRationaleShown() {}

        fun onPermissionsChecked() {}

        fun onPermissionsFinished(finished: Boolean) {}
    }

    fun showLoading(text: String = "", cancelable: Boolean = false) {
        if (isFinishing) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showLoading: failed because isFinishing = true; activity = $this", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Any earlier loading dialog is dismissed first, so at most one is held.
        dismissLoading()
        val dialog = WmProgressDialog(this)
        dialog.content = text
        // Blank text hides the text area, so the default "" shows a spinner only.
        dialog.showTextContent = text.isNotBlank()
        dialog.setCancelable(cancelable)
        shownDialogs.track(dialog)
        // Shown only while activityState is below 4, meaning not yet stopped. Called after onStop,
        // the dialog is still created, tracked and stored, so a later dismissLoading still reaches
        // it.
        if (activityState < 4) {
            dialog.show()
        }
        loadingDialog = dialog
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showLoading: dialog = $loadingDialog, activity = $this", null, "unknown_file", "unknown_method", 0)
    }

    open fun createAlertDialog(listener: StatefulViewModel.UIActionListener, data: Variant.Map): StatefulViewModel.IAlertDialog {
        // alert_type 2 puts the dialog on AppGlobals.currentActivity, falling back to this page
        // when that is null. alert_type 4 builds an action sheet; any other value builds a
        // WmNativeDialog.
        val alertType = data.getInt("alert_type")
        val activity = if (alertType == 2) AppGlobals.currentActivity ?: this else this
        return if (alertType == 4) {
            ActionSheetDialog().makeNativeDialog(data, activity, listener)
        } else {
            WmNativeDialog(activity).makeNativeDialog(data, activity, listener)
        }
    }

    /**
     * Only the non-empty title, body and button texts are added. The dialog is tracked and
     * returned, so the caller can dismiss it later.
     */
    fun showAlert(title: String, content: String, positiveBtn: String, negativeBtn: String = ""): Dialog {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showAlert    isDestroyed ${isDestroyed}", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isFinishing $isFinishing", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "activity state ${activityState}", null, "unknown_file", "unknown_method", 0)

        val dialog: Dialog = WmDialog(this).apply {
            if (title.isNotEmpty()) {
                title(title)
            }
            if (content.isNotEmpty()) {
                content(content = content)
            }
            if (positiveBtn.isNotEmpty()) {
                this.positiveBtn(positiveBtn)
            }
            if (negativeBtn.isNotEmpty()) {
                this.negativeBtn(negativeBtn)
            }
            // The key listener consumes back-key events, so the back key cannot dismiss the
            // dialog; other keys pass through.
            setOnKeyListener { di: DialogInterface?, i: Int, e: KeyEvent? ->
                if (isBackKey(di, i, e)) { // 如果按的是返回按键，消费事件
                    return@setOnKeyListener true
                }
                false // 其他按键事件不消费
            }
        }
        shownDialogs.track(dialog)
        dialog.show()
        return dialog
    }

    /**
     * Compares the key code with 4 only. The dialog and the event are not read, so both the down
     * and the up event for that code match.
     */
    private fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return (keyCode == 4)
    }

    /**
     * When no loading dialog is held, it only sets the field to null, so repeated calls do nothing
     * more.
     */
    fun dismissLoading() {
        loadingDialog?.let {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dismissLoading: dialog = $it, activity = $this", null, "unknown_file", "unknown_method", 0)
            it.dismiss()
        }
        loadingDialog = null
    }

    fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showToast context: $this", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showToast isFinishing: $isFinishing", null, "unknown_file", "unknown_method", 0)
        // A finishing page gets no toast; the call returns after logging.
        if (isFinishing) return
        val toast = WmToast.makeToast(this, text, duration)
        toast.show()
    }

    fun showToast(textId: Int, duration: Int = Toast.LENGTH_SHORT) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showToast context: $this", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showToast isFinishing: $isFinishing", null, "unknown_file", "unknown_method", 0)
        if (isFinishing) return
        // The string overload checks isFinishing again and logs again.
        showToast(getString(textId), duration)
    }

    override fun launchFragment(fragment: Fragment, intent: Intent) {
        // The as-cast throws ClassCastException for any fragment that is not a BaseFragment2.
        val baseFragment = fragment as BaseFragment2
        baseFragment.updateIntent(intent)
        val animations = baseFragment.getSlideAnimations()
        val enterAnim = animations.first
        val exitAnim = animations.second
        val preFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (preFragment == null) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "${this::class.java.simpleName}: fromFragment  is null", null, "unknown_file", "unknown_method", 0)
        }
        val transaction = supportFragmentManager.beginTransaction()
        // The current fragment in fragmentContainer is hidden, not replaced, so it stays attached
        // and reappears when the back stack pops.
        preFragment?.let {
            transaction.hide(it)
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
        // The same pair of animations is used for entering, exiting and for both pop directions.
        transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
        transaction.add(R.id.fragmentContainer, fragment, fragment::class.java.simpleName)
        transaction.addToBackStack(fragment::class.java.simpleName)
        // commitAllowingStateLoss does not throw when called after onSaveInstanceState, but such a
        // commit can be lost if the activity is later restored from saved state.
        transaction.commitAllowingStateLoss()
        supportFragmentManager.addOnBackStackChangedListener {
        }
    }

    override fun openFragment(params: RouterFragmentParams) {
    }

    override fun closeFragment(params: RouterFragmentParams) {
    }

    /**
     * Takes back a state saved for this page, as when the pages above it are closed; pages that
     * keep state override it.
     */
    open fun restoreState(savedInstanceState: Bundle) {
    }

    /**
     * Read by bindViewModel. Returning false leaves view models without an alert handler.
     */
    open fun isAlertUiEnabled(): Boolean {
        return true
    }

    /**
     * onCreate calls StatusBarHelper.setFullscreenLayout(this, false) only when this returns
     * false.
     */
    open fun isFullscreenMode(): Boolean {
        return false
    }

    /**
     * Consulted only when shouldSetStatusBarColor() returns false.
     */
    open fun isTransparentStatusBar(): Boolean {
        return false
    }

    /**
     * Whether the page may be dragged away; read by ActivityUtil.isSwipeBackEnabled.
     */
    open fun isSwipeBackEnabled(): Boolean {
        return true
    }

    /**
     * @brief 记录 saveState
     */
    open fun logSavedState(savedInstanceState: Bundle?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$this: $savedInstanceState", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Returns null when isAppCommonLoaded() is false; otherwise it returns the scheme that
     * WeMeetRouterNavigator.querySchemeOf finds for this page.
     */
    override fun getExtraName(): String? {
        if (!isAppCommonLoaded()) {
            return null
        }
        return WeMeetRouterNavigator.querySchemeOf(this)
    }

    override fun getExtraBundle(): Bundle? {
        if (!isAppCommonLoaded()) {
            return null
        }
        val navigatorContext = navigatorContext
        // Builds a bundle only when the navigator context is valid and has a page_id. For example,
        // a map of {page_id: 7} yields a Bundle with page_id 7; any other context yields null.
        return if (navigatorContext.isValid && navigatorContext.asMap().has("page_id")) {
            Bundle().apply {
                putInt("page_id", navigatorContext.asMap().getInt("page_id"))
            }
        } else {
            null
        }
    }

    // 实现Provider接口
    override val registry: ProviderRegistry get() = providerRegistry
}

/**
 * The key under which the saved state's app version is stored. Changing its value makes every
 * bundle saved earlier fail checkSavedStateVersion, so its state is dropped.
 */
const val SAVED_INSTANCE_STATE_VERSION_TAG = "com.tencent.meeting.workground.saved_instance_state.version"
