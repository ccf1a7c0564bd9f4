/*
 * Draws the auto-record settings panel of a schedule screen from view-model maps and reports item
 * clicks back. onAutoRecordUiUpdate reads a flat map of text, show, enable and check flags and
 * pushes them through private setters onto the auto-record switch row and the local and cloud
 * record items. onPanelShow changes only the enabled look of the two items. Clicking an item sends
 * a handle call to the view model, moves the check icon and closes the hosting fragment. binding
 * is assigned only in onFinishInflate, so every setter assumes inflation has finished.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.module.record.databinding.RecordScheduleFragmentBinding
import com.tencent.wemeet.module.record.fragment.RecordScheduleFragment
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

@WemeetModule(name = "record")
class RecordScheduleFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(377571246)
    /**
     * Created on the first bubble tip and then reused for every later tip.
     */
    private val bubbleTipHelper: TopBubbleView.BubbleTipHelper by lazy {
        TopBubbleView.BubbleTipHelper()
    }

    lateinit var binding: RecordScheduleFragmentBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds with this view itself as the layout root. A property callback arriving before this
        // point would touch the uninitialized lateinit binding.
        binding = RecordScheduleFragmentBinding.bind(this)
    }

    @VMProperty(name = 999385884)
    fun onPanelShow(enable: Boolean){
        // Works on this view's own binding and changes only enabled state, text colours and
        // visible check icons; texts and selection stay as they are.
        setRecordStateShow(enable)
    }

    @VMProperty(name = 325661184)
    fun onAutoRecordUiUpdate(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "params:${params}", null, "unknown_file", "unknown_method", 0)
        // The same auto_record_text value also becomes the switch row title further down, through
        // setRecordUIState.
        binding.title.text = params.getString("auto_record_text")
        // The state is applied to the nested record schedule view
        binding.fragmentView.run {
            visible = params.getBoolean("auto_record_show")

            //录制开关
            setRecordSwitchState(
                params.getBoolean("auto_record_enable"),
                params.getBoolean("auto_record_check"),
                params.getBoolean("auto_record_show"),
            )
            setRecordUIState(params.getString("auto_record_text"))

            //本地录制item
            setLocalRecordItem(
                params.getString("auto_local_record_text"),
                params.getBoolean("auto_local_record_item_show"),
                params.getBoolean("auto_local_record_item_enable"),
            )
            //云录制item
            setCloudRecordItem(
                params.getString("auto_cloud_record_text"),
                params.getBoolean("auto_cloud_record_item_show"),
                params.getBoolean("auto_cloud_record_item_enable"),
            )

            // Visibility set here marks the selected item, and updateCheckIcon later skips any
            // icon that is not visible.
            setLocalRecordSelected(params.getBoolean("auto_local_record_item_check"))
            setCloudRecordSelected(params.getBoolean("auto_cloud_record_item_check"))

            // Must run after the item and check setters, because it overrides the enabled state
            // they just set and repaints only icons that are still visible. Example: local enable
            // true, check true and panel show false leave the local row disabled, its text in
            // wm_disable_text and its icon the disable drawable.
            setRecordStateShow(params.getBoolean("auto_record_item_panel_show"))
            setRecordStateShow(params.getBoolean("auto_record_item_panel_show"))

            // Read once per update, so the bubble shows the text from the latest map; each update
            // also replaces the help icon listener.
            val tipsText = params.getString("auto_record_tips_text")
            setHelpIconClickListener { anchor ->
                showBubbleTip(anchor, tipsText)
            }

            // Inside run, this is binding.fragmentView, so the switch listener is built around
            // that view rather than the outer one.
            setRecordOnCheckedChangeListener(
                RecordScheduleSwitchListener(this)
            )
            setRlCloudRecordClickListener{
                onCloudRecordItemClick()
            }
            setRlLocalRecordClickListener{
                onLocalRecordItemClick()
            }
        }
    }

    /**
     * Notifies the view model first, then moves the visible check to the cloud item, then closes
     * the panel.
     */
    private fun onCloudRecordItemClick() {
        viewModel.handle(88647209, Variant())
        binding.fragmentView.selectCloudRecord()
        dismiss()
    }

    private fun onLocalRecordItemClick() {
        viewModel.handle(886627961, Variant())
        binding.fragmentView.selectLocalRecord()
        dismiss()
    }

    /**
     * Closes the panel only when the activity is an ActivityHolder.Host. Otherwise the click still
     * reaches the view model, but the panel stays open.
     */
    private fun dismiss(){
        (activity as? ActivityHolder.Host)?.let { host ->
            RecordScheduleFragment.dismiss(host)
        }
    }

    private fun setHelpIconClickListener(listener: View.OnClickListener) {
        // Throttled with the same 1000 argument as the two item rows.
        binding.rlAutoRecord.infoButton.setOnThrottleClickListener(listener, 1000)
    }

    private fun showBubbleTip(anchor: View, text: String) {
        bubbleTipHelper.show(binding.bubbleTip, anchor, text)
    }

    private fun setRecordOnCheckedChangeListener(listener: WMSwitch.OnSwitchOnChangedListener) {
        binding.rlAutoRecord.checkedChangeListener = listener
    }

    /**
     * Resets the title colour to wm_normal_text on every update, whatever colour it had before.
     */
    private fun setRecordUIState(tvLabelRecordMsg: String) {
        with(binding) {
            rlAutoRecord.tableTitleText = tvLabelRecordMsg
            rlAutoRecord.tableTitleColor = getColor(R.color.wm_normal_text)
        }
    }

    private fun setRecordSwitchState(enabled: Boolean, checked: Boolean, show: Boolean) {
        with(binding) {
            rlAutoRecord.switch.isEnabled = enabled
            rlAutoRecord.isSwitchOn = checked
            // GONE rather than INVISIBLE, so a hidden switch row takes no space in the layout.
            rlAutoRecord.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun setRlLocalRecordClickListener(listener: View.OnClickListener) {
        binding.rlLocalRecord.setOnThrottleClickListener(listener, 1000)
    }

    private fun setRlCloudRecordClickListener(listener: View.OnClickListener) {
        binding.rlCloudRecord.setOnThrottleClickListener(listener, 1000)
    }

    private fun setHelpIconVisible(visible: Boolean) {
        binding.rlAutoRecord.showInfoButton = visible
    }

    /**
     * Both selection methods check the cloud row's enabled state; when that row is disabled,
     * neither icon changes.
     */
    private fun selectLocalRecord() {
        with(binding) {
            if (rlCloudRecord.isEnabled) {
                ivItemTypeCloudRecord.visibility = View.GONE
                ivItemTypeLocalRecord.visibility = View.VISIBLE
            }
        }
    }

    private fun selectCloudRecord() {
        with(binding) {
            if (rlCloudRecord.isEnabled) {
                ivItemTypeCloudRecord.visibility = View.VISIBLE
                ivItemTypeLocalRecord.visibility = View.GONE
            }
        }
    }

    /**
     * Called from both onPanelShow and the update path. Text colours follow enable directly, while
     * icons change only through updateCheckIcon.
     */
    private fun setRecordStateShow(enable: Boolean) {
        with(binding) {
            rlCloudRecord.isEnabled = enable
            rlLocalRecord.isEnabled = enable
            tvItemTypeCloudRecord.setTextColor(getColor(if (enable) R.color.wm_normal_text else R.color.wm_disable_text))
            tvItemTypeLocalRecord.setTextColor(getColor(if (enable) R.color.wm_normal_text else R.color.wm_disable_text))
            updateCheckIcon(ivItemTypeLocalRecord, enable)
            updateCheckIcon(ivItemTypeCloudRecord, enable)
        }
    }

    // Only a visible check icon follows the enabled state
    private fun updateCheckIcon(view: ImageView, enabled: Boolean) {
        // A hidden icon keeps its old drawable until setCloudRecordItem or setLocalRecordItem sets
        // one again.
        if (view.visible) {
            view.setImageResource(if (enabled) R.drawable.wm_water_mark_check_selected else R.drawable.wm_water_mark_check_disable)
        }
    }

    private fun setLocalRecordSelected(isChecked: Boolean) {
        binding.ivItemTypeLocalRecord.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    private fun setCloudRecordSelected(isChecked: Boolean) {
        binding.ivItemTypeCloudRecord.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * The icon drawable is chosen from enable even when show is false, so the icon already has the
     * right look if it is made visible later.
     */
    private fun setCloudRecordItem(text: String, show: Boolean, enable: Boolean) {
        with(binding) {
            tvItemTypeCloudRecord.text = text
            rlCloudRecord.visibility = if (show) View.VISIBLE else View.GONE
            rlCloudRecord.isEnabled = enable
            ivItemTypeCloudRecord.visible = show
            if (enable) {
                ivItemTypeCloudRecord.setImageResource(R.drawable.wm_water_mark_check_selected)
            } else {
                ivItemTypeCloudRecord.setImageResource(R.drawable.wm_water_mark_check_disable)
            }
        }
    }

    /**
     * Mirrors setCloudRecordItem for the local row; the same show and enable rules apply.
     */
    private fun setLocalRecordItem(text: String, show: Boolean, enable: Boolean) {
        with(binding) {
            tvItemTypeLocalRecord.text = text
            rlLocalRecord.visibility = if (show) View.VISIBLE else View.GONE
            rlLocalRecord.isEnabled = enable
            ivItemTypeLocalRecord.visible = show
            if (enable) {
                ivItemTypeLocalRecord.setImageResource(R.drawable.wm_water_mark_check_selected)
            } else {
                ivItemTypeLocalRecord.setImageResource(R.drawable.wm_water_mark_check_disable)
            }
        }
    }
}
