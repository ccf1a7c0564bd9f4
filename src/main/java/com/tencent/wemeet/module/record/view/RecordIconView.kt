/*
 * Shows the toolbar cloud record button, bound to a view model through MVVMStatefulView, with
 * viewModelMetadata naming the model. Methods marked @VMProperty receive Variant.Map updates that
 * set the label, icon, red dot, enabled state and recording permission. Clicks are throttled: when
 * recording is not allowed they show disabledTips as a toast, and otherwise they send two handle
 * calls to the view model, in order.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.module.record.databinding.RecordIconBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.uikit.toast.WmToast

// 云录制按钮，有状态
@WemeetModule(name = "record")
class RecordIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * Bound in onFinishInflate, so a property callback that runs before inflation has finished
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecordIconBinding
    /**
     * True by default, so clicks reach the view model until parameters for an internal meeting say
     * otherwise.
     */
    private var recordEnabled = true
    private var disabledTips = ""

    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata(324980051)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RecordIconBinding.bind(this)
        setOnThrottleClickListener {
            if (!recordEnabled) {
                WmToast.makeText(context, disabledTips).show()
                return@setOnThrottleClickListener
            }
            getViewModel().handle(1128908840)
            getViewModel().handle(1072135165)
        }
    }

    @VMProperty(name = 111237692)
    fun onShowNew(data: Variant.Map) {
        binding.redDotView.setRedDotPath(data.getString("red_dot_path"))
        // The enabled state changes only when the key is present; a map without it keeps the
        // current state.
        if (data.has("enable_cloud_record_button")) {
            isEnabled = data.getBoolean("enable_cloud_record_button")
        }
    }

    @VMProperty(name = 303049214)
    fun onUiData(data: Variant.Map) {
        binding.nameText.text = data.getString("MainRecordButtonUiDataFields_kStringMainBtnText")
        binding.iconView.setImageDrawable(
            context.getDrawable(
                when (data.get("MainRecordButtonUiDataFields_kIntegerMainBtnType").asInt()) {
                    1
                    -> R.drawable.wm_toolbar_icon_cloud_record_start
                    2
                    -> R.drawable.wm_toolbar_icon_cloud_record_restore
                    3
                    -> R.drawable.wm_toolbar_icon_cloud_record_stop
                    else
                    -> R.drawable.wm_toolbar_icon_cloud_record_start
                }
            )
        )
    }

    @VMProperty(name = 1085884811)
    fun onUiParamsChanged(params: Variant.Map) {
        // 仅内部会议时根据录制权限更新按钮状态
        if (params.getBoolean("is_internal_meeting")) {
            recordEnabled = params.getBoolean("is_enable_record")
            disabledTips = params.getString("record_disable_tips")
            // Only the alpha is dimmed, to 0.3, while isEnabled is left alone, so the button still
            // takes clicks and can show the toast.
            this.alpha = if (recordEnabled) 1.0f else 0.3f
        }
    }
}
