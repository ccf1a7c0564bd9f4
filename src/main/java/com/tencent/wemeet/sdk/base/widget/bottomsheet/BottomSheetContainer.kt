/*
 * A ViewAnimator that holds the panels inflated from one layout as its children and pages between
 * them with horizontal slide animations. showPanel pulls a later panel, found by id, to just after
 * the displayed one and slides forward. Back buttons, the back press and showView slide to the
 * previous panel, and on the first panel the owning fragment is dismissed instead. Each switch
 * calls onPanelOpened on the outgoing BottomSheetContent and onPanelClosed on the incoming one,
 * and the fragment drives the same hooks on start and stop.
 */
package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewAnimator
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.view.visible

internal class BottomSheetContainer(ctx: Context, layoutResId: Int, val fragment: BottomSheetFragment2) :
    ViewAnimator(ctx), BottomSheetController {

    private val slideInFromLeft =
        AnimationUtils.loadAnimation(ctx, R.anim.wm_chat_setting_slide_in_from_left)
    private val slideInFromRight =
        AnimationUtils.loadAnimation(ctx, R.anim.wm_chat_setting_slide_in_from_right)
    private val slideOutToLeft =
        AnimationUtils.loadAnimation(ctx, R.anim.wm_chat_setting_slide_out_to_left)
    private val slideOutToRight =
        AnimationUtils.loadAnimation(ctx, R.anim.wm_chat_setting_slide_out_to_right)
    /**
     * These listeners are initialized before the init block, so the onViewAdded calls made during
     * inflate already find them set; moving init above them would pass null to setOnClickListener.
     */
    private val backClickListener = OnClickListener {
        handleBackClick(it)
    }

    private val closeClickListener = OnClickListener {
        handleCloseClick(it)
    }

    init {
        // Inflating into this container adds each top-level layout child through onViewAdded,
        // which wires up its back and close buttons.
        inflate(ctx, layoutResId, this)
        updateCloseButtonVisibility()
    }

    private fun handleBackClick(view: View) {
        findParentPanel(view)?.run {
            showView(this)
        }
    }

    private fun handleCloseClick(view: View) {
        dismissFragment()
    }

    private fun asPanel(v: View?): BottomSheetContent? = v as? BottomSheetContent

    /**
     * Walks up from a clicked view to the container's direct child, e.g. button → LinearLayout →
     * panel P, whose parent is the container, returns P; a view that is itself a direct child
     * returns itself, and running out of parents returns null.
     */
    private fun findParentPanel(v: View): View? {
        var child = v
        var parent = child.parent

        while (parent !is BottomSheetContainer) {
            child = parent as View? ?: return null
            parent = child.parent
        }

        return child
    }

    override fun setDisplayedChild(whichChild: Int) {
        // The keyboard and panel callbacks run only on a real switch; choosing the displayed index
        // again just passes through to ViewAnimator.
        val changed = whichChild in 0..childCount && whichChild != displayedChild
        if (changed) {
            // 切换面板之前，主动关闭键盘
            KeyboardHelper.hideKeyboard(this)
            // 上一面板，响应 onPanelOpened 事件
            asPanel(currentView)?.onPanelOpened()
        }

        super.setDisplayedChild(whichChild)

        if (changed)
            asPanel(currentView)?.onPanelClosed()
    }

    //当 BottomSheet 重新显示的时候，需要调用 onPanelClosed
    fun notifyPanelShown() {
        asPanel(currentView)?.onPanelClosed()
    }

    //当 BottomSheet 被收起的时候，对当前及之前的面板调用 onPanelOpened
    fun notifyPanelsHidden() {
        (displayedChild downTo 0).forEach {
            asPanel(getChildAt(it))?.onPanelOpened()
        }
    }

    //调用 fragment.dismissSheet() 收起 fragment
    private fun dismissFragment() {
        fragment.dismissSheet()
    }

    private fun movePanel(from: Int, to: Int) {
        if (from == to) return

        // Reorders the child by detaching and re-attaching it at the target index, keeping its
        // layout params.
        val child = getChildAt(from)
        child.visible()
        detachViewFromParent(from)
        attachViewToParent(child, to, child.layoutParams)
    }

    private fun slideToNextPanel() {
        // The animations are set before showNext because ViewAnimator plays the current in and out
        // animations during the switch.
        outAnimation = slideOutToLeft
        inAnimation = slideInFromRight
        showNext()
    }

    private fun slideToPreviousPanel() {
        outAnimation = slideOutToRight
        inAnimation = slideInFromLeft
        showPrevious()
    }

    /**
     * Only panels after the displayed one are searched, and a missing id does nothing; e.g. with
     * [A, B, C] showing A, asking for C's id moves C to index 1 and slides to it.
     */
    override fun showPanel(id: Int) {
        (displayedChild + 1 until childCount).forEach {
            if (getChildAt(it)?.id == id) {
                movePanel(it, displayedChild + 1)
                slideToNextPanel()
                return
            }
        }
    }

    // 移除一个面板
    private fun removePanel(v: View): Boolean {
        // Nothing is detached: returns false only when v is the displayed first panel, so the
        // caller dismisses; an unknown view is logged and counts as handled, and a panel that is
        // not displayed is left alone.
        val idx = indexOfChild(v)

        if (idx < 0) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid panel view", null, "unknown_file", "unknown_method", 0)
            return true
        }

        return if (idx == displayedChild) {
            if (displayedChild > 0) {
                // 显示上一个面板
                slideToPreviousPanel()
                true
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun showView(panel: View) {
        if (!removePanel(panel)) {
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Returns true when the press was consumed, either because the current panel's
     * allowsTouchOutsideDismiss returned true or because the sheet slid back one panel; false
     * means the first panel or no child is showing.
     */
    fun handleBackPressed(): Boolean {
        if (asPanel(currentView)?.allowsTouchOutsideDismiss() == true)
            return true

        return getChildAt(displayedChild)?.run {
            removePanel(this)
        } ?: false
    }

    // 设置 click listeners
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)

        asPanel(child)?.run {
            this.getPanelBackButton()?.setOnClickListener(backClickListener)
            this.getPanelCloseButton()?.setOnClickListener(closeClickListener)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateCloseButtonVisibility()
    }

    private fun updateCloseButtonVisibility() {
        // Close buttons of panels that report themselves closable keep their visibility; the
        // others show only in portrait, and this is rechecked on every configuration change.
        val isClosable =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        (0..childCount).forEach {
            asPanel(getChildAt(it))?.run {
                if (!this.isPanelClosable()) {
                    this.getPanelCloseButton()?.setVisible(isClosable)
                }
            }
        }
    }
}
