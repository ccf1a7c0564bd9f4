/*
 * Shows an icon and a label driven by a view model. A throttled click sends a command to the view
 * model, and the view model pushes icon state, label text and guide popover data back through the
 * VMProperty methods. The popover is a bubble built in onShowGuidePopover and held in
 * bubbleManager. It is cleared either by dismissBubble or by BubbleDismissListener through the
 * companion setter. While the view is attached to a window, a global layout listener shows or
 * hides that bubble as the view's on-screen visibility changes.
 */
package com.tencent.wemeet.module.handsup.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.handsup.R
import com.tencent.wemeet.module.handsup.binding.HandsupBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.uikit.tips.SimpleBubbleFloatingManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "handsup")
class HandsupIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    /**
     * Builds a new metadata object on every read, each wrapping the same fixed id.
     */
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(1205504168)

    /**
     * Assigned in onFinishInflate, so the VMProperty update methods must not run before inflation
     * finishes, or lateinit access throws.
     */
    private lateinit var binding: HandsupBinding
    /**
     * Throttle interval handed to setOnThrottleClickListener in onFinishInflate.
     */
    private val throttleMs = 1000
    /**
     * Non-null only while a guide bubble is live. The layout listener and updateBubbleVisibility
     * do nothing while it is null.
     */
    private var bubbleManager: SimpleBubbleFloatingManager? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds the children that are already inflated, so it must follow super and come before
        // any update that touches binding.
        binding = HandsupBinding.bind(this)
        // A click anywhere on this view sends an argument-less command to the view model.
        setOnThrottleClickListener(throttleMs) {
            this.viewModel.handle(1045805000)
        }
    }

    /**
     * Runs on every layout pass of the tree. With no bubble it does nothing; otherwise it passes
     * whether any part of this view is visible on screen, which is the Boolean that
     * getGlobalVisibleRect returns.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            bubbleManager?.let {
                //动态更新气泡显示状态
                updateBubbleVisibility(getGlobalVisibleRect(Rect()))
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added on attach and removed on detach, so the tree observer stops calling into this view
        // once it leaves the window.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    @VMProperty(name = 951667977)
    fun updateHandsupIconState(state: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateHandsupIconState state = $state", null, "unknown_file", "unknown_method", 0)
        // Only state 1 selects the handsdown drawable; every other value, including 0 or
        // negatives, shows the handsup drawable.
        val drawableId = when (state) {
            1 -> R.drawable.wm_handsdown_toolbar_icon
            else -> R.drawable.wm_handsup_toolbar_icon
        }

        binding.ivHandsup.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
    }

    @VMProperty(name = 430250945)
    fun updateHandsupIconState(txt: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateHandsupIconState state = $txt", null, "unknown_file", "unknown_method", 0)
        binding.tvHandsup.setText(txt)
    }

    @VMProperty(name = 441579658)
    fun onShowGuidePopover(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:$data", null, "unknown_file", "unknown_method", 0)
        // When popover_show is present and false, the code only tears down the current bubble.
        // When the key is missing or true, the old bubble is still dismissed and a new one is
        // built, so at most one bubble is held.
        if (data.has("popover_show") && !data.getBoolean("popover_show")) {
            dismissBubble()
            return
        }
        dismissBubble()
        // Inflated with a null parent, so no container layout params are applied; the bubble
        // manager receives the view through setAddView.
        val view = LayoutInflater.from(this.activity).inflate(R.layout.wm_layout_webinar_trail_handsup_tips, null)
        view.findViewById<AppCompatTextView>(R.id.tvNext).text = data.getString("popover_button_text")
        view.findViewById<AppCompatTextView>(R.id.tvContent).text = data.getString("popover_tips")
        view.findViewById<AppCompatTextView>(R.id.tvPercentage).text = data.getString("popover_page")

        val container = view.findViewById<LinearLayoutCompat>(R.id.llContent)

        // Stored in bubbleManager before configuration, so dismissBubble and the layout listener
        // can reach it. The bubble is anchored to this view at the TOP position.
        SimpleBubbleFloatingManager(this.activity)
            .also { bubbleManager = it }
            .setAddView(view)
            .setHeaderView(container)
            .attachTo(this)
            .setPosition(SimpleBubbleFloatingManager.Position.TOP)
            .setDismissListener(BubbleDismissListener(this))
            .apply { setCancelable(false) }
            .show()

    }

    private fun dismissBubble() {
        // dismiss(false) runs first, then the field is cleared here as well, whether or not the
        // dismiss listener has already cleared it.
        bubbleManager?.dismiss(false)
        bubbleManager = null
    }

    private fun updateBubbleVisibility(visible: Boolean) {
        // A visible view gets the bubble refreshed before it is shown. A hidden view only hides
        // the bubble, so the manager stays alive for the next layout pass.
        if (visible) {
            bubbleManager?.updateBubble()
            bubbleManager?.showBubble()
        } else {
            bubbleManager?.hideBubble()
        }
    }

    companion object {
        // Lets the dismiss listener clear the bubble reference.
        @JvmStatic
        fun setBubbleManager(view: HandsupIconView, manager: SimpleBubbleFloatingManager?) {
            view.bubbleManager = manager
        }
    }
}
