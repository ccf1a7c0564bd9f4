/*
 * Clickable span that first reports a see-more click for its member id, then opens its url through
 * the dialog view.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.text.style.ClickableSpan
import android.view.View

internal class MenuItemClickSpan(
    private val dialogView: MemberMenuDialogView,
    private val memberId: String,
    private val url: String
) :
    ClickableSpan() {
    override fun onClick(widget: View) {

        dialogView.reportSeeMoreClick(memberId)
        dialogView.openUrl(dialogView.context, url, false)

    }
}
