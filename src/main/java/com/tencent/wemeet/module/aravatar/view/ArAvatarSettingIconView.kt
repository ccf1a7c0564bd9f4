/*
 * Shows a settings icon with a title and red-dot marker, filled from a map the view model pushes,
 * and sends action 424040 on tap. Binding happens in onFinishInflate, so the view must be inflated
 * from XML before any property callback runs. It listens on the default EventBus only while a view
 * model is attached, and a granted camera permission sends the same 424040 action a tap does.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.aravatar.binding.SettingIconBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.event.ToolbarPermissionGrantedEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "ar_avatar")
class ArAvatarSettingIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    /**
     * Set in onFinishInflate; a property callback that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingIconBinding

    override val viewModelType: Int
        get() = 703545721

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SettingIconBinding.bind(this)
        // Clicks go through the throttle helper with a 1500 ms window and each one that passes
        // sends action 424040 to the view model.
        setOnThrottleClickListener(1500) {
            getViewModel().handle(424040)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Paired with the unregister on detach, so the subscriber below receives events only
        // between these two callbacks.
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    @VMProperty(name = 490729)
    fun onReceiveUiDate(uiData: Variant.Map) {
        uiData.getBoolean("ArAvatarSettingIconIconInfoFields_kBooleanEnable")
        binding.redDotView.setRedDotPath(uiData.getString("ArAvatarSettingIconIconInfoFields_kStringRedDotPath"))
        binding.tvTitle.text = uiData.getString("ArAvatarSettingIconIconInfoFields_kStringTitle")
    }

    @VMProperty(name = 204174)
    fun iconEnable(enable: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "icon enable:$enable", null, "unknown_file", "unknown_method", 0)
        // A disabled view still takes touches but does not fire its click listener, so taps stop
        // sending 424040.
        isEnabled = enable
    }

    @VMProperty(name = 611935)
    fun showTips(show: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show limit free icon:$show", null, "unknown_file", "unknown_method", 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolbarPermissionGranted(event: ToolbarPermissionGrantedEvent) {
        // Drops the event when no view model is attached, since the branch below calls into it.
        if (!isViewModelAttached()) {
            return
        }
        // Only a camera grant whose action is 2 sends the tap action; any other permission or
        // action is ignored.
        if (event.getPermission() == "android.permission.CAMERA" &&
            event.action == 2
        ) {
            getViewModel().handle(424040)
        }
    }

}
