/*
 * Shows a preview screen for joining a scheduled meeting with a virtual background, built as a
 * ConstraintLayout bound to a stateful view model. The binding is inflated at construction, the
 * header, preview and buttons are wired in onFinishInflate, and the @VMProperty methods then react
 * to view-model updates. Those updates fill in labels, checkbox state and a popup tip, and store
 * micOn, speakerOn, cameraOn and mirrorHorizontal; the join buttons send micOn and speakerOn back
 * with their action. Camera preview visibility and mirroring are applied only in
 * updatePreviewVisibility, which runs when camera state arrives.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.module.mediaprocess.binding.VbgScheduledPreviewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.uikit.headerveiw.WmWhiteHeaderView
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.popup.PopupTip
import com.tencent.xcast.XCRootView

@WemeetModule(name = "media_process")
class VbgScheduledPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Holds the current tip popup so it can be dismissed on close or replaced by a newer tip.
     */
    private var tipPopup: PopupTip? = null

    /**
     * micOn and speakerOn start false, are filled by onUiDataUpdate and are sent with either join
     * action.
     */
    private var micOn = false
    /**
     * Set by onActionUiDataUpdate and read when the preview visibility is refreshed.
     */
    internal var cameraOn = false
    private var speakerOn = false
    /**
     * Inflated with this view as parent during construction, so the child views exist before
     * onFinishInflate wires them.
     */
    val binding = VbgScheduledPreviewBinding.inflate(LayoutInflater.from(context), this)
    private var mCameraId = ""

    /**
     * Stored by two property handlers but applied to the video view only in
     * updatePreviewVisibility.
     */
    private var mirrorHorizontal = true

    override val viewModelType: Int
        get() {
            return 595699229
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * Reads the nickname from a copy of the initial stateless data into the audio item label.
     */
    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        value.copy().apply {
            binding.audioItemNameText.text = getString("nick_name")
        }
    }

    private fun initView() {
        binding.headerView.apply {
            // The close icon needs the context to be an Activity, since it is cast to one to go
            // back.
            setRightIcon(R.drawable.wm_close_normal) {
                (context as Activity).onBackPressed()
            }
            setRightIconScale(0.8f)
            // The 24dp text dimension is converted from pixels to sp before being set.
            setTextSize(DisplayUtil.pxToSp(resources.getDimension(R.dimen.wm_textSize24dp)).toFloat())
            setBold(true)
            applyMode(WmWhiteHeaderView.Companion.HeaderViewMode.TEXT_ICON)
            setDividerVisible(false)
            setBackgroundColor(resources.getColor(R.color.wm_transparent))
        }

        binding.previewLayout.setRadius(resources.getDimension(R.dimen.wm_virtual_background_preview_corner_radius))
        binding.avatarView.setDefaultBitmapResources(R.drawable.wm_default_avatar_voip)
        binding.vbgPreviewView.apply {
            setVideoViewMirrored(true)
            setVideoViewScale(XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP)
        }

        binding.aiSettingButton.setOnClickListener {
            onCloseRequested()
        }
        // Each join button shows progress and disables itself before sending, so it cannot be
        // tapped again from this state; both send the same mic and speaker payload under different
        // action ids.
        binding.joinOnVideoButton.setOnClickListener {
            binding.joinOnVideoButton.setProgressEnable(true)
            binding.joinOnVideoButton.setEnabled(false)
            viewModel.handle(
                240234249,
                Variant.ofMap(
                    "mic_on" to micOn,
                    "speaker_on" to speakerOn
                )
            )
        }
        binding.joinOffVideoButton.setOnClickListener {
            binding.joinOffVideoButton.setProgressEnable(true)
            binding.joinOffVideoButton.setEnabled(false)
            viewModel.handle(
                1013048672,
                Variant.ofMap(
                    "mic_on" to micOn,
                    "speaker_on" to speakerOn
                )
            )
        }
        // Sends the checkbox state as it is after the click.
        binding.meetingPreviewCheckBox.setOnClickListener {
            viewModel.handle(
                426593908,
                Variant.ofBoolean(binding.meetingPreviewCheckBox.isChecked)
            )
        }
    }

    private fun updatePreviewVisibility() {
        binding.vbgPreviewView.apply {
            // GONE rather than INVISIBLE, so a hidden preview takes no space.
            visibility = if (cameraOn) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setVideoViewMirrored(mirrorHorizontal)
        }
    }

    private fun onCloseRequested() {
        // The tip is dismissed first so it does not outlive the close request, which carries no
        // payload.
        tipPopup?.dismiss()
        viewModel.handle(
            751403714
        )
    }

    @VMProperty(name = 205858319)
    fun handleCameraUpdate(cameraID: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, cameraID, null, "unknown_file", "unknown_method", 0)
        if (cameraID != mCameraId) {
            mCameraId = cameraID
        }
        // The view id is reassigned on every update, even when the camera id is unchanged.
        binding.vbgPreviewView.viewId = mCameraId
    }

    @VMProperty(name = 587065298)
    fun onUiPreviewUpdate(data: Variant.Map) {
        // An invalid map is ignored; otherwise each key is applied only if present, so a partial
        // update leaves the other fields untouched.
        if (!data.isValid()) {
            return
        }
        if (data.has("enable_preview")) {
            binding.meetingPreviewCheckBox.setChecked(data.getBoolean("enable_preview"))
        }

        if (data.has("mirror_horiz")) {
            // The new mirror flag is only stored here and reaches the video view at the next
            // updatePreviewVisibility.
            mirrorHorizontal = data.getBoolean("mirror_horiz")
        }
    }

    @VMProperty(name = 707468212)
    fun onUiDataUpdate(data: Variant.Map) {
        if (!data.isValid()) {
            return
        }
        if (data.has("positive_button_title")) {
            binding.joinOnVideoButton.setText(data.getString("positive_button_title"))
        }
        if (data.has("negative_button_title")) {
            binding.joinOffVideoButton.setText(data.getString("negative_button_title"))
            // The negative button gets its text color only when its title arrives.
            binding.joinOffVideoButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.wm_k9
                )
            )
        }
        if (data.has("preview_checkbox_title")) {
            binding.meetingPreviewText.text = data.getString("preview_checkbox_title")
        }
        if (data.has("virtual_bkg_windows_tips_title")) {
            binding.headerView.setTitle(data.getString("virtual_bkg_windows_tips_title"))
        }
        if (data.has("enable_preview")) {
            binding.meetingPreviewCheckBox.setChecked(data.getBoolean("enable_preview"))
        }
        if (data.has("open_mic_selected")) {
            micOn = data.getBoolean("open_mic_selected")
        }
        if (data.has("open_speaker_selected")) {
            speakerOn = data.getBoolean("open_speaker_selected")
        }
        if (data.has("checkbox_visible")) {
            // INVISIBLE keeps the checkbox row's space in the layout while hidden.
            binding.checkBoxLayout.visibility = if (data.getBoolean("checkbox_visible")) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    @VMProperty(name = 65010293)
    fun onActionUiDataUpdate(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        // Unlike the handlers above, both keys are read without a presence check, and the preview
        // is refreshed at once.
        cameraOn = data.getBoolean("open_camera_selected")
        mirrorHorizontal = data.getBoolean("mirror_horiz")
        updatePreviewVisibility()
    }

    @VMProperty(name = 713788596)
    fun onBalloonTipData(data: Variant.Map) {
        val showTips = data.getBoolean("tips_title_virtual_bkg_show")
        if (showTips) {
            val tips = data.getString("tips_title_virtual_bkg")
            // Any earlier popup is dismissed before a new one replaces the reference.
            tipPopup?.dismiss()
            tipPopup = PopupTip(activity, Gravity.TOP, false).apply {
                popupText = tips
                showCloseIcon = true
            }

            // The delayed task reads tipPopup when it runs: if a hide arrives within the 1000 ms
            // the field is null and nothing shows, and if a newer tip replaced it, the newer one
            // is shown, anchored to the AI settings button.
            postDelayed({
                val tip = tipPopup ?: return@postDelayed
                val anchor = binding.aiSettingButton
                tip.show(anchor)
            }, 1000)
        } else {
            // Dismisses and forgets the popup; the null field also stops a still-pending delayed
            // show.
            tipPopup?.dismiss()
            tipPopup = null
        }
    }

    @VMProperty(name = 317207)
    fun onMediaNotAccessible(data: Variant.Map) {
        // Passes the view model's data to ScheduledPreviewPermissionCallback, which handles the
        // permission outcome.
        ActivityHelper.from(this).requestPermission(
            ScheduledPreviewPermissionCallback(data, this)
        )
    }

    @VMProperty(name = 197476624)
    fun onUpdateMeetingInfo(meetingInfo: Variant.Map) {
        // Hands the meeting info map straight to the name badge.
        binding.nameBadgeView.setSelfMeetingInfo(meetingInfo)
    }


}
