/*
 * Main-thread handler whose messages raise a stepper's step to 10; StepperView.stopRepeat removes
 * pending messages and restores step 1.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

import android.os.Handler
import android.os.Looper
import android.os.Message

class StepperHandler(private val stepperView: StepperView, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        StepperView.setStep(stepperView, 10)
    }
}
