/*
 * Hosts a room-switch message driven by stateful data. State 0 hides the view. State 1 inflates
 * the layout on first use, shows the variant map's "display_message" text and then makes the view
 * visible. After that it calls the windowCleanup listener, or writes an assert-level log if none
 * is set.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.roomswitch

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.meeting.inmeeting.RefreshListener2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 房间切换View
 */

private const val STATE_HIDDEN = 0
private const val STATE_SHOW = 1

@WemeetModule(name = "app")
class RoomSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    /**
     * Read on every show state, so it should be assigned before state 1 arrives.
     */
    internal var windowCleanup: RefreshListener2? = null

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(209)

    override fun onStateChange(data: StatefulData) {
        super.onStateChange(data)
        val (state, variant) = data
        // Any state value other than 0 or 1 leaves the view unchanged.
        when (state) {
            STATE_HIDDEN -> {
                visibility = View.GONE
            }

            STATE_SHOW -> {
                // Must run before findViewById, because the message view exists only once the
                // layout is attached.
                inflateLayout()
                val textView = findViewById<TextView>(R.id.message)
                textView.text = variant.asMap().getString("display_message")
                visibility = View.VISIBLE

                runWindowCleanup()
            }
        }
    }

    private fun runWindowCleanup() {
        // Copying the property to a local lets the null check smart-cast it.
        val cleanup = windowCleanup
        if (cleanup != null) {
            cleanup.onRefresh()
        } else {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "Window Cleanup is not set", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * 填充布局
     */
    private fun inflateLayout() {
        // Any existing child counts as already inflated, so repeated show states never add
        // duplicate children.
        if (childCount > 0) {
            return
        }
        View.inflate(context, R.layout.wm_view_room_switch, this)

        gravity = Gravity.CENTER
        orientation = VERTICAL
    }
}
