/*
 * An image view that handles touches normally while enabled. While disabled, it consumes every
 * touch and reports repeated taps to an optional OnDisabledClickListener.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "schedule_meeting")
class EventImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private var count = 0
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A null event also takes the default path. While the view is disabled, count tracks
        // ACTION_UP events: the first release only increments it, and the second fires the
        // listener and resets it to zero. So releases 1, 2, 3 and 4 fire the listener on 2 and 4.
        return if (isEnabled || event == null) {
            super.dispatchTouchEvent(event)
        } else {
            if (event.action == MotionEvent.ACTION_UP) {
                if (count > 0) {
                    disabledClickListener?.onClick(this)
                    count = 0
                } else {
                    count++
                }
            }
            true
        }
    }

    private var disabledClickListener: OnDisabledClickListener? = null

    fun setOnDisabledClickListener(listener: OnDisabledClickListener) {
        disabledClickListener = listener
    }

    interface OnDisabledClickListener {
        fun onClick(view: View?)
    }
}
