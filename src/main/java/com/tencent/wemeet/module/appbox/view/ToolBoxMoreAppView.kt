/*
 * A toolbox entry built on ConstraintLayout that sends a throttled click to its view model, shows
 * a red dot from a path the view model pushes, and sends its extensionId once the view model is
 * attached. onFinishInflate must run before showUiData, because it creates the binding that
 * showUiData writes to. Attaching registers the view with the default EventBus and detaching
 * unregisters it.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.appbox.binding.ToolBoxMoreAppBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.extensionId
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.util.log.LogTag
import org.greenrobot.eventbus.EventBus

@WemeetModule(name = "appbox")
class ToolBoxMoreAppView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), MVVMStatefulView {

    /**
     * Assigned in onFinishInflate, so calling showUiData before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolBoxMoreAppBinding

    /**
     * Throttle window passed to setOnThrottleClickListener below.
     */
    private val throttleInterval = 1000

    /**
     * The getter builds a new ViewModelMetadata on every read.
     */
    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata(661982614)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ToolBoxMoreAppBinding.bind(this)
        // The listener covers the whole view, so a click on any child is routed here.
        setOnThrottleClickListener(throttleInterval) {
            // 判断是否处于入会状态
            if (!(activity as InMeetingView2).isJoinPending) {
                return@setOnThrottleClickListener
            }
            // Sent only while the hosting activity's isJoinPending is true. The activity must be
            // an InMeetingView2, or the cast above throws ClassCastException.
            getViewModel().handle(411878426)
        }

    }

    @VMProperty(name = 135709179)
    fun showUiData(item: Variant.Map) {
        LogTag.DEFAULT.d("showUiData item : $item")
        // The red_dot_path value goes to the red-dot view unchanged.
        binding.toolboxRedDot.setRedDotPath(item.getString("red_dot_path"))
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        // Registration is paired with the unregister in onViewModelDetached; a subscriber that is
        // still registered is not registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        super.onViewModelAttached(vm)
        // Sent after the super call, so the base attach handling has run before the view model
        // receives the extension id.
        getViewModel().handle(1154961706, Variant.ofString(extensionId))
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Unregisters with no isRegistered check, unlike the guarded register in
        // onViewModelAttached.
        EventBus.getDefault().unregister(this)
    }

}
