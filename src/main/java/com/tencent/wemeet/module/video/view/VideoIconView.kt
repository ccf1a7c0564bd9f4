/*
 * Shows a camera on/off icon and label for a meeting toolbar and sends one view-model action,
 * 371086592, when the camera is requested. Between view-model attach and detach the view is
 * subscribed to EventBus. During that time a camera permission grant can send the action, and so
 * can a throttled tap, but a tap only counts while the host InMeetingView2 reports a pending join.
 * The view model pushes the camera state back through handleCameraOnProp, which redraws the icon
 * and text.
 */
package com.tencent.wemeet.module.video.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.module.video.binding.VideoIconBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.event.ToolbarPermissionGrantedEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "video")
class VideoIconView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {
    private lateinit var binding: VideoIconBinding
    private val clickThrottleMs: Int = 1000

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(123356892)

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // This register is paired with the unregister in onViewModelDetached. EventBus rejects
        // registering the same object twice, so attach and detach must alternate.
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolbarPermissionGranted(event: ToolbarPermissionGrantedEvent) {
        // The viewModel accessor used below needs an attached view model. This guard drops any
        // event that arrives outside that window.
        if (!isViewModelAttached()) {
            return
        }
        // A granted camera permission counts as an icon click, except for actions 1 and 2
        if (event.getPermission() == Manifest.permission.CAMERA) {
            if (event.action != 1 && event.action != 2) {
                viewModel.handle(371086592)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VideoIconBinding.bind(this)
        setOnThrottleClickListener(clickThrottleMs) {
            // This assumes the hosting activity is an InMeetingView2, since the cast fails for any
            // other activity.
            with(activity as InMeetingView2) {
                if (!isJoinPending) {
                    // Leaving the with block drops the tap, so the action is sent only while
                    // isJoinPending is true.
                    return@with
                }
                // Inside with, the receiver is the activity, so the qualified this is needed to
                // reach this view's own view model.
                this@VideoIconView.viewModel.handle(371086592)
            }
        }
    }

    @VMProperty(name = 1139907594)
    fun handleCameraOnProp(info: Variant.Map) {
        // For example, a map with camera_on set to true picks the camera-on selector, and anything
        // else picks camera-off. Binding must already be set by onFinishInflate.
        val id = if (info.getBoolean("camera_on")) {
            R.drawable.wm_btn_selector_panel_camera_on
        } else {
            R.drawable.wm_btn_selector_panel_camera_off
        }
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, id))
        binding.nameText.setText(info.getString("text"))
    }
}
