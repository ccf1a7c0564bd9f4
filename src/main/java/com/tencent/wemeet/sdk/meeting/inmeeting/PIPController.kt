/*
 * Keeps one activity's picture-in-picture state, permission flow and deferred UI work in step with
 * the system. Lifecycle events, layout changes and the system PIP callback all lead into
 * updatePIPMode. That method combines the system flag, the activity state and a window-size
 * heuristic into inPip, then notifies the callback. Entering goes through
 * enterPIPWhenHasPermission, which may open a settings screen; onActivityStart picks the flow up
 * again when the user returns. Dialogs and toasts requested while in PIP are queued in
 * pendingActions and run once PIP ends, while the activity is pushed to the front. The companion
 * map is shared by all controllers, and the coroutine scope lives until ON_DESTROY.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.util.Rational
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.dialog.WmNativeDialog
import com.tencent.wemeet.sdk.os.OsFeatureChecker
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.min

class PIPController(private val mActivity: BaseActivity,
                    private val mCallback: PipCallback): View.OnLayoutChangeListener, LifecycleObserver, WmNativeDialog.DialogShowInterceptor {

    companion object {
        /**
         * Shared by every controller; when queued work stays stuck in PIP, the pending action
         * whose toast has the lowest priority value supplies the text for the persistent view.
         */
        val toastFrontWork = SafeToast(2)
        private val toastMiddle = SafeToast(1)
        private val toastNoOp = SafeToast(0)
        /**
         * Weak keys let an activity be garbage-collected even if it never left PIP; the values are
         * unused placeholders. Because the map is static, hasPipActivities reports PIP for any
         * controller's activity.
         */
        private val activitiesInPipMode = WeakHashMap<Activity, Any>()

        fun hasPipActivities(): Boolean{
            return activitiesInPipMode.size > 0
        }
    }

    /**
     * Filled in asynchronously by init from the ROM check; when true, leaving PIP waits 1s before
     * pending actions run.
     */
    private var hasPermission = false
    private var inPip = false
    private var waitingPipSettings = false
    private var waitingOverlaySettings = false
    /**
     * Holds the result of the last enterPictureInPictureMode call and is cleared when
     * updatePIPMode detects an exit.
     */
    private var pipEntered = false
    private var entering = false
    private var needsRestore = false

    var inPipTransition = false

    // 当前UI形态是否适合PIP模式(最小化窗口)
    private var mayInPip = false
    /**
     * Running maxima of the long and short window sides; they only grow, so they act as the
     * full-screen baseline for the shrink test.
     */
    private var maxLongSide = 0f
    private var maxShortSide = 0f
    /**
     * Persistent view that retryBringToFront shows when queued work cannot run; it is hidden again
     * when PIP ends.
     */
    var foreverToast : TextView? = null
    var lastToastText = ""
    // Whether the small-icon PIP style is supported, as the view model reports it.
    private var supportSmallIcon = false

    private val dialogs = mutableListOf<Dialog>()

    /**
     * getSafeAspect clamps this to the 0.5–2 range before it reaches the system.
     */
    private var aspectRatio = Rational(9, 16)//pip宽长比

    /**
     * Cancelled on ON_DESTROY, which also stops pending retries and the delayed checks after a
     * settings screen.
     */
    private val scope = MainScope()

    // 当前View在全屏下的可见区域，用于计算PIP源矩形
    private val sourceRect = Rect()

    //PIP目标区域矩形
    private val displayRect = Rect()
    /**
     * Work deferred while in PIP. It runs once and is then cleared after an exit; a non-empty list
     * during a retry means the activity has not reached the front.
     */
    private val pendingActions: MutableList<ToastRunnable> = mutableListOf()

    /**
     * Registering here is what routes lifecycle events into onLifecycleEvent.
     */
    init {
        mActivity.lifecycle.addObserver(this)
        scope.launch {
            hasPermission = OsFeatureChecker.isRom("HARMONY")
        }
    }

    val isInPip: Boolean get() = inPip
    val isPipEntered: Boolean get() = pipEntered
    val isNeedsRestore: Boolean get() = needsRestore

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        // ON_ANY delivers every event, but only start, resume and destroy are acted on.
        when (event) {
            Lifecycle.Event.ON_START -> onActivityStart()
            Lifecycle.Event.ON_RESUME -> onActivityResume()
            Lifecycle.Event.ON_DESTROY -> onActivityDestroy()
            else -> {}
        }
    }

    private fun onActivityStart() {
        // Each flag is cleared before its check, so a later start without a settings trip does
        // nothing. If the overlay permission is still missing after the PIP screen,
        // openOverlaySettings sets the other flag and the next start continues the chain.
        if (waitingPipSettings) {
            waitingPipSettings = false
            scope.launch {
                // On S and later the check waits a second after returning before it reads the
                // permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) delay(1000)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(mActivity.applicationContext)){
                        openOverlaySettings()
                    }else {
                        // 从画中画权限页返回后进入画中画
                        val enterPIP = enterPip()
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "back from pip permission, enterPIP=${enterPIP}",
                            null, "unknown_file", "unknown_method", 0)
                    }
                }
            }
        }else if(waitingOverlaySettings) {
            waitingOverlaySettings = false
            scope.launch {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    delay(1000)
                    if (Settings.canDrawOverlays(mActivity.applicationContext)){
                        // 从悬浮窗权限请求页返回后进入画中画
                        val enterPIP = enterPip()
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "back from floating window permission, enterPIP=${enterPIP}",
                            null, "unknown_file", "unknown_method", 0)
                    } else {
                        // Still denied after the overlay screen, so the flow ends with only a
                        // toast and no new request.
                        WmToast.makeText(mActivity, mActivity.getString(R.string.wm_pip_permission_toast)).show()
                    }
                }
            }

        }
    }

    private fun onActivityResume() {
        updatePIPMode()
    }

    private fun onActivityDestroy() {
        // Cancelling first stops delayed coroutines from touching the activity after it is
        // destroyed.
        scope.cancel()
        mActivity.lifecycle.removeObserver(this)
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Passes that do not move the bounds are ignored.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            val width = right - left
            val height = bottom - top
            // w is always the long side and h the short side, so rotation alone does not register
            // as shrinking.
            val w = max(width, height).toFloat()
            val h = min(width, height).toFloat()
            maxLongSide = max(maxLongSide, w)
            maxShortSide = max(maxShortSide, h)
            // Both sides must fall under half their maxima. With a baseline of 2400×1080, a
            // 700×400 window gives 0.29 and 0.37, so it counts as PIP. A 1300×400 window gives
            // 0.54 on the long side, so it does not.
            val mayInPIP = w / maxLongSide < 0.5F && h / maxShortSide < 0.5F
            if (mayInPIP != mayInPip) {
                mayInPip = mayInPIP
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mayInPIP changed: ${mayInPIP} " +
                        "${width},${height} $maxLongSide,$maxShortSide", null, "unknown_file", "unknown_method", 0)
                updatePIPMode()
            }
            // The view's on-screen area becomes the origin that calcSourceRect offsets from, and
            // it is pushed to the system right away.
            v?.getGlobalVisibleRect(sourceRect)
            updatePipParams()
        }
    }

    private fun updatePIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 结合Activity自身的画中画状态、Activity状态以及布局尺寸判断
            val activityInPIP = mActivity.isInPictureInPictureMode
            var inPIP = inPip
            // Once in PIP, the state is cleared only when the system reports no PIP and
            // activityState is 2; otherwise it follows the system flag.
            if (inPIP) {
                if (!activityInPIP && mActivity.activityState == 2) {
                    inPIP = false
                }
            } else {
                inPIP = activityInPIP
            }
            if (mayInPip) inPIP = true
            // The heuristic says PIP but the system does not agree, so keep pushing the activity
            // forward.
            if (!activityInPIP && inPIP) {
                retryBringToFront()
            }
            // The rest runs only on a real change, so the callback and the shared map are not
            // touched on repeated calls.
            if (inPIP != inPip) {
                inPip = inPIP
                if (!inPIP) {
                    pipEntered = false
                }
                if(!inPip) needsRestore = true
                mCallback.onPIPModeChanged(inPip)
                if (inPIP) {
                    activitiesInPipMode[mActivity] = ""
                } else {
                    activitiesInPipMode.remove(mActivity)
                    needsRestore = false
                    foreverToast?.run {
                        LogHelper.logInfo("cancel toastForever")
                        setVisible(false)
                    }
                    // Pending actions run only after an exit: after 1s when hasPermission is set
                    // or on Q and older, otherwise on the next main-loop turn.
                    scope.launch {
                        if (hasPermission || Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            delay(1000)
                        }

                        // Checked again because PIP may have been re-entered during the delay.
                        if (!inPip) {
                            pendingActions.forEach {
                                it.run()
                            }
                            pendingActions.clear()
                        }
                    }
                }
            }

            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, buildString {
                append("fixedPIPMode=$inPIP ")
                append("activityInPIP=$activityInPIP ")
                append("mayInPIp=$mayInPip ")
                append("activityState=${mActivity.activityState} ")
                append("activitiesInPipMode=$activitiesInPipMode")
            }, null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Keeps the ratio between 0.5 and 2. For example, 9/32 (0.28) becomes 9/16, 3/1 becomes 16/9,
     * and 4/3 is kept as it is.
     */
    private fun getSafeAspect() = aspectRatio.run {
        val ratio = numerator.toFloat() / denominator
        if(ratio < 0.5F) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "pip wrong aspect $ratio < 0.5F",
                null, "unknown_file", "unknown_method", 0)
            Rational(9, 16)
        } else if(ratio > 2F) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "pip wrong aspect $ratio > 2F",
                null, "unknown_file", "unknown_method", 0)
            Rational(16, 9)
        } else this
    }

    /**
     * displayRect is relative to the tracked view and is shifted by that view's screen position.
     * Example: displayRect (0,100,540,400) with sourceRect at (0,80) gives (0,180,540,480).
     */
    private fun calcSourceRect() = displayRect.let { dpiRect->
        Rect(dpiRect).apply {
            offset(sourceRect.left, sourceRect.top) //pip坐标系以全屏为基准
        }
    }

    private fun getPipParams() = PictureInPictureParams.Builder().apply {
        setAspectRatio(getSafeAspect())
        setSourceRectHint(calcSourceRect())
    }.build()

    /**
     * The checks run in this order: the PIP app-op, then the overlay permission, then an
     * orientation lock. A missing permission opens settings and returns without calling onFailure,
     * and onActivityStart resumes the flow. In landscape it forces portrait, waits 1s, and
     * restores the saved orientation after the attempt; Int.MAX_VALUE means nothing was saved.
     */
    fun enterPIPWhenHasPermission(onFailure: (() -> Unit)?) {
        MainImmediateScope().launch {
            if (!checkOverlayAppOps()) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no pip permission",
                    null, "unknown_file", "unknown_method", 0)
                openPipSettings()
                return@launch
            }

            if(!Settings.canDrawOverlays(mActivity.applicationContext)){
                openOverlaySettings()
                return@launch
            }

            var oldOrientation = Int.MAX_VALUE
            if (mActivity.getResources().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //锁定Portrait
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "force portrait",
                    null, "unknown_file", "unknown_method", 0)
                oldOrientation = mActivity.requestedOrientation
                mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                delay(1000)
            }
            val ok = enterPip()
            if (!ok) onFailure?.invoke()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enterPIP sucess=$ok sourceRect:$sourceRect displayRect:$displayRect",
                null, "unknown_file", "unknown_method", 0)

            if (oldOrientation != Int.MAX_VALUE) mActivity.requestedOrientation = oldOrientation
        }
    }

    /**
     * Before O this returns true without checking. From O on, only MODE_ALLOWED for this uid and
     * package passes; any other mode fails.
     */
    private fun checkOverlayAppOps(): Boolean {
        val appOpsManager = mActivity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || appOpsManager.checkOpNoThrow("android:picture_in_picture", Process.myUid(),
            AppGlobals.application.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }

    /**
     * sourceRect is refreshed from the content view first so the params describe the current
     * layout. The result is the system's answer, and it is false on pre-O or when an exception is
     * thrown, in which case pipEntered keeps its old value.
     */
    fun enterPip(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            entering = true
            try {
                mActivity.contentView.getGlobalVisibleRect(sourceRect)
                pipEntered = mActivity.enterPictureInPictureMode(getPipParams())
                return pipEntered
            } catch (e: Exception) {
                entering = false
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            }
        }
        return false
    }

    /**
     * The system callback only triggers a fresh derivation in updatePIPMode; the argument is
     * logged and not used directly.
     */
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isInPictureInPictureMode:${isInPictureInPictureMode}",
            null, "unknown_file", "unknown_method", 0)
        updatePIPMode()
        entering = false
    }

    /**
     * waitingPipSettings is set only if the launch did not throw, so a missing settings screen
     * leaves no return handling armed.
     */
    fun openPipSettings() {
        try {
            mActivity.startActivityForResult(Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
                Uri.parse("package:" + mActivity.applicationContext.packageName)), 10008)
            waitingPipSettings = true
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Called whenever the aspect, the display rect or the layout changes, so the system always
     * holds current params; failures are only logged.
     */
    private fun updatePipParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                mActivity.setPictureInPictureParams(getPipParams())
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            }
        }
    }

    /**
     * Does nothing below M; as with the PIP screen, the wait flag is set only after a successful
     * launch.
     */
    fun openOverlaySettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                mActivity.startActivityForResult(Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + mActivity.applicationContext.packageName)), 10009)
                waitingOverlaySettings = true
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "Exception:$e", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    fun setAspectRatio2(num: Int, denom: Int) {
        aspectRatio = Rational(num, denom)
        updatePipParams()
    }

    /**
     * Arguments arrive as left, right, top, bottom and are reordered for Rect.set.
     */
    fun setDisplayRect(left: Int, right: Int, top: Int, bottom: Int) {
        displayRect.set(left,top, right, bottom)
        updatePipParams()
    }

    /**
     * In PIP it always calls bringToFront. Unless activityState is 4, it queues the dialog for
     * after the exit, starts retries and returns false; in every other case it returns true.
     */
    override fun intercept(dialog: Dialog): Boolean {
        if(inPip) {
            val state = mActivity.activityState
            bringToFront()
            if(state != 4) {
                pendingActions.add(DialogPendingAction(dialog, toastFrontWork))
                retryBringToFront()
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "pip shouldShowDialog $dialog",
                    null, "unknown_file", "unknown_method", 0)
                return false
            }
        }

        return true
    }

    /**
     * Starts this activity's class from the current foreground activity, or from itself if there
     * is none. True means only that startActivity did not throw, not that the activity reached the
     * front.
     */
    fun bringToFront(): Boolean {
        val ctx = AppGlobals.getCurrentActivity() ?: mActivity
        try {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, ctx.toString() + " start " + mActivity,
                null, "unknown_file", "unknown_method", 0)
            val intent = Intent(ctx, mActivity::class.java)
            ctx.startActivity(intent)
            return true
        } catch (e: Exception){
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
        return false
    }

    fun showNoOpToast() {
        showToast(toastNoOp, Runnable {
            logNothingToDo()
        })
    }

    fun showFrontWorkToast(frontWork: Runnable) {
        showToast(toastFrontWork, frontWork)
    }

    /**
     * Outside PIP this does nothing: neither the toast nor frontWork runs.
     */
    fun showToast(toast: SafeToast, frontWork: Runnable) {
        if (inPip) {
            bringToFront()
            pendingActions.add(ToastPendingAction(frontWork, toast))
            retryBringToFront()
        }
    }

    /**
     * Two stages, 3s apart. First it stops if PIP has ended or the queue is empty, otherwise it
     * calls bringToFront again. If the work is still stuck after that, the persistent view shows
     * the text of the queued action with the lowest priority value. Each call launches its own
     * coroutine.
     */
    private fun retryBringToFront() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scope.launch {
                delay(3000)
                if (!inPip || pendingActions.isEmpty()) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "bringToFront success",
                        null, "unknown_file", "unknown_method", 0)
                    return@launch
                }
                bringToFront()
                delay(3000)
                if (inPip && pendingActions.isNotEmpty()) {
                    foreverToast?.run {
                        pendingActions.minByOrNull { it.toast.priority }?.apply {
                            setVisible(true)
                            text = toast.text
                        }
                    }
                    LogHelper.logInfo("show toastForever")
                }
            }
        }
    }

    /**
     * Remembers the text and, while in PIP, shows it on the persistent view; an empty text hides
     * the view.
     */
    fun updateToast(text: String) {
        lastToastText = text
        if (inPip) {
            foreverToast?.run {
                setVisible(text.isNotEmpty())
                this.text = text
            }
        }
    }

    /**
     * The value is only stored here; nothing in this class reads it.
     */
    fun setSupportSmallIcon(support: Boolean) {
        supportSmallIcon = support
    }

    /**
     * The waiting room needs the full window, so a meeting in PIP is brought to the front.
     */
    fun onEnterWaitingRoom() {
        if (inPip) {
            bringToFront()
        }
    }

    private fun logNothingToDo() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "nothing to do", null, "unknown_file", "unknown_method", 0)
    }
}
