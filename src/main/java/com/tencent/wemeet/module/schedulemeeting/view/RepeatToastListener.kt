/*
 * Explains a tap on a disabled stepper button with a short toast built on the application context:
 * it shows the repeat view's toastMaxTimes message when isMax is true and its toastMinTimes
 * message otherwise.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.widget.Toast
import com.tencent.wemeet.module.schedulemeeting.view.widget.NumberStepperPickerLayout
import com.tencent.wemeet.sdk.uikit.toast.WmToast

internal class RepeatToastListener(private val repeatView: MeetingFinishRepeatView) : NumberStepperPickerLayout.OnDisabledClickedListener {
    override fun onDisabledClicked(isMax: Boolean) {
        if (isMax) {
            WmToast.makeText(
                repeatView.context.applicationContext,
                repeatView.toastMaxTimes,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            WmToast.makeText(
                repeatView.context.applicationContext,
                repeatView.toastMinTimes,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
