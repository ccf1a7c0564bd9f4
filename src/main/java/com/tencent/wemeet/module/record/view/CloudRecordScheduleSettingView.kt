/*
 * Shows the hybrid cloud record export switch of the pre-meeting settings for a view model chosen
 * by its metadata ID. After inflation binds the layout, attaching the view model sends one start
 * action. The view model then pushes a map that sets the switch's enabled and checked state, its
 * title and its help text. Switch toggles go back to the view model as a Boolean Variant, and a
 * throttled tap on the help icon shows the help text as a bubble over the icon.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.record.databinding.CloudRecordExportBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.BubbleController

/*
 * 会前设置-云录制 UI
 */
@WemeetModule(
    "record",
)
class CloudRecordScheduleSettingView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : LinearLayout(ctx, attrs, style), MVVMStatefulView {

    companion object {}

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(373548622)

    private lateinit var binding: CloudRecordExportBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding is lateinit, so an update arriving before inflation finishes throws
        // UninitializedPropertyAccessException.
        binding = CloudRecordExportBinding.bind(this)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        vm.handle(389904189)
    }

    @VMProperty(name = 1181530585)
    fun onHybridCloudRecordExportUiUpdate(params: Variant.Map) {
        binding.scheduleView.apply {
            // The third argument, visibility, is fixed to true for every update.
            setExportItemState(
                params.getBoolean("hybrid_cloud_record_export_item_enable"),
                params.getBoolean("hybrid_cloud_record_export_item_check"),
                true
            )
            setCloudRecordExportUITitle(params.getString("hybrid_cloud_record_export_title"))
            // Uses the outer view's viewModel explicitly, since this block runs with scheduleView
            // as its receiver.
            setRecordOnCheckedChangeListener { _, isChecked ->
                this@CloudRecordScheduleSettingView.viewModel.handle(970743264, Variant.ofBoolean(isChecked))
            }

            // The tips text is read now and captured by the click listener, so a tap shows the
            // text from the update that last set the listener.
            val tipsText = params.getString("hybrid_cloud_record_export_tips_text")
            setHelpIconClickListener { view ->
                this@CloudRecordScheduleSettingView.showTipPopup(view, tipsText)
            }
        }
    }

    /**
     * Nothing is shown when the hosting activity does not implement BubbleController.
     */
    private fun showTipPopup(view: View, tipsText: String) {
        (activity as? BubbleController)?.bindBubble(view, tipsText)
    }

    private fun setExportItemState(enabled: Boolean, checked: Boolean, visible: Boolean) {
        binding.exportCheckBox.isEnabled = enabled
        // The switch's current listener is detached here and attached again by the caller, so a
        // changed value reported by an update does not reach it.
        binding.exportCheckBox.setOnCheckedChangeListener(null)
        binding.exportCheckBox.isChecked = checked
        binding.exportLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setCloudRecordExportUITitle(msg: String) {
        binding.exportLabel.text = msg
    }

    private fun setRecordOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.exportCheckBox.setOnCheckedChangeListener(listener)
    }

    private fun setHelpIconClickListener(l: View.OnClickListener) {
        // Taps go through the throttled click extension with an interval of 1000.
        binding.tipsIcon.setOnThrottleClickListener(l, 1000)
    }
}
