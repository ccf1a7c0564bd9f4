/*
 * A panel that inflates its layout into itself, forwards taps on two areas to a Callback2 and
 * repaints three labels from a Variant.Map. Each click reads callback at tap time, so it can be
 * set or replaced at any point, and a null callback makes the taps do nothing.
 * onCallingUiDataChanged can be called repeatedly, and each call overwrites all three texts and
 * colors.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.invite.binding.PstnCallingBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "invite")
class PSTNCallingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    interface Callback2 {
        fun onPrimaryClick()

        fun onSecondaryClick()
    }

    private val binding = PstnCallingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * onFinishInflate runs only when this view is inflated from XML, so a PSTNCallingView created
     * in code gets no click listeners.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Marking the root clickable makes it consume touches that miss both buttons, so they do
        // not reach views underneath.
        isClickable = true
        binding.llOpenKeyboard.setOnClickListener {
            callback?.onPrimaryClick()
        }
        binding.tvCallOthers.setOnClickListener {
            callback?.onSecondaryClick()
        }
    }

    var callback: Callback2? = null

    fun onCallingUiDataChanged(uiData: Variant.Map) {
        with(binding) {
            tvCallingText.apply {
                text = uiData.getString("text")
                setTextColor(uiData.getString("text_color").toColorOrDefault())
            }
            tvOpenKeyboard.apply {
                text = uiData.getString("dial_pad_btn_text")
                setTextColor(uiData.getString("dial_pad_btn_text_color").toColorOrDefault())
            }
            tvCallOthers.apply {
                text = uiData.getString("invite_other_btn_text")
                setTextColor(uiData.getString("invite_other_btn_text_color").toColorOrDefault())
            }
        }
    }
}
