/*
 * A together-mode banner that prompts for payment and is driven by a view model. onFinishInflate
 * builds the binding and sends action 791360 to the view model on throttled button taps. Property
 * 386664 pushes a map to onUiUpdate, which shows or hides the whole banner and updates the title,
 * button visibility and button text only for keys that are present. setGuideHeight sizes the top
 * spacer and needs the binding first.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.binding.TogetherModePayGuideBinding
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule("app")
class TogetherModeGuideToPayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * Set only in onFinishInflate, so calling setGuideHeight or onUiUpdate earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TogetherModePayGuideBinding

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.ofApp(292)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToParent true, the inflated views become children of this layout.
        binding = TogetherModePayGuideBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnPayGuide.setOnThrottleClickListener {
            // Taps made before the view model attaches, or after it detaches, are dropped.
            if (isViewModelAttached()) {
                viewModel.handle(791360)
            }
        }
    }

    fun setGuideHeight(topHeight: Int) {
        var layoutParams = binding.topSpace.layoutParams
        // LayoutParams here resolves to ConstraintLayout.LayoutParams, so the cast throws if the
        // spacer sits in another parent type; assigning the params back triggers a relayout.
        layoutParams = layoutParams as (LayoutParams)
        layoutParams.height = topHeight
        binding.topSpace.layoutParams = layoutParams
    }

    @VMProperty(name = 386664)
    fun onUiUpdate(uiData: Variant.Map) {
        // Logs the whole payload on every update at LEVEL_INFO.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "together mode guide to pay: $uiData", null, "unknown_file", "unknown_method", 0)
        // A missing visibility key counts as hidden, so a map without it sets the banner to GONE.
        if (uiData.has("TogetherModeGuideToPayTipsUpdateUiDataFields_kBooleanUIDataTipsVisible")
            && uiData.getBoolean("TogetherModeGuideToPayTipsUpdateUiDataFields_kBooleanUIDataTipsVisible")
        ) {
            visibility = VISIBLE
            // Absent keys keep their earlier values, so an update with only the visible flag
            // re-shows the last title and button.
            if (uiData.has("TogetherModeGuideToPayTipsUpdateUiDataFields_kStringUIDataTitle")) {
                binding.tvPayGuideText.text =
                    uiData.getString("TogetherModeGuideToPayTipsUpdateUiDataFields_kStringUIDataTitle")
            }
            if (uiData.has("TogetherModeGuideToPayTipsUpdateUiDataFields_kBooleanUIDataButtonVisible")) {
                binding.btnPayGuide.visibility =
                    if (uiData.getBoolean("TogetherModeGuideToPayTipsUpdateUiDataFields_kBooleanUIDataButtonVisible")) VISIBLE else GONE
            }
            if (uiData.has("TogetherModeGuideToPayTipsUpdateUiDataFields_kStringUIDataButtonText")) {
                binding.btnPayGuide.text =
                    uiData.getString("TogetherModeGuideToPayTipsUpdateUiDataFields_kStringUIDataButtonText")
            }
        } else {
            visibility = GONE
        }
    }
}
