/*
 * Extension helpers for fullscreen playback: they set orientation, detect landscape, hide or show
 * the status and navigation bars, and report bar visibility through a Boolean callback. The bar
 * helpers branch on Android 11: newer releases use WindowInsetsController, older ones use
 * systemUiVisibility flags. setVisibilityListener replaces any earlier listener of that kind on
 * the decor view.
 */
package com.tencent.wemeet.module.warmupmedia.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import com.tencent.wemeet.sdk.util.isAndroid11OrLater

/**
 * Only an AppCompatActivity receiver is changed; any other Context, including a plain Activity, is
 * silently ignored.
 */
fun Context.setOrientation(orientation: Int) {
    (this as? AppCompatActivity)?.apply {
        requestedOrientation = orientation
    }
}

/**
 * 判断是否横屏：
 * - Android12及以上且context为Activity时，通过requestedOrientation判断
 * - 其它情况通过resources.configuration.orientation判断
 */
fun View.isLandscape(): Boolean {
    // On API 31+ with an Activity context, only SCREEN_ORIENTATION_SENSOR_LANDSCAPE counts, so a
    // requested SCREEN_ORIENTATION_LANDSCAPE returns false.
    if (Build.VERSION.SDK_INT >= 31 && (this.context as? Activity) != null) {
        return (this.context as? Activity)?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
    return this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
fun Activity.setImmersiveMode(immersive: Boolean) {
    if (immersive) {
        hideSystemBars() // 隐藏系统UI元素(状态栏和虚拟按钮)
    } else {
        showSystemBars() // 展示状态栏和虚拟按钮
    }
}
/**
 * 隐藏状态栏和虚拟导航按钮，并将模式设为沉浸式模式
 */
fun Activity.hideSystemBars() {
    if (isAndroid11OrLater()) {
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.apply {
            hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            // An edge swipe reveals the bars only temporarily, so immersion continues without code
            // restoring it.
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        window.decorView.systemUiVisibility = ((View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                or (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                or (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) // 隐藏导航栏
                or (View.SYSTEM_UI_FLAG_FULLSCREEN) // 隐藏状态栏
                or (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY))
    }
}

/**
 * 展示状态栏和虚拟导航按钮
 */
fun Activity.showSystemBars() {
    if (isAndroid11OrLater()) {
        window.setDecorFitsSystemWindows(true)
        window?.insetsController?.show(WindowInsets.Type.systemBars())
        window?.insetsController?.show(WindowInsets.Type.navigationBars())
    } else {
        window?.decorView?.systemUiVisibility = window.decorView.systemUiVisibility
        // Overwrites the whole flag set, which clears the hide and immersive flags but keeps the
        // stable fullscreen layout, so content still draws under the status bar.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}

fun Window.setVisibilityListener(visibilityListener: (Boolean) -> Unit) {
    if (isAndroid11OrLater()) {
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            dispatchInsets(visibilityListener, v, insets)
        }
    } else {
        decorView.setOnSystemUiVisibilityChangeListener { vis ->
            dispatchVisibility(visibilityListener, vis)
        }
    }
}

private fun dispatchInsets(visibilityListener: (Boolean) -> Unit, v: View, insets: WindowInsets): WindowInsets {
    // The view's default inset handling runs first. The callback gets true only when both the
    // status and navigation bars are visible.
    val wmInsets = v.onApplyWindowInsets(insets)
    visibilityListener(wmInsets.isVisible(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()))
    return wmInsets
}

private fun dispatchVisibility(visibilityListener: (Boolean) -> Unit, visibility: Int) {
    // Only the hide-navigation bit is checked, so status-bar flags alone never change the result.
    visibilityListener((visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0)
}
