/*
 * Adapts a no-argument callback into a view click listener.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.view.View

class PrivacySpanClickListener(private val onClick: () -> Unit) : ((View) -> Unit) {
    override fun invoke(v: View) {
        onClick.invoke()
    }
}
