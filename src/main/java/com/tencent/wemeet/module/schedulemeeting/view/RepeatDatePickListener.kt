/*
 * Handles a date pick on the repeat screen: it converts the date to whole seconds, passes the
 * value to the view model with command 2, posts a DateSelectedEvent with the same value on the
 * default EventBus, and finishes the activity.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.event.DateSelectedEvent
import org.greenrobot.eventbus.EventBus
import java.util.Date

internal class RepeatDatePickListener(private val repeatView: MeetingFinishRepeatView) :
    (Date, View?) -> Unit {
    override fun invoke(date: Date, v: View?) {
        // date.time is in milliseconds, and integer division truncates, so 1700000000999 ms
        // becomes 1700000000 s.
        repeatView.viewModel.handle(
            2,
            Variant.ofInteger(
                date.time.div(
                    1000
                )
            )
        )
        EventBus.getDefault().post(DateSelectedEvent(date.time.div(1000)))
        repeatView.activity.finish()
    }
}
