/*
 * Rescales display density for small screens, undoes that rescaling, and gives screen-width-based
 * sizes. adaptDensityForActivity measures the real display and calls resizeDensity only when it is
 * under 960 px tall. resizeDensity writes new values into the activity's DisplayMetrics in place,
 * so those values stay until restoreDisplayMetrics copies the system Resources metrics back. The
 * system metrics are never written here, so they stay the reference for restoring. It also keeps a
 * window's screen on and measures window width without system bars.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag

object ScreenUtil {

    private val NAVIGATION_HIDE_KEYS = listOf("navigation_gesture_on", "manual_hide_navigationbar")

    fun adaptDensityForActivity(activity: Activity) {
        val displayMetrics = DisplayMetrics()
        // getRealMetrics reports the full physical display, bars included, so the 960 px test uses
        // the whole panel height.
        activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val density = displayMetrics.density
        LogTag.DEFAULT

        // 高度小于960时才进行适配
        if (displayMetrics.heightPixels >= 960) {
            return
        }
        // Example: a 720x900 real display gets resized, while a 1080x1920 one returns unchanged.
        resizeDensity(activity)
    }

    /**
     * Example with the defaults on a 1080 px wide screen: density 1080/375 = 2.88 and densityDpi
     * (160 * 2.88).toInt() = 460. If the system scaledDensity/density ratio is 1.15, scaledDensity
     * becomes 3.312. That keeps the user's font scale on top of the new density.
     */
    private fun resizeDensity(activity: Activity, width: Int = 375, isHeightFirst: Boolean = false) {
        // 按宽度（或高度）重新计算 density，字体按系统的 fontScale 等比例缩放
        val originalDisplayMetrics = Resources.getSystem().displayMetrics
        val displayMetrics = activity.resources.displayMetrics
        if (isHeightFirst) {
            displayMetrics.density = displayMetrics.heightPixels / width.toFloat()
        } else {
            displayMetrics.density = displayMetrics.widthPixels / width.toFloat()
        }

        // 这个值用于计算文字大小，ScaledDensity = density * fontScale
        displayMetrics.scaledDensity = displayMetrics.density * (originalDisplayMetrics.scaledDensity / originalDisplayMetrics.density)
        // densityDpi 同步为当前的 density
        displayMetrics.densityDpi = (160 * displayMetrics.density).toInt()
    }

    /**
     * The activity's metrics and the Application's metrics are separate targets, so both are reset
     * to the system values.
     */
    fun restoreDisplayMetrics(activity: Activity) {
        val originalDisplayMetrics = Resources.getSystem().displayMetrics
        val displayMetrics = AppGlobals.getApplication().resources.displayMetrics
        val curDisplayMetrics = activity.resources.displayMetrics

        // 恢复当前的Activity显示数据
        curDisplayMetrics.density = originalDisplayMetrics.density
        curDisplayMetrics.scaledDensity = originalDisplayMetrics.scaledDensity
        curDisplayMetrics.densityDpi = originalDisplayMetrics.densityDpi

        // 顺便把Application的恢复一下
        displayMetrics.density = originalDisplayMetrics.density
        displayMetrics.scaledDensity = originalDisplayMetrics.scaledDensity
        displayMetrics.densityDpi = originalDisplayMetrics.densityDpi
    }

    /**
     * Converts dp on the 375 dp wide scale that resizeDensity uses, so the size follows the screen
     * width: 8 dp on a 750 px wide screen gives 16 px.
     */
    fun dpToPxByWidth(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.widthPixels / 375f).toInt()

    /**
     * Keeps the screen on while the activity's window is shown, for screens that show a live
     * camera preview.
     */
    fun setupWindow(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 获取窗口（不包含 status bar + navigation bar）的宽度
     */
    fun getWindowWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On R and above, the window bounds minus the system bar insets are used.
        // getInsetsIgnoringVisibility subtracts the bars even while they are hidden. Example:
        // bounds 1080 wide with 0 side insets gives 1080.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            metrics.bounds.width() - insets.left - insets.right
        } else {
            // Below R, getMetrics gives the display width available to the app, which already
            // leaves out decor areas.
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            dm.widthPixels
        }
    }
}
