/*
 * Adapts DismissListener so that each onDismiss call dismisses the wrapped MeetingInfoDialog.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

internal class DismissForwarder(private val fragment: MeetingInfoDialog): DismissListener {
    override fun onDismiss() {
        fragment.dismiss()
    }
}
