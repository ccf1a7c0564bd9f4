/*
 * A one-shot global-layout listener. In portrait, it raises the dialog's layoutHeight to the
 * container height plus 20 dp and never lowers it; for example, 600 against 500 plus 60 stays 600.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.res.Configuration
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.view.ViewDimens

internal class LayoutHeightUpdater(private val fragment: MeetingInfoDialog, private val containerLayout: LinearLayout): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (fragment.context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fragment.layoutHeight = Math.max(
                fragment.layoutHeight,
                containerLayout.height + ViewDimens.dpToPx(20)
            )
        }
        // The listener is removed on every call, landscape included, so each instance acts at most
        // once.
        containerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
