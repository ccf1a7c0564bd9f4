/*
 * Shows and hides the status and navigation bars of a window and keeps the layout in step with
 * them. Views in the decor tree tagged TAG_COLOR and TAG_ALPHA are shown or hidden along with the
 * status bar. A view tagged TAG_OFFSET gets the status bar height added to or removed from its top
 * margin. A keyed boolean tag on that view records whether the offset is applied, so repeated show
 * or hide calls never stack margins. Bar sizes are read from the framework's dimension resources.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import com.tencent.wemeet.ktextensions.hideStatusBar
import com.tencent.wemeet.ktextensions.showStatusBar
import com.tencent.wemeet.sdk.app.AppGlobals

object StatusBarHelper {

    fun getStatusBarHeight(): Int {
        val systemDimen = Resources.getSystem()
        val identifier = systemDimen.getIdentifier("status_bar_height", "dimen", "android")
        return systemDimen.getDimensionPixelSize(identifier)
    }

    /**
     * 设置 Activity 状态栏 显示/隐藏
     */
    fun setActivityStatusBarVisible(activity: Activity, visible: Boolean) {
        setStatusBarVisible(activity.window, visible)
    }

    /**
     * 设置 Activity 状态栏和导航栏 显示/隐藏
     */
    fun setSystemBarsVisible(activity: Activity, visible: Boolean) {
        val window = activity.window
        setStatusBarVisible(window, visible)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                if (visible) it.show(WindowInsets.Type.navigationBars()) else it.hide(WindowInsets.Type.navigationBars())
            }
        } else {
            val decorView = window.decorView
            // Immersive sticky lets the user swipe the hidden bar back for a moment without the
            // flag being cleared.
            val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = if (visible) {
                // Clearing uses the inverted mask, so other system UI bits already set on the
                // decor view are kept.
                decorView.systemUiVisibility and flags.inv()
            } else {
                decorView.systemUiVisibility or flags
            }
        }
    }

    /**
     * 设置状态栏 显示/隐藏
     */
    fun setStatusBarVisible(window: Window, visible: Boolean) {
        if (visible) {
            window.showStatusBar()
            showColorView(window)
            showAlphaView(window)
            // The offset is applied again after the bar is shown, so the tagged view sits below it
            // once more.
            applyTopOffset(window)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From P on, letting the window extend into short-edge cutouts lets content fill
                // the area beside a display cutout once the bar is hidden.
                window.attributes?.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }

            window.hideStatusBar()
            hideColorView(window)
            hideAlphaView(window)
            removeTopOffset(window)
        }
    }

    /**
     * 设置控件距顶部距离为状态栏高度
     */
    fun applyStatusBarTopOffset(targetView: View) {
        targetView.apply {
            // Tagging the view lets applyTopOffset and removeTopOffset find it later through the
            // decor view. The layout params must be MarginLayoutParams, or the cast throws.
            // Example: a top margin of 10 px with a 72 px status bar becomes 82 px, and a second
            // call leaves it at 82.
            tag = TAG_OFFSET
            if (getTag(KEY_OFFSET_FLAG) as Boolean? == true) {
                // 已经调整过偏移了
                return
            }
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    leftMargin,
                    topMargin + getStatusBarHeight(),
                    rightMargin,
                    bottomMargin
                )
            }
            setTag(KEY_OFFSET_FLAG, true)
        }
    }

    /**
     * 恢复控件距顶部距离
     */
    fun removeStatusBarTopOffset(targetView: View) {
        targetView.apply {
            if (getTag(KEY_OFFSET_FLAG) as Boolean? != true) {
                // 未调整过偏移
                return
            }
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Subtracts the same height, so 82 px goes back to 10 px. The TAG_OFFSET tag is
                // kept, so the view is found again when the bar is shown.
                setMargins(
                    leftMargin,
                    topMargin - getStatusBarHeight(),
                    rightMargin,
                    bottomMargin
                )
            }
            setTag(KEY_OFFSET_FLAG, false)
        }
    }

    /**
     * 设置控件距顶部距离为状态栏高度
     */
    private fun applyTopOffset(window: Window) {
        // Only the first view in the decor tree carrying TAG_OFFSET is adjusted.
        val offsetVue = window.decorView.findViewWithTag<View>(TAG_OFFSET) ?: return
        applyStatusBarTopOffset(offsetVue)
    }

    /**
     * 恢复控件距顶部距离
     */
    private fun removeTopOffset(window: Window) {
        val offsetVue = window.decorView.findViewWithTag<View>(TAG_OFFSET) ?: return
        removeStatusBarTopOffset(offsetVue)
    }

    /**
     * Key for the keyed tag that holds the offset flag, separate from the plain tag set to
     * TAG_OFFSET.
     */
    private const val KEY_OFFSET_FLAG = -123

    private fun hideColorView(window: Window) {
        val colorVue =
            (window.decorView as ViewGroup).findViewWithTag<View>(TAG_COLOR) ?: return
        colorVue.setVisibility(View.GONE)
    }

    private fun hideAlphaView(window: Window) {
        val alphaVue =
            (window.decorView as ViewGroup).findViewWithTag<View>(TAG_ALPHA) ?: return
        alphaVue.setVisibility(View.GONE)
    }

    private fun showColorView(window: Window) {
        val colorView =
            (window.decorView as ViewGroup).findViewWithTag<View>(TAG_COLOR) ?: return
        colorView.setVisibility(View.VISIBLE)
    }

    private fun showAlphaView(window: Window) {
        val alphaView =
            (window.decorView as ViewGroup).findViewWithTag<View>(TAG_ALPHA) ?: return
        alphaView.setVisibility(View.VISIBLE)
    }

    private const val TAG_COLOR = "TAG_COLOR"
    private const val TAG_ALPHA = "TAG_ALPHA"
    private const val TAG_OFFSET = "TAG_OFFSET"

    /**
     * 获取导航栏高度
     */
    fun getNavigationBarHeight(): Int {
        val resources = AppGlobals.application.resources
        val resourceId: Int =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // Returns 0 when the framework defines no such dimension.
        return if (resourceId != 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun isNavigationBarVisible(window: Window): Boolean {
        var visible = false

        val decorView = window.decorView as ViewGroup
        var hasNavigationBar = false
        val viewChildCount = decorView.childCount
        // Only direct children of the decor view are scanned for the framework's visible
        // navigationBarBackground view; without one, the bar counts as hidden.
        for (i in 0 until viewChildCount) {
            val child = decorView.getChildAt(i)
            val id = child.id
            if (id != View.NO_ID) {

                if ("navigationBarBackground" == AppGlobals.application.resources.getResourceEntryName(
                        id
                    ) && child.visibility == View.VISIBLE
                ) {
                    hasNavigationBar = true
                    break
                }
            }
        }
        if (hasNavigationBar) {
            // When the background view exists, R and later ask the root window insets. Older
            // versions treat the bar as visible unless SYSTEM_UI_FLAG_HIDE_NAVIGATION is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                visible = decorView.rootWindowInsets.isVisible(WindowInsets.Type.navigationBars())
            } else {
                val sysUiVisibility = decorView.systemUiVisibility
                visible = sysUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0
            }
        }
        return visible
    }

    /**
     * 设置全屏展示
     * lightStatusBarIcons 为 false 时状态栏使用深色图标
     */
    fun setFullscreenLayout(fragmentActivity: Activity, lightStatusBarIcons: Boolean) {
        var uiOption = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Plain assignment replaces every existing system UI flag, including any navigation hiding
        // set by setSystemBarsVisible.
        fragmentActivity.window.decorView.systemUiVisibility = uiOption
        if (!lightStatusBarIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from M, so on older versions the icons stay
            // light whatever the argument.
            uiOption = uiOption or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            fragmentActivity.window.decorView.systemUiVisibility = uiOption
        }
    }
}
