/*
 * Forwards clicks on the whole layout to its view model and shows the title string that the view
 * model pushes into the textRooms text view.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

@WemeetModule(name = "screen_share")
class RoomMeetingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * The interval, in milliseconds, passed to the throttled click listener.
     */
    private val clickThrottleMs = 1000;

    override val viewModelType: Int
        get() = 630854023

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The listener is set on the layout itself, so a tap anywhere in the row reaches the view
        // model.
        setOnThrottleClickListener(clickThrottleMs) {
            this.getViewModel().handle(118296324)
        }
    }

    @VMProperty(969629046)
    @JvmName("onRoomsVisibilityStateChanged")
    fun onRoomsVisibilityStateChanged(newValue: Variant.Map) {
        (findViewById<TextView>(R.id.textRooms)).text = newValue["title"].asString()
    }
}
