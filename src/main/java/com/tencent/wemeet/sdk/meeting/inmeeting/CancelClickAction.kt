package com.tencent.wemeet.sdk.meeting.inmeeting

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Statistics

/**
 * Dismisses the sheet first, then records the cancel click with no extra parameters.
 */
private class CancelClickAction(private val dialog: GridSheetDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        Statistics.stat("e#meeting_more#cancel#click", emptyMap())
    }
}
