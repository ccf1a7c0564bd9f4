/*
 * Reports a tap on a disabled minus or plus button to the stepper's disabled-click listener,
 * passing true only for the plus button.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

import android.view.View
import com.tencent.wemeet.module.schedulemeeting.R

class StepperClickListener(private val stepperView: StepperView) : EventImageView.OnDisabledClickListener {
    override fun onClick(v: View?) {
        StepperView.getDisabledClickListener(stepperView)?.onDisabledClick(v?.id == R.id.ivPlus)
    }
}
