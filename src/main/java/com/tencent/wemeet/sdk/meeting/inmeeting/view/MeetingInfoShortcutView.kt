package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shortcut into the meeting info page shown in the top panel. Hiding it (after its tip was seen or
 * suppressed) keeps it gone until [resetShortcut] brings it back.
 */
class MeetingInfoShortcutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    fun hideShortcut() {
        visibility = GONE
    }

    fun resetShortcut() {
        visibility = VISIBLE
    }
}
