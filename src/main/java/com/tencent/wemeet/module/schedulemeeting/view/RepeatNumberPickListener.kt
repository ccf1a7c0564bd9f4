/*
 * Handles confirmation on the repeat-count picker. A value of -1 shows the empty-count toast and
 * leaves the picker open. Any other value is sent to the view model and posted as a
 * TimeSelectedEvent, each time as a map whose "value" key holds a Long. After that the picker is
 * dismissed and the activity finished.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.widget.Toast
import com.tencent.wemeet.module.schedulemeeting.view.widget.NumberStepperPickerLayout
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.event.TimeSelectedEvent
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import org.greenrobot.eventbus.EventBus

internal class RepeatNumberPickListener(private val repeatView: MeetingFinishRepeatView) :
    NumberStepperPickerLayout.ConfirmClickListener {
    override fun onConfirm(value: Int) {
        if (value == -1) {
            WmToast.makeText(
                repeatView.context.applicationContext,
                repeatView.toastEmptyTimes,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            repeatView.viewModel.handle(
                161131,
                Variant.ofMap("value" to value.toLong())
            )
            EventBus.getDefault()
                .post(TimeSelectedEvent(Variant.ofMap("value" to value.toLong())))
            repeatView.repeatNumPickerLayout.dismissPicker()
            repeatView.activity.finish()
        }
    }

    /**
     * Cancelling leaves both the picker and the activity as they are.
     */
    override fun onCancel() {
    }
}
