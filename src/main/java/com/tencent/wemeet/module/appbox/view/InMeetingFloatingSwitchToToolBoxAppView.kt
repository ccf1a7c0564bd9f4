/*
 * An in-meeting entry button with a tip popup anchored to it. The view model sends the tip text,
 * auto-dismiss delay and visibility, which show or hide one shared PopupTip. Tapping the button
 * closes the tip and sends a command. The tip is closed when the orientation changes, and it is
 * re-laid out through onPositionChanged while it is showing.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.appbox.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.popup.PopupTip

@WemeetModule(name = "appbox")
class InMeetingFloatingSwitchToToolBoxAppView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, style: Int = 0
) : View(context, attrs, style), EntryDecorator, MVVMStatefulView {

    /**
     * This starts at 0, which is Configuration's undefined orientation. So the first change to a
     * real portrait or landscape value counts as a rotation and closes the tip.
     */
    private var lastOrientation = 0;

    private val popup = PopupTip(
        context, 48,
        false
    )

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(657749898)

    override fun setItemCallback(callback: EntryDecorator.DecoratorEntry) {
        // Gives the entry host the icon's drawable resource id through the item-index callback.
        callback.setItemIndex(R.drawable.wm_tool_box_app_switch_toolbox_icon)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnThrottleClickListener {
            // The tip is closed before the command is sent, so it does not stay on screen after
            // the user has acted on the button.
            popup.dismiss()
            viewModel.handle(346166)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a change in orientation closes the tip. Other configuration changes leave it where
        // it is.
        if (newConfig.orientation != lastOrientation) {
            lastOrientation = newConfig.orientation
            popup.dismiss()
        }
    }

    @VMProperty(name = 686854)
    fun onUpdatePopTips(data: Variant.Map) {
        val txt = data.getString("SwitchToToolbarAppDataViewModelSwitchToToolbarAppDataFields_kStringSwitchToToolbarAppDataTipsText")
        val dismissDelayTs = data.getInteger("SwitchToToolbarAppDataViewModelSwitchToToolbarAppDataFields_kIntegerSwitchToToolbarAppDataTipsDismissDelayTs")
        val visible = data.getBoolean("SwitchToToolbarAppDataViewModelSwitchToToolbarAppDataFields_kBooleanSwitchToToolbarAppDataVisible")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showSwitchDocTips txt = $txt dismissDelayTs = $dismissDelayTs visible = $visible", null, "unknown_file", "unknown_method", 0)
        popup.popupText = txt
        popup.autoDismissMillis = dismissDelayTs
        if (visible) {
            popup.show(this)
        } else {
            popup.dismiss()
        }
    }

    /**
     * The changed flag is not used. Every call while the tip is showing updates it against the
     * view's new position, and calls while it is hidden do nothing.
     */
    fun onPositionChanged(changed: Boolean) {
        if (popup.isShowing) {
            popup.update()
        }
    }
}
