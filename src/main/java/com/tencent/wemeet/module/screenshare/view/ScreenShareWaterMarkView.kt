/*
 * Drives a settings screen for the screen-share watermark. User taps are sent to the view model as
 * numeric command codes, some with a boolean or integer value. The view redraws itself from two
 * map properties that the view model pushes: one for the watermark switch, type and upgrade
 * prompt, and one for the screenshot notes switch. layoutMode and the cached preview and tip
 * strings hold the last values received, and onClick and the bubble tip read them later.
 * onFinishInflate must run before any property update or click, because binding is assigned there.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.screenshare.databinding.ScreenShareWaterMarkBinding2
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView.BubbleTipHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.WMViewState

/**
 * As an MVVMView, the methods marked with VMProperty receive map updates, and the view is also the
 * single click listener for its own rows.
 */
@WemeetModule(name = "screen_share")
class ScreenShareWaterMarkView constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {

    // 0 单行水印，1 多行水印
    private var layoutMode = 0

    override val viewModelType: Int
        get() = 486961356

    /**
     * Holds the one bubble tip opened from the help icon; touch, layout and back handling all
     * check or dismiss it.
     */
    private val bubbleTipHelper = BubbleTipHelper()

    /**
     * Assigned in onFinishInflate; a property callback or click that arrives before then would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScreenShareWaterMarkBinding2

    /**
     * Stays an empty map unless the hosting activity's intent carries extras.
     */
    private var params: Variant.Map = Variant.CREATOR.newMap()

    /**
     * Cached so the preview label can change with the watermark type; each non-empty info update
     * refreshes it before the type branch reads it.
     */
    private var singleRowPreviewText: String = ""

    private var multiRowPreviewText: String = ""

    /**
     * Empty until the first notes update, so the bubble shows blank text before then.
     */
    private var screenshotTipsText: String  = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing this as the parent attaches the inflated children directly to this
        // ConstraintLayout.
        binding = ScreenShareWaterMarkBinding2.inflate(LayoutInflater.from(context), this)
        loadParamsFromIntent(getActivity().intent)

        binding.settingHeader.apply {
            setMiddleTextSize(DensityUtil.dp2px(R.dimen.wm_schedule_common_text_size).toFloat())
            setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            setRightImage(false)
            // The back arrow goes through onBackPressed, so an open bubble is closed before any
            // back command is sent.
            setLeftClickListener(::onLeftButtonClick)
        }

        // All five views share onClick, which picks a command by view id.
        binding.settingCheckBox.setOnClickListener(this)
        binding.rightIconLayout.setOnClickListener(this)
        binding.singleLayout.setOnClickListener(this)
        binding.multiLayout.setOnClickListener(this)
        binding.businessText.setOnClickListener(this)
    }

    private fun onLeftButtonClick(view: View?) {
        onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A CheckBox toggles itself before its click listener runs, so this sends the new
            // state; the next info update then sets isChecked from the view model's answer.
            com.tencent.wemeet.module.screenshare.R.id.waterMarkSettingCheckbox -> {
                getViewModel().handle(
                    418105,
                    Variant.CREATOR.ofBoolean(binding.settingCheckBox.isChecked)
                )
            }

            // The right icon sends the same toggle as the checkbox, using the opposite of the
            // checkbox's current checked state, unless the lock has disabled the checkbox.
            com.tencent.wemeet.module.screenshare.R.id.waterMarkSettingRightIcon -> {
                if (binding.settingCheckBox.isEnabled) {
                    getViewModel().handle(
                        418105,
                        Variant.CREATOR.ofBoolean(!binding.settingCheckBox.isChecked)
                    )
                }
            }

            com.tencent.wemeet.module.screenshare.R.id.waterMarkSettingSingleLayout -> {
                // Rows are disabled while the watermark is off or locked, and disabled views
                // deliver no clicks. With layoutMode 0, a tap on the single row sends nothing and
                // a tap on the multi row sends 1.
                if (layoutMode != 0) {
                    getViewModel().handle(
                        239917,
                        Variant.CREATOR.ofInt(0)
                    )
                }
            }

            com.tencent.wemeet.module.screenshare.R.id.waterMarkSettingMultiLayout -> {
                if (layoutMode != 1) {
                    getViewModel().handle(
                        239917,
                        Variant.CREATOR.ofInt(1)
                    )
                }
            }

            com.tencent.wemeet.module.screenshare.R.id.waterMarkSettingBusinessText -> {
                // Sends a command with no argument; the whole upgrade text is the tap target.
                getViewModel().handle(680815)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A true result intercepts the gesture, so the tap that closes a bubble does not also
        // reach a child such as a row or the checkbox.
        val handle = bubbleTipHelper.dismissIfShown()
        return super.onInterceptTouchEvent(ev) || handle
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches that land on this layout itself also close the bubble; normal handling then
        // continues.
        bubbleTipHelper.dismissIfShown()
        return super.onTouchEvent(event)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Repositions an open bubble after each layout pass, since its anchor icon may have moved.
        bubbleTipHelper.realignToAnchor()
    }

    @VMProperty(name = 808024)
    fun onUiDataUpdate(data: Variant.Map) {
        // An empty map is ignored entirely; otherwise every key is read and applied on each
        // update.
        if (data.isNotEmpty) {
            // 标题
            binding.settingHeader.setMiddleText(data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringTitle"))
            // 打开水印文字
            binding.title.text = data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringOpenWatermarkTitleText")
            // 提示文字
            binding.settingDesText.text = data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringWatermarkDescText")
            // 水印类型文字
            binding.selectText.text = data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringWatermarkTypeText")
            binding.singleTitle.text = data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringSingleText")
            binding.multiTitle.text = data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringMultiText")

            // 多行水印红点
            binding.multiRedDotView.setRedDotPath(data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringMultipleRowRedDotPath"))

            // 多行水印布局可见性
            binding.multiLayout.visibility = if (data.getBoolean("ScreenShareWaterMarkWaterMarkInfoFields_kBooleanMultiLayoutVisible")) View.VISIBLE else View.GONE

            // 预览文案
            singleRowPreviewText = data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringSingleRowPreviewText")
            multiRowPreviewText = data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringMultipleRowPreviewText")

            // 水印开关状态
            val isOpenWatermark = data.getBoolean("ScreenShareWaterMarkWaterMarkInfoFields_kBooleanIsOpenWatermark")
            // Setting isChecked from code does not call onClick, so this does not send a toggle
            // back.
            binding.settingCheckBox.isChecked = isOpenWatermark
            // When the watermark is off, both rows are greyed out and disabled, so no type change
            // can be requested.
            if (isOpenWatermark) {
                binding.singleButton.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_water_mark_check_selected)
                binding.multiButton.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_water_mark_check_selected)
                binding.singleTitle.setTextColor(ContextCompat.getColor(context, R.color.wm_schedule_common_text_color))
                binding.multiTitle.setTextColor(ContextCompat.getColor(context, R.color.wm_schedule_common_text_color))
                binding.singleLayout.isEnabled = true
                binding.multiLayout.isEnabled = true
            } else {
                binding.singleButton.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_water_mark_check_disable)
                binding.multiButton.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_water_mark_check_disable)
                binding.singleTitle.setTextColor(ContextCompat.getColor(context, R.color.wm_action_sheet_button_gray))
                binding.multiTitle.setTextColor(ContextCompat.getColor(context, R.color.wm_action_sheet_button_gray))
                binding.singleLayout.isEnabled = false
                binding.multiLayout.isEnabled = false
            }
            // Values other than 0 or 1 leave the buttons, image, preview text and layoutMode as
            // they were.
            val waterMarkType = data.getInteger("ScreenShareWaterMarkWaterMarkInfoFields_kIntegerWatermarkType").toInt()
            when (waterMarkType) {
                0 -> {
                    binding.singleButton.visibility = View.VISIBLE
                    binding.multiButton.visibility = View.GONE
                    binding.styleImage.setImageDrawable(ResourcesCompat.getDrawable(resources, com.tencent.wemeet.module.screenshare.R.drawable.wm_water_mark_single_row_style_image, null))
                    // layoutMode changes only here, so onClick compares against the type the view
                    // model last reported, not the last row tapped.
                    layoutMode = 0
                    binding.imageText.text = singleRowPreviewText
                }
                1 -> {
                    binding.singleButton.visibility = View.GONE
                    binding.multiButton.visibility = View.VISIBLE
                    binding.styleImage.setImageDrawable(ResourcesCompat.getDrawable(resources, com.tencent.wemeet.module.screenshare.R.drawable.wm_water_mark_multi_row_style_image, null))
                    layoutMode = 1
                    binding.imageText.text = multiRowPreviewText
                }
            }
            // 升级按钮与提示文字
            binding.businessLayout.visibility = if (data.getBoolean("ScreenShareWaterMarkWaterMarkInfoFields_kBooleanIsShowUpgradeView")) View.VISIBLE else View.GONE
            val msg = data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringUpgradePromptText")
            val btn = data.getString("ScreenShareWaterMarkWaterMarkInfoFields_kStringUpgradeBtnText")
            // Prompt and button text are joined in one span string: with a 10-character msg and a
            // 4-character btn, characters 0 to 10 get wm_k6 and 10 to 14 get wm_b7.
            val fullString = SpannableString(msg + btn)
            fullString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.wm_k6)), 0, msg.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            fullString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.wm_b7)),
                msg.length,
                fullString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.businessText.text = fullString

            // Applied after the on/off branch, so it greys the multi title even when the watermark
            // is on; the row's enabled state is unchanged.
            if (data.getBoolean("ScreenShareWaterMarkWaterMarkInfoFields_kBooleanIsKeepMultiRowsDisable")) {
                binding.multiTitle.setTextColor(ContextCompat.getColor(context, R.color.wm_action_sheet_button_gray))
            }
            // Checked last so it overrides the on/off branch, disabling every control while
            // isChecked still shows the view model's value.
            if (data.getBoolean("ScreenShareWaterMarkWaterMarkInfoFields_kBooleanWatermarkInfoLock")) {
                binding.settingCheckBox.isEnabled = false
                binding.settingCheckBox.isClickable = false
                binding.multiLayout.isEnabled = false
                binding.singleLayout.isEnabled = false
                binding.singleButton.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_water_mark_check_disable)
                binding.multiButton.setRightCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_water_mark_check_disable)

                binding.multiTitle.setTextColor(ContextCompat.getColor(context, R.color.wm_action_sheet_button_gray))
                binding.singleTitle.setTextColor(ContextCompat.getColor(context, R.color.wm_action_sheet_button_gray))
            }
        }
    }

    @VMProperty(name = 525973)
    fun onUiNotesUpdate(data: Variant.Map) {
        // Logs the whole notes map at info level on each update.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data$data", null, "unknown_file", "unknown_method", 0)
        // 截屏设置
        binding.screenNoteLayout.visibility = if (data.getBoolean("ScreenShareWaterMarkNotesScreenshotEnableStateFields_kBooleanIsScreenShotVisible")) View.VISIBLE else View.GONE
        binding.notesSettingTitle.text = data.getString("ScreenShareWaterMarkNotesScreenshotEnableStateFields_kStringScreenShotCheckboxText")
        // The notes switch is disabled through its view state rather than through isEnabled.
        if (data.getBoolean("ScreenShareWaterMarkNotesScreenshotEnableStateFields_kBooleanIsScreenShotEnable")) {
            binding.checkbox.viewState = WMViewState.STATE_NORMAL
        } else {
            binding.checkbox.viewState = WMViewState.STATE_DISABLED
        }
        // The listener is cleared while the switch state is set from the map and attached again
        // afterward, so only changes made after this point reach a WaterMarkSwitchListener.
        binding.checkbox.switchOnChangedListener = null
        binding.checkbox.isSwitchOn = (
            data.getBoolean(
                "ScreenShareWaterMarkNotesScreenshotEnableStateFields_kBooleanIsScreenShotCheckboxSwitchOn"
            )
        )
        binding.checkbox.switchOnChangedListener = WaterMarkSwitchListener(this)
        binding.checkbox.visibility = if (data.getBoolean("ScreenShareWaterMarkNotesScreenshotEnableStateFields_kBooleanIsScreenShotCheckboxVisible")) View.VISIBLE else View.GONE
        // Stored for the help-icon bubble, which reads it when tapped and so always shows the
        // latest tips.
        screenshotTipsText = data.getString("ScreenShareWaterMarkNotesScreenshotEnableStateFields_kStringScreenShotCheckboxTips")
        // Attached again on every notes update; the bound reference always points at this view.
        binding.multiHelpIcon.setOnClickListener(this::onMultiBubbleTipClick)
    }

    private fun onMultiBubbleTipClick(view: View) {
        val bubbleTip = binding.multiBubbleTip
        // The bubble is anchored to the tapped help icon.
        bubbleTipHelper.show(bubbleTip, view, screenshotTipsText)
    }

    /**
     * Back works in two steps: the first press closes an open bubble, and a press with no bubble
     * showing sends the back command.
     */
    fun onBackPressed() {
        if (bubbleTipHelper.isShowing()) {
            bubbleTipHelper.dismiss()
        } else {
            // 后退
            getViewModel().handle(
                367145
            )
        }
    }

    private fun loadParamsFromIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        val bundle = intent.extras
        // Extras are converted to a Variant map; with no intent or no extras, params keeps its
        // empty map.
        val others = if (bundle == null) null else bundle.toVariant()
        if (others == null) {
            return
        }
        params = others
    }
}
