/*
 * Provides a toolbar virtual-background button with the same view-model pattern as the beauty
 * icon: the view model pushes a red-dot path and a title with an enabled flag, and a throttled
 * click sends a handle code back. It does no permission check of its own. Instead, while a view
 * model is attached, it listens on the default EventBus and sends the click code again when a
 * ToolbarPermissionGrantedEvent names the camera permission with action 1. Registration follows
 * view-model attach and detach, so events reach this view only while it has a view model.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.module.mediaprocess.binding.VideoVirtualBackgroundIconBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.event.ToolbarPermissionGrantedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "media_process")
class VideoVirtualBackgroundIconView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata(495358816)
        }

    /**
     * This binding is set in onFinishInflate, and a property pushed before that point would throw
     * on the uninitialized binding.
     */
    private lateinit var binding: VideoVirtualBackgroundIconBinding
    private val clickThrottleMs = 1000


    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // EventBus rejects registering the same subscriber twice, so each attach needs a matching
        // detach before the next one.
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are delivered on the main thread, so the view-model call below runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolbarPermissionGranted(event: ToolbarPermissionGrantedEvent) {
        // The attached check guards getViewModel, and events for other permissions or other action
        // values are ignored.
        if (isViewModelAttached() && event.getPermission() == Manifest.permission.CAMERA && event.action == 1) {
            getViewModel().handle(552764345)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding here rather than at construction works because the XML children have been added
        // by the time onFinishInflate runs.
        binding = VideoVirtualBackgroundIconBinding.bind(this)
        this.setOnThrottleClickListener(clickThrottleMs) {
            // A click and a camera grant event with action 1 both send this same handle code to
            // the view model.
            getViewModel().handle(552764345)
        }
    }

    @VMProperty(name = 87995389)
    fun onVirtualBackgroundIconNewVisible(data: Variant.Map) {
        // A missing key becomes an empty string, so each push overwrites any earlier red-dot path
        // instead of keeping it.
        val redDotPath = if (data.has("red_dot_path")) data.getString("red_dot_path") else ""
        binding.virtualBkRedDot.setRedDotPath(redDotPath)
    }

    @VMProperty(name = 658887365)
    fun onUpdateInfo(data: Variant.Map) {
        binding.nameText.text = data.getString("title")
        // When enable is true, the view shows the normal icon in white; otherwise it shows the
        // disabled icon, with text at an alpha of 0x40 out of 0xFF, about 25 percent white.
        if (data.getBoolean("enable")) {
            binding.iconImage.setImageResource(R.drawable.wm_toolbar_icon_virtualbg_normal)
            binding.nameText.setTextColor(Color.WHITE)
        } else {
            binding.iconImage.setImageResource(R.drawable.wm_toolbar_icon_virtualbg_disable)
            binding.nameText.setTextColor("#40ffffff".toColorOrDefault())
        }
    }
}
