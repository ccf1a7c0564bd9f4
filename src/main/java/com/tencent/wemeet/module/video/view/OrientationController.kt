/*
 * Decides the activity's screen orientation by writing activity.requestedOrientation from three
 * inputs: the system auto-rotate setting, sensor callbacks and a DisabledStateEvent. start()
 * creates the sensor listener, registers a content observer on ACCELEROMETER_ROTATION and
 * subscribes to EventBus, and stop() undoes all three. stop() must only follow start(), because
 * the lateinit observer and listener are assigned there. AutoRotateChangeHandler reads this
 * class's internal fields and drives its sensor listener. updateOrientation records portrait or
 * landscape and passes the display rotation to orientationListener.
 */
package com.tencent.wemeet.module.video.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.content.res.Configuration
import android.database.ContentObserver
import android.os.Build
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.Surface.ROTATION_0
import android.view.Surface.ROTATION_180
import android.view.Surface.ROTATION_270
import android.view.Surface.ROTATION_90

import com.tencent.wemeet.sdk.event.DisabledStateEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 屏幕方向控制器，最终通过 activity.requestedOrientation 来设置方向：
 *
 * 1. 系统自动旋转开启时，依赖传感器改变方向
 * 2. 系统自动旋转关闭时，保持当前方向或强制竖屏
 * */

@SuppressLint("SourceLockedOrientationActivity")
internal class OrientationController(
    internal val activity: Activity?,
    private val sensorDelay: Int
) {
    companion object

    /**
     * Changed only by onDisableAutoOrientationEvent; while true, updateListenerState keeps the
     * sensor listener off whatever the system setting says.
     */
    var autoOrientationDisabled: Boolean = false // 禁用自动翻转
        private set
    internal var switching = false // 正在切换屏幕朝向
    internal var pendingOrientation = 0 // 等待中的目标方向
    internal var inForeground = false
        private set
    /**
     * Set by forcePortraitIfNeeded on Android Q and above while in foreground, and cleared once
     * setInForeground applies portrait.
     */
    private var forcePortraitPending = false // 前后台切换时强制竖屏

    /**
     * 监听系统自动旋转设置
     * */
    private lateinit var autoRotateConfigObserver: AutoRotateConfigObserver
    var orientationListener: OrientationChangeListener? = null
    internal var currentOrientation: Int = Configuration.ORIENTATION_UNDEFINED
    /**
     * Assigned in start(), so touching it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var orientationEventListener: OrientationEventListener
    /**
     * When null, toggleOrientation launches nothing, although it still sets switching and clears
     * forcedOrientation.
     */
    var scope: CoroutineScope? = null
    var enabled = true
    /**
     * -1 marks that no orientation is forced; toggleOrientation resets it to -1.
     */
    internal var forcedOrientation = -1
    internal var lastForcedOrientation = -1

    private fun setupOrientationListener() {
        orientationEventListener = ScreenOrientationListener(this, activity, sensorDelay)
        updateListenerState()
    }

    /**
     * The disable flag is checked first, so it wins over an enabled system setting.
     */
    private fun updateListenerState() {
        if (autoOrientationDisabled) {
            orientationEventListener.disable()
            return
        }
        if (isAccelerometerRotationOn()) {
            orientationEventListener.enable()
        } else {
            orientationEventListener.disable()
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisableAutoOrientationEvent(event: DisabledStateEvent) {
        autoOrientationDisabled = event.getDisabled()
        updateListenerState()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun start() {
        // The listener is built before the observer starts, so a setting change arriving right
        // away finds orientationEventListener initialised.
        setupOrientationListener()
        startObservingAutoRotate()
        EventBus.getDefault().register(this)
    }

    fun stop() {
        EventBus.getDefault().unregister(this)
        autoRotateConfigObserver.stopObserver()
        orientationEventListener.disable()
    }

    fun setInForeground(foreground: Boolean) {
        // The pending portrait is applied only on a switch from foreground to background, and only
        // once, because the flag is cleared first.
        if (!foreground && inForeground && forcePortraitPending) {
            forcePortraitPending = false
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "activity back to foreground and force orientation to portrait.",
                null, "unknown_file", "unknown_method", 0
            )
            activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
        inForeground = foreground
    }

    fun updateOrientation(landscape: Boolean) {
        currentOrientation =
            if (landscape) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
        // Falls back to 0 (ROTATION_0) when the activity or its display is missing.
        val rotation = activity?.windowManager?.defaultDisplay?.rotation ?: 0
        orientationListener?.onOrientationChanged(rotation)
    }

    fun isLandscape(): Boolean = currentOrientation == Configuration.ORIENTATION_LANDSCAPE

    // Only the in-meeting screen turns upside down.
    internal val isTargetActivity: Boolean
        get() = activity is InMeetingController

    // While the screen is held in landscape, a reverse-landscape tilt keeps it there.
    internal fun shouldLandscapeByForce(orientation: Int): Boolean =
        orientation in 225 until 315 && activity?.requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE

    /**
     * 系统自动旋转关闭时强制竖屏，返回是否已修改屏幕方向

     * */
    fun forcePortraitIfNeeded(): Boolean {
        // Returns true only when auto-rotate is off, portrait is not already requested and the
        // change was applied right away; a read failure of the setting counts as off.
        return if (!isAccelerometerRotationOn() &&
            activity?.requestedOrientation != SCREEN_ORIENTATION_PORTRAIT
        ) {
            // On Android Q and above in foreground, portrait is only marked pending and false is
            // returned, so callers see no change yet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && inForeground) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "need force orientation to portrait after activity back foreground.",
                    null, "unknown_file", "unknown_method", 0
                )
                // 暂不设置，等 setInForeground(false) 时再强制竖屏
                forcePortraitPending = true
                return false
            }
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "force orientation to portrait.",
                null, "unknown_file", "unknown_method", 0
            )
            activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            true
        } else {
            false
        }
    }

    /**
     * Turns sensor degrees into a Surface rotation. The orientation the activity currently
     * requests keeps a widened band, which gives hysteresis. For example, 60 degrees with portrait
     * requested gives ROTATION_0, while with nothing matching it gives ROTATION_270.
     */
    fun mapRotationToOrientation(rotation: Int): Int {
        when (activity?.requestedOrientation) {
            SCREEN_ORIENTATION_PORTRAIT -> {
                // The portrait band covers 295..359 and 0..64; -1 also falls in it because it is
                // below 65.
                if (rotation >= 295 || rotation < 65) {
                    return ROTATION_0
                }
            }
            SCREEN_ORIENTATION_LANDSCAPE -> {
                // The landscape band is 205..334, wider than the default 225..314 sector, so 210
                // keeps ROTATION_90.
                if (rotation >= 205 && rotation < 335) {
                    return ROTATION_90
                }
            }
            SCREEN_ORIENTATION_REVERSE_PORTRAIT -> {
                if (rotation >= 115 && rotation < 245) {
                    return ROTATION_180
                }
            }
            SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                if (rotation >= 25 && rotation < 155) {
                    return ROTATION_270
                }
            }
        }

        // Default 90-degree sectors: 45..134 gives ROTATION_270, 135..224 gives ROTATION_180,
        // 225..314 gives ROTATION_90, and anything else (including -1) gives ROTATION_0.
        return when {
            rotation < 315 && rotation >= 45 -> {
                when {
                    rotation >= 225 && rotation < 315 -> ROTATION_90
                    rotation >= 135 && rotation < 225 -> ROTATION_180
                    else -> ROTATION_270
                }
            }
            else -> {
                ROTATION_0
            }
        }
    }

    fun toggleOrientation() {
        // Captured before launching, so the coroutine works from the state at call time even if
        // currentOrientation changes meanwhile.
        val isPortrait = currentOrientation == Configuration.ORIENTATION_PORTRAIT
        switching = true
        forcedOrientation = -1
        scope?.launch(Dispatchers.Default) {
            toggleOrientationCoroutine(isPortrait, this@OrientationController)
        }
    }

    private fun startObservingAutoRotate() {
        autoRotateConfigObserver =
            AutoRotateConfigObserver(activity, AutoRotateChangeHandler(this))
        autoRotateConfigObserver.startObserver()
    }

    /**
     * Setting value 1 means auto-rotate is on; any exception is logged and treated as off.
     */
    internal fun isAccelerometerRotationOn(): Boolean = try {
        Settings.System.getInt(
            activity?.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION
        ) == 1
    } catch (t: Throwable) {
        LoggerHolder.log(
            LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
            "cannot get accelerometer_rotation prop, because: " + t.message,
            null, "unknown_file", "unknown_method", 0
        )
        false
    }

    internal interface AutoRotateConfigListener {

        fun onChange(selfChange: Boolean)
    }

    interface OrientationChangeListener {

        fun onOrientationChanged(orientation: Int)
    }

    /**
     * Built with no Handler, so onChange runs on whatever thread delivers the notification rather
     * than on the main thread.
     */
    private inner class AutoRotateConfigObserver(
        context: Context?,
        private val listener: AutoRotateConfigListener
    ) : ContentObserver(null) {
        private val mResolver: ContentResolver? = context?.contentResolver
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            listener.onChange(selfChange)
        }

        fun startObserver() {
            // notifyForDescendants is false, so only the exact ACCELEROMETER_ROTATION URI triggers
            // onChange.
            mResolver?.registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                false, this
            )
        }

        fun stopObserver() {
            mResolver?.unregisterContentObserver(this)
        }
    }
}
