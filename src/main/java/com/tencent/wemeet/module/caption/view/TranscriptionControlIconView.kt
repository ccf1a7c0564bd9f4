/*
 * Shows the transcription control button as a view bound to a StatefulViewModel whose type is set
 * by viewModelType. The binding is made in onFinishInflate. Throttled clicks send action 239570 to
 * the view model. Each push of property 853104 updates both the label text and the red-dot path
 * from the same UI data map.
 */
package com.tencent.wemeet.module.caption.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.caption.binding.TranscriptionControlIconBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

@WemeetModule(name = "caption")
class TranscriptionControlIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle),
    MVVMView<StatefulViewModel> {
    /**
     * This is set in onFinishInflate, so UI data pushed before inflation finishes would hit an
     * uninitialized binding.
     */
    private lateinit var binding: TranscriptionControlIconBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TranscriptionControlIconBinding.bind(this)

        // Taps within 1500 ms of the previous one are ignored, which keeps repeated taps from
        // sending action 239570 more than once.
        setOnThrottleClickListener(1500) {
            getViewModel()
                .handle(239570)
        }
    }

    @VMProperty(name = 853104)
    fun onReceiveUiDate(uiData: Variant.Map) {
        binding.tvTranscription.setText(uiData.getString("CaptionTranscriptionButtonUiDataFields_kStringText"))
        // The red-dot path comes from the same map as the label, so one push refreshes both
        // together.
        binding.transcriptionRedDot.setRedDotPath(uiData.getString("CaptionTranscriptionButtonUiDataFields_kStringRedDotPath"))
    }

    override val viewModelType: Int = 453051574
}
