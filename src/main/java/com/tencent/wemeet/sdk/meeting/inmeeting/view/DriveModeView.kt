/*
 * Shows a drive-mode screen whose contents are driven by a view model. The view model pushes
 * updates into the @VMProperty methods, which set the texts, the mic button style, the loading
 * overlay and the view's own visibility. Taps on the wave button and page enter/leave events go
 * back to the view model through handle codes. The status block and wave button are repositioned
 * whenever the orientation changes. notifyPageEnter and notifyPageLeave keep inDriveMode current,
 * and that flag decides whether losing drive-mode eligibility reports an exit to the callback.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.binding.DriveModeBinding
import com.tencent.wemeet.sdk.permissionutils.PermissionHandler
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "app")
class DriveModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Assigned in onFinishInflate; updateLayout and every property method read it, so none of them
     * may run before inflation finishes.
     */
    private lateinit var binding: DriveModeBinding
    /**
     * Host listener for drive-mode exit; while it is null, an exit is simply not reported.
     */
    private var callback: DriveModeCallback? = null

    /**
     * True from notifyPageEnter until notifyPageLeave; only getCanEnterDriveModeValue reads it.
     */
    private var inDriveMode: Boolean = false

    // orientation the current constraints were built for
    private var currentOrientation = Configuration.ORIENTATION_PORTRAIT

    override val viewModelType: Int
        get() = 247

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Record the real starting orientation so onConfigurationChanged compares against it
        // rather than the portrait default; a view inflated in landscape then ignores a later
        // landscape configuration.
        currentOrientation = resources.configuration.orientation
        binding = DriveModeBinding.bind(this)
        // The click only notifies the view model; any visible change comes back through the
        // property methods.
        binding.waveLayout.setOnClickListener {
            viewModel.handle(969080)
        }

        // Must follow the binding assignment, because updateLayout sets the gravity of
        // binding.statusLayout.
        updateLayout()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Other configuration changes that keep the orientation do not rebuild the constraints.
        if (newConfig.orientation == currentOrientation) {
            return
        }
        currentOrientation = newConfig.orientation
        updateLayout()
    }

    /**
     * Clones the current constraints, clears the status and wave anchors that the two orientations
     * set differently so no edge from the previous layout survives, connects the anchors for the
     * current orientation, then applies the set.
     */
    private fun updateLayout() {
        val constraintSet = ConstraintSet().apply {
            clone(this@DriveModeView)
            clear(R.id.statusLayout, ConstraintSet.TOP)
            clear(R.id.statusLayout, ConstraintSet.LEFT)
            clear(R.id.statusLayout, ConstraintSet.RIGHT)
            clear(R.id.waveLayout, ConstraintSet.LEFT)
            clear(R.id.waveLayout, ConstraintSet.RIGHT)
            clear(R.id.waveLayout, ConstraintSet.BOTTOM)
        }
        when (currentOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Portrait: the status block is centred at the top and the wave button is centred
                // at the bottom.
                binding.statusLayout.gravity = Gravity.CENTER_HORIZONTAL
                constraintSet.centerHorizontally(R.id.statusLayout, ConstraintSet.PARENT_ID)
                constraintSet.connect(
                    R.id.statusLayout, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.wm_drive_mode_status_layout_margin_top_port)
                )

                constraintSet.centerHorizontally(R.id.waveLayout, ConstraintSet.PARENT_ID)
                constraintSet.connect(R.id.waveLayout, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(
                        R.dimen.wm_drive_mode_wave_margin_bottom_port
                    )
                )
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape: the status block is pinned to the top-left with start-aligned
                // content, and the wave button is pinned to the bottom-right.
                binding.statusLayout.gravity = Gravity.START
                constraintSet.connect(R.id.statusLayout, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                    resources.getDimensionPixelSize(R.dimen.wm_drive_mode_status_layout_margin_left_land))
                constraintSet.connect(
                    R.id.statusLayout, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.wm_drive_mode_status_layout_margin_top_land)
                )
                constraintSet.connect(R.id.waveLayout, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(
                        R.dimen.wm_drive_mode_wave_margin_bottom_land
                    )
                )
                constraintSet.connect(R.id.waveLayout, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    resources.getDimensionPixelSize(R.dimen.wm_drive_mode_wave_margin_right_land))
            }
        }
        // Nothing in the set takes effect until it is applied to this layout.
        constraintSet.applyTo(this@DriveModeView)
    }

    @VMProperty(name = 312260)
    fun onLoadingStateChange(values: Variant.Map) {
        val show = values.getBoolean("DriveModeLoadingStateFields_kBooleanShow")
        var text = ""
        // The text key is optional; when it is absent the label is set to empty instead of keeping
        // the previous loading text.
        if (values.has("DriveModeLoadingStateFields_kStringText")) {
            text = values.getString("DriveModeLoadingStateFields_kStringText")
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loading_state shown $show, text $text", null, "unknown_file", "unknown_method", 0)
        binding.loadingText.text = text
        if (show) {
            binding.loadingLayout.visibility = View.VISIBLE
        } else if (!show) {
            // GONE rather than INVISIBLE, so the hidden overlay takes up no space.
            binding.loadingLayout.visibility = View.GONE
        }
    }

    fun setCallback(callback: DriveModeCallback?) {
        this.callback = callback
    }

    fun notifyPageEnter() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onPageEnter", null, "unknown_file", "unknown_method", 0)
        viewModel.handle(430749)
        // The flag is set only after the view model has been notified, and notifyPageLeave clears
        // it.
        inDriveMode = true
    }

    fun notifyPageLeave() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onPageLeave", null, "unknown_file", "unknown_method", 0)
        viewModel.handle(648729)
        inDriveMode = false
    }

    @VMProperty(name = 942541)
    fun updateSpeakersName(txt: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "txt = $txt", null, "unknown_file", "unknown_method", 0)
        binding.nowSpeakerText.text = txt
    }

    @VMProperty(name = 315427)
    fun onMediaNotAccessible(data: Variant.Map) {

        // let the hosting activity handle the permission request
        val activity = this.getActivity() as BaseActivity

        // The view and the raw property map are passed to the handler, which the hosting activity
        // then runs.
        activity.dispatchHandler(permissionHandler = PermissionHandler(view = this, params = data))
    }
    @VMProperty(name = 622558)
    fun updateSelfInfo(info: Variant.Map) {
        // The whole self-info map is passed to the mic animator unchanged.
        binding.micAnimatorView.setUser(info)
    }

    @VMProperty(name = 458726)
    fun updateMicBtn(info: Variant.Map) {
        // Mic on gives the unmute circle with wm_g2 status text; mic off gives the mute circle
        // with white text. Both strings are set in either case.
        val isMicOn = info.getBoolean("DriveModeAudioStatusInfoFields_kBooleanIsMicOn")
        val speakButtonText = info.getString("DriveModeAudioStatusInfoFields_kStringSpeakButtonTxt")
        val audioStatusText = info.getString("DriveModeAudioStatusInfoFields_kStringAudioStatusTxt")
        binding.waveText.text = speakButtonText
        if (isMicOn) {
            binding.waveLayout.setBackgroundResource(R.drawable.wm_drive_mode_wave_unmute_circle)
            binding.micStatusText.setTextColor(getColor(R.color.wm_g2))
        } else {
            binding.waveLayout.setBackgroundResource(R.drawable.wm_drive_mode_wave_mute_circle)
            binding.micStatusText.setTextColor(getColor(R.color.wm_white))
        }
        binding.micStatusText.text = audioStatusText
    }

    @VMProperty(name = 681694)
    fun getCanEnterDriveModeValue(can: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "can = $can isInDriveModel = $inDriveMode", null, "unknown_file", "unknown_method", 0)
        // The exit is reported only when eligibility is lost during drive mode. With can=false and
        // inDriveMode=true, the callback fires and the view hides. With can=false and
        // inDriveMode=false, the view only hides. Visibility follows can in every case.
        if (!can && inDriveMode) {
            callback?.onDriveModeExit()
        }
        setVisible(can)
    }

    @VMProperty(name = 485468)
    fun updateVideoStatus(txt: String) {
        binding.videoOpenStatusText.text = txt
    }

    /**
     * Implemented by the host; its only call is from getCanEnterDriveModeValue.
     */
    interface DriveModeCallback {
        fun onDriveModeExit()
    }
}
