/*
 * Keeps the activity's first content child inside the window's visible frame as the soft keyboard
 * opens and closes. A global-layout listener calls adjustForKeyboard, which rewrites the child's
 * FrameLayout height and top margin only when the visible height changes.
 */
package com.tencent.wemeet.module.questionanswer.activity

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper

/**
 * 键盘工具类
 */
class KeyboardResizeHelper(private var decorView: FrameLayout) {

    /**
     * 界面整体布局
     */
    private val contentView: View = decorView.getChildAt(0)

    /**
     * content的顶部边距
     */
    private var bottomOffset = run {
        // Example: 48dp at 144px with an 80px status bar gives 64; a bar of 144px or taller falls
        // back to 16dp.
        val statusBarHeight = StatusBarHelper.getStatusBarHeight()
        if (DisplayUtil.dpToPxByWidth(48f) - statusBarHeight > 0) {
            DisplayUtil.dpToPxByWidth(48f) - statusBarHeight
        } else {
            DisplayUtil.dpToPxByWidth(16f)
        }
    }
    /**
     * content的lp
     */
    private val contentLayoutParams: FrameLayout.LayoutParams = contentView.layoutParams as FrameLayout.LayoutParams

    /**
     * 界面可见高度
     */
    private var lastVisibleHeight = 0

    //监听视图树的变化，调用查询界面可见性的方法
    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            adjustForKeyboard()
        }
    }

    /**
     * 查询界面的可见性，如果发现界面可见高度变了
     * 进行对应高度调整
     */
    private fun adjustForKeyboard() {
        val visibleHeight = getVisibleFrameHeight()
        if (visibleHeight == lastVisibleHeight) {
            return
        } else {
            // 根视图总高度
            val rootHeight = contentView.rootView.height
            // 计算可见高度和屏幕总高度差值
            val changeHeight = rootHeight - visibleHeight
            // 如果该值大于屏幕4分之一则可以认为有软件盘被打开
            if (changeHeight > rootHeight / 4) {
                // Example: root 2400 and visible 1400 give a gap of 1000, which is over 600, so
                // the child shrinks to 1400 and keeps the last bottomOffset as its margin.
                contentLayoutParams.height = rootHeight - changeHeight
            } else {
                // 否则认为软键盘已关闭
                bottomOffset = changeHeight
                // Example: a gap of 100 with root 2400 makes the offset 100 and the height 2300.
                contentLayoutParams.height = rootHeight - bottomOffset
            }
            contentLayoutParams.topMargin = bottomOffset
            contentView.requestLayout()
            lastVisibleHeight = visibleHeight
        }
    }

    //计算当前可见高度。
    private fun getVisibleFrameHeight(): Int {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    companion object {
        /**
         * The instance is not kept; the listener registered in init holds it.
         */
        fun attach(decorView: FrameLayout) {
            KeyboardResizeHelper(decorView)
        }
    }

}
