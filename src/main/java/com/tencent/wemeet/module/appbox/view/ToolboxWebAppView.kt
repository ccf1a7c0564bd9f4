/*
 * A toolbox entry for a web app that fills its title, icon and red dot from a map the view model
 * pushes, and sends a throttled click to the view model. Through showTips the view model can have
 * an arrow-tips bubble anchored to this view. Both bubble callbacks report back to the view model
 * with the same handle, and only the second one also dismisses the bubble. Attaching registers the
 * view with the default EventBus and detaching unregisters it; the one subscriber only logs
 * ImmersiveModeEvent.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.appbox.binding.ToolboxWebAppBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MoreMenuView
import com.tencent.wemeet.sdk.util.ImageLoaderConfig
import com.tencent.wemeet.sdk.util.ImageLoaderManager
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "appbox")
class ToolboxWebAppView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    MVVMStatefulView {

    /**
     * Holds the last value of update_auto_open_app_tip_count seen by showTips, and stays false
     * until that key arrives.
     */
    private var autoOpenAppTipShown: Boolean = false

    /**
     * Created in onFinishInflate; showUiData needs it to be set first.
     */
    private lateinit var binding: ToolboxWebAppBinding

    private val throttleInterval = 1000

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata(998391160)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ToolboxWebAppBinding.bind(this)

        setOnThrottleClickListener(throttleInterval) {
            // 判断是否处于入会状态
            if (!(activity as InMeetingView2).isJoinPending) {
                return@setOnThrottleClickListener
            }
            // Sent only while the hosting activity's isJoinPending is true, and the activity must
            // be an InMeetingView2 for the cast to succeed.
            getViewModel().handle(590981049)
        }

    }

    @VMProperty(name = 948035914)
    fun showUiData(item: Variant.Map) {
        LogTag.DEFAULT.d("showUiData item : $item")
        LogTag.DEFAULT.d("web_app_log showUiData item : $item")
        binding.text.text = item.getString("title")

        // Loads through the application context, so the request does not hold this view's activity
        // context.
        ImageLoaderManager.engine
            .loadImage(activity.application, item.getString("icon_url"), ImageTarget(binding.icon, 0))
        binding.toolboxRedDot.setRedDotPath(item.getString("red_dot_path"))
    }

    @VMCall(name = 1205370833)
    fun showTips(params: Variant.Map): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "web_app_log ToolboxWebAppView:  showTips: $params", null, "unknown_file", "unknown_method", 0)

        // 如果解析到需要更新 autoOpenAppTipShown 的字段，则更新
        if (params.has("update_auto_open_app_tip_count")) {
            // Updated only when the key is present, so a map without it leaves the previous value
            // unchanged.
            autoOpenAppTipShown = params.getBoolean("update_auto_open_app_tip_count")
        }

        // 确保无论如何先移除老的气泡
        ArrowTipsBubbleManager.dismissBubble()

        val bubbleManager = ArrowTipsBubbleManager
        // Every branch returns true. A bubble is built only when shouldShowTips passes and the
        // more icon is not already anchored. For example, shouldShowTips true with
        // isMoreIconAnchored true returns true with no bubble, because the one shown earlier was
        // already dismissed.
        return if (!bubbleManager.shouldShowTips(this, params)) {
            true
        } else if (bubbleManager.isMoreIconAnchored()) {
            true
        } else {
            // The first callback only notifies the view model. The second notifies it and then
            // dismisses the bubble.
            bubbleManager.bindBubble(
                bubbleManager.createToolbarBubble(
                    params,
                    { notifyViewModel(this) },
                    { notifyViewModelAndDismiss(this, it) }
                ),
                this
            )
            // Runs after bindBubble, so the refresh acts on the newly bound bubble.
            bubbleManager.refreshOnBarsChange(context)
            true
        }
    }

    private fun notifyViewModel(toolboxView: ToolboxWebAppView) {
        // Bubble callbacks can run after the view model detaches, so the handle is sent only while
        // it is still attached.
        if (toolboxView.isViewModelAttached()) {
            toolboxView.getViewModel().handle(474951066)
        }
    }

    private fun notifyViewModelAndDismiss(toolboxView: ToolboxWebAppView, view: View) {
        if (toolboxView.isViewModelAttached()) {
            toolboxView.getViewModel().handle(474951066)
        }
        // Dismisses even when the view model is detached, so the bubble is removed either way.
        ArrowTipsBubbleManager.dismissBubble()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        // Registers with no isRegistered check, so each attach must be followed by a detach before
        // the next attach.
        EventBus.getDefault().register(this)
        super.onViewModelAttached(vm)

    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, and it only logs the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMoreMenuToggle(event: MoreMenuView.ImmersiveModeEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, event.toString(), null, "unknown_file", "unknown_method", 0)
    }

}
