/*
 * A toolbar icon view driven by its view model. Property setters toggle its visibility, pick the
 * drawable handed to the host entry, and show or dismiss the breakout room UI through the
 * registry; clicks go back to the view model as an action. Tips are a two-step flow: showTips
 * checks with the bubble manager, stores the params and waits for the next global layout, whose
 * handler builds and binds the bubble once. Dismissing or clicking the bubble reports to the view
 * model while one is attached.
 */
package com.tencent.wemeet.module.breakoutroom.view

import android.widget.PopupWindow
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.breakoutroom.R
import com.tencent.wemeet.module.breakoutroom.dialog.BreakoutRoomRegistry
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "breakout_room")
class BreakoutRoomIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    style: Int = 0
) : View(context, attrs, style), View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
    EntryDecorator,
    MVVMStatefulView,
    ActivityHolder.Host {

    /**
     * Written by showTips and read by onGlobalLayout; it is never cleared, so a later layout only
     * uses it if showTips re-registers the listener.
     */
    private var lastParams: Variant.Map? = null

    init {
        // The view handles its own clicks, so the whole icon area sends the click action.
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        getViewModel().handle(959566899)
    }

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata(1206873809)

    /**
     * Stays null until the host calls setItemCallback.
     */
    private var listener: EntryDecorator.DecoratorEntry? = null
    override fun setItemCallback(callback: EntryDecorator.DecoratorEntry) {
        listener = callback
    }

    @VMCall(name = 1154329219)
    fun showTips(param: Variant.Map): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showTips：$param", null, "unknown_file", "unknown_method", 0)
        val needShow = ArrowTipsBubbleManager.shouldShowTips(this, param)
        if (!needShow) {
            // When the manager declines, a listener left by an earlier accepted call is removed,
            // so the next layout won't build a bubble from old params.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        if (!needShow || visibility != View.VISIBLE) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "icon show:${visibility}", null, "unknown_file", "unknown_method", 0)
            return false
        }
        // Forces a layout pass so the global layout listener added below gets called.
        requestLayout()
        lastParams = param.copy()
        viewTreeObserver.addOnGlobalLayoutListener(this)
        return true
    }

    override fun onGlobalLayout() {
        // Global layout fires on every layout pass; removing the listener first keeps it to one
        // bubble per accepted showTips.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        lastParams?.let {
            val bubble = ArrowTipsBubbleManager.createToolbarBubble(
                params = it,
                dismissListener = PopupWindow.OnDismissListener {
                    this.notifyViewModel()
                },
                listener = View.OnClickListener {
                    // A click on the bubble both reports to the view model and closes the bubble,
                    // while a plain dismiss only reports.
                    this.notifyViewModel()
                    ArrowTipsBubbleManager.dismissBubble()
                },
                duration = 3000L,
            )
            ArrowTipsBubbleManager.bindBubble(bubble, this)
            ArrowTipsBubbleManager.refreshOnBarsChange(context)
        }
    }

    private fun notifyViewModel() {
        // Guards against bubble callbacks that arrive after the view model has been detached.
        if (isViewModelAttached()) {
            getViewModel().handle(150930596)
        }
    }

    @VMProperty(name = 213113169)
    fun showIcon(visible: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showIcon:$visible", null, "unknown_file", "unknown_method", 0)
        setVisible(visible)
        if (!visible) {
            // Hiding the icon also closes the breakout room UI shown from it.
            BreakoutRoomRegistry.dismiss(this)
            // 隐藏时，检测是否需要关闭气泡
            if (ArrowTipsBubbleManager.isBubbleShowingFor(this)) {
                ArrowTipsBubbleManager.dismissBubble()
            }
        }
    }

    // Maps the view model's button type to its icon; 0 means no icon
    private fun getButtonDrawable(button: Int): Int {
        return when (button) {
            1 -> R.drawable.wm_breakout_room_icon_btn_show_rooms
            2 -> R.drawable.wm_breakout_room_icon_btn_help_request
            3 -> R.drawable.wm_breakout_room_icon_btn_help_cancel
            else -> 0
        }
    }

    @VMProperty(name = 1217493384)
    fun setButtonType(button: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "button:${button}, visibility:${visibility}", null, "unknown_file", "unknown_method", 0)
        // Unknown types give 0, and listener is null until setItemCallback runs, in which case the call
        // is skipped.
        listener?.setItemIndex(getButtonDrawable(button))
    }

    @VMProperty(name = 29281684)
    fun showBreakoutRoom(visibility: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showBreakoutRoom:$visibility", null, "unknown_file", "unknown_method", 0)
        // Here visibility is the Boolean parameter, which shadows View.visibility inside this
        // method.
        if (visibility) {
            BreakoutRoomRegistry.show(this@BreakoutRoomIconView)
        } else {
            BreakoutRoomRegistry.dismiss(this@BreakoutRoomIconView)
        }
    }

    override fun getBaseActivity(): BaseActivity {
        // Throws ClassCastException if the view was inflated with a context that is not a
        // BaseActivity.
        return context as BaseActivity
    }

    override fun prepareDetach() {
    }
}
