/*
 * Provides a toolbar beauty button that binds to a view model through its metadata id and renders
 * what the view model pushes through the VMProperty methods: a red-dot path, and a title with
 * enabled or disabled styling. A throttled click checks the camera permission first. With the
 * permission, the click goes straight to the view model. Without it, a permission request is
 * raised, and its CameraPermissionCallback sends the same handle code once access is granted. The
 * layout is inflated into this view during construction, so the binding fields exist before any
 * property arrives.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.module.mediaprocess.binding.VideoBeautyIconBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.log.LogTag

@WemeetModule(name = "media_process")
class VideoBeautyIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata(829383260)
        }

    /**
     * This throttle window, in milliseconds, is handed to setOnThrottleClickListener in
     * onFinishInflate.
     */
    private val clickThrottleMs = 1000


    private val binding =
        VideoBeautyIconBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.setOnThrottleClickListener(clickThrottleMs){
            // This assumes the view's context is an Activity itself; any other context makes this
            // cast throw.
            if (!(context as Activity).isPermissionGranted(Manifest.permission.CAMERA)) {
                requestCameraPermission()
            } else {
                // When the permission is already held, the click sends the same handle code that
                // CameraPermissionCallback sends after a grant, so both paths end in one
                // view-model action.
                getViewModel().handle(616163438)
            }
        }
    }

    @VMProperty(name = 374127646)
    fun onBindRedDotInfo(data: Variant.Map) {
        LogTag.DEFAULT
        // A map without the red_dot_path key leaves the red dot showing whatever path it was last
        // given.
        if(data.has("red_dot_path")){
            binding.beautyRedDot.setRedDotPath(data.getString("red_dot_path"))
        }
    }

    @VMProperty(name = 596664801)
    fun onBeautyAbilityInfoUpdate(data: Variant.Map) {
        LogTag.DEFAULT
        binding.nameText.text = data.getString("title")
        // When enable is true, the view shows the normal icon with white text; otherwise it shows
        // the disabled icon with text colored from an ARGB string whose alpha of 0x40 out of 0xFF,
        // about 25 percent, gives a faint white.
        if (data.getBoolean("enable")) {
            binding.iconImage.setImageResource(R.drawable.wm_toolbar_icon_beauty_normal)
            binding.nameText.setTextColor(Color.WHITE)
        } else {
            binding.iconImage.setImageResource(R.drawable.wm_toolbar_icon_beauty_disable)
            binding.nameText.setTextColor("#40ffffff".toColorOrDefault())
        }
    }

    /**
     * Asks the hosting activity for the camera permission, passing a rationale string filled with
     * the app's own label plus a settings prompt; the outcome goes to a CameraPermissionCallback
     * tied to this view.
     */
    private fun requestCameraPermission() {
        ActivityHelper.from(this).requestPermission(
                Manifest.permission.CAMERA,
                ActivityHelper.from(this).getString(
                        R.string.wm_permission_camera_rationale,
                        AppNameProvider.getSelfAppLabel(ActivityHelper.from(this))
                ),
                ActivityHelper.from(this).getString(R.string.wm_permission_camera_settings),
                CameraPermissionCallback(this)
        )
    }
}
