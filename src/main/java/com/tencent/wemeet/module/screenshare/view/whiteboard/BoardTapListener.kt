/*
 * Gesture listener that, on each confirmed single tap, posts a new MeetingListAdapterCallback to
 * the default EventBus and then returns the superclass result.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.view.GestureDetector
import android.view.MotionEvent
import com.tencent.wemeet.sdk.event.MeetingListAdapterCallback
import org.greenrobot.eventbus.EventBus

class BoardTapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        EventBus.getDefault().post(MeetingListAdapterCallback())
        return super.onSingleTapConfirmed(e)
    }

}
