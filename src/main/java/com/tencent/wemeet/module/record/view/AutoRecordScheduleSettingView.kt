/*
 * Shows the auto-record row of the pre-meeting settings and keeps it in step with a stateful view
 * model chosen by its metadata ID. Inflation binds the layout first. Attaching the view model then
 * sends one start action and routes throttled taps on the row to a second action. The view model
 * answers through two annotated properties: a map of texts and a visibility flag for the row, and
 * a boolean that opens RecordScheduleFragment.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.record.databinding.AutoRecordScheduleSettingBinding
import com.tencent.wemeet.module.record.fragment.RecordScheduleFragment
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

/*
 * 会前设置-自动录制 UI
 */
@WemeetModule(
    "record",
)
class AutoRecordScheduleSettingView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : LinearLayout(ctx, attrs, style), MVVMStatefulView {

    companion object {}

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(25867059)

    private lateinit var binding: AutoRecordScheduleSettingBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        // binding is lateinit, so a property callback that arrives before inflation finishes
        // throws UninitializedPropertyAccessException.
        binding = AutoRecordScheduleSettingBinding.bind(this)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        // Sent once per attach, before the tap listener on the row is set.
        viewModel.handle(1082120327)
        binding.rlAutoRecord.setOnThrottleClickListener {
            viewModel.handle(352868971)
        }
    }

    @VMProperty(name = 619644462)
    fun onAutoRecordUiUpdate(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "params:$params", null, "unknown_file", "unknown_method", 0)
        // The single auto_record_show flag shows or hides both scheduleView and the row, so the
        // two always end an update with the same visibility.
        binding.scheduleView.setVisible(params.getBoolean("auto_record_show"))
        binding.rlAutoRecord.tableTitleText = params.getString("auto_record_text")
        binding.rlAutoRecord.descText = params.getString("record_desc")
        binding.rlAutoRecord.setVisible(params.getBoolean("auto_record_show"))
        binding.rlAutoRecord.infoButton.infoText = params.getString("auto_record_tips_text")

    }

    @VMProperty(name = 467023584)
    fun onAutoRecordItemPanelShow(visible: Boolean) {
        // A false value does nothing here, and a true one is dropped when the activity is not an
        // ActivityHolder.Host.
        if (visible) {
            (this.activity as? ActivityHolder.Host)?.let { RecordScheduleFragment.show(it) }
        }
    }
}
