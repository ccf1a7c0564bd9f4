/*
 * Keeps typed stepper text consistent with the range. Empty text only adjusts the buttons, and
 * unparseable text is cleared. Numbers outside the range are clamped and reported as a disabled
 * click in that direction.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

import android.text.Editable
import android.text.TextWatcher

class StepperTextWatcher(private val stepperView: StepperView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Plus stays enabled because incrementing from empty text jumps to minValue.
        if (s.isNullOrEmpty()) {
            StepperView.getMinusView(stepperView).isEnabled = false
            StepperView.getPlusView(stepperView).isEnabled = true
            return
        }
        var value = 0
        try {
            value = s.toString().toInt()
        } catch (e: Exception) {
            // Covers non-digits and numbers beyond the Int range, such as "99999999999"; clearing
            // the text re-enters this method with empty text.
            StepperView.getNumberEditText(stepperView).setText("")
            return
        }
        // With range 1..100, typing "150" becomes "100" and the listener gets true; that rewrite
        // re-enters this method with an in-range value.
        if (value < StepperView.getMinValue(stepperView)) {
            StepperView.setValueFromWatcher(stepperView, StepperView.getMinValue(stepperView))
            StepperView.getDisabledClickListener(stepperView)?.onDisabledClick(false)
        } else if (value > StepperView.getMaxValue(stepperView)) {
            StepperView.setValueFromWatcher(stepperView, StepperView.getMaxValue(stepperView))
            StepperView.getDisabledClickListener(stepperView)?.onDisabledClick(true)
        } else {
            StepperView.refreshButtons(stepperView)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
