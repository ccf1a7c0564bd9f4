/*
 * Shows the whole-caption button as a view bound to a StatefulViewModel, with the view model type
 * set by viewModelType. The binding is created in onFinishInflate. A click sends action 753915 to
 * the view model. The view model pushes back UI data through the VMProperty methods: the button
 * text arrives as a map and is shown, and the limit-free flag is only logged.
 */
package com.tencent.wemeet.module.caption.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.caption.binding.CaptionWholeIconBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "caption")
class CaptionWholeIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle),
    MVVMView<StatefulViewModel> {
    /**
     * This is assigned only in onFinishInflate, so onReceiveUiDate must not run before inflation
     * finishes.
     */
    private lateinit var binding: CaptionWholeIconBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CaptionWholeIconBinding.bind(this)
        // Clicks within 1500 ms of the last one are dropped, so rapid taps send action 753915 only
        // once.
        setOnThrottleClickListener(1500) {
            getViewModel()
                .handle(753915)
        }
    }

    @VMProperty(name = 881153)
    fun onReceiveUiDate(uiData: Variant.Map) {
        val tips = uiData.getString("CaptionWholeButtonUiDataFields_kStringText")
        binding.tvShowWholeCaption.setText(tips)
    }

    /**
     * This only logs the flag; no view changes visibility.
     */
    @VMProperty(name = 1059177)
    fun showLimitFreeIcon(show: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show limit free icon:$show", null, "unknown_file", "unknown_method", 0)
    }

    override val viewModelType: Int = 541134611
}
