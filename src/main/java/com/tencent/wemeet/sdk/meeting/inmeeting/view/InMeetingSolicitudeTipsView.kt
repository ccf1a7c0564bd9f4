/*
 * Shows a tip as a toast when the view model pushes tip data, instead of displaying itself: the
 * view starts hidden, and the property callback builds the toast from a map's text and type. A
 * type of 0 selects the solicitude_long drawable and any other value the solicitude_later
 * drawable. The toast is anchored at the top centre and pushed down by a dimension resource.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.uikit.toast.ToastBuilder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class InMeetingSolicitudeTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 110

    init {
        // Starts hidden, and nothing in this class makes it visible, because tips appear as
        // toasts.
        visibility = GONE
        LoggerHolder.i(LogTag.DEFAULT, "InMeetingSolicitudeTipsView init")
    }

    @VMProperty(name = 1879049472)
    fun inMeetingSolicitudeTipsViewShow(value: Variant.Map) {
        LoggerHolder.i(LogTag.DEFAULT, "InMeetingSolicitudeTipsView si data from : $value")
        val isSolicitudeTip = value.getInt("type") == 0
        val text = value.getString("text")
        val topMargin =
            resources.getDimensionPixelSize(R.dimen.wm_in_meeting_solicitude_tips_top_margin)
        val longDrawable =
            if (isSolicitudeTip) ResourcesCompat.getDrawable(
                context.resources, R.drawable.wm_ic_in_meeting_solicitude_long, null
            )
            else ResourcesCompat.getDrawable(
                context.resources, R.drawable.wm_ic_in_meeting_solicitude_later, null
            )
        // Uses the application context rather than the view's own, and is placed at the top centre
        // with no x offset and the resource margin as the y offset.
        ToastBuilder.createFromText(
            context.applicationContext,
            text,
            1,
            2,
            longDrawable,
            Gravity.CENTER_HORIZONTAL or Gravity.TOP,
            0, topMargin
        ).show()
    }

}
