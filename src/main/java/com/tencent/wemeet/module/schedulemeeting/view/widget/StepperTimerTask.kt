/*
 * Timer task for press-and-hold repeat: each tick moves to the UI thread and applies one increment
 * or decrement with the stepper's current step.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

import android.app.Activity
import java.util.TimerTask

class StepperTimerTask(
    private val stepperView: StepperView,
    private val increase: Boolean
) : TimerTask() {
    companion object {
        private fun applyStep(increase: Boolean, stepperView: StepperView) {
            if (increase) {
                StepperView.increment(stepperView)
            } else {
                StepperView.decrement(stepperView)
            }
        }
    }
    
    override fun run() {
        // Requires the view to have an Activity context; the cast fails for any other context.
        val activity: Activity = stepperView.context as Activity
        activity.runOnUiThread {
            applyStep(increase, stepperView)
        }
    }
}
