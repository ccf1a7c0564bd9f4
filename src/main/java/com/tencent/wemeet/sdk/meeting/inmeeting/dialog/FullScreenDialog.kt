/*
 * Builds its whole view in code when created: a padded vertical LinearLayout holding a bold title
 * over the content, shown in a no-title fullscreen theme.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.util.DensityUtil

/**
 * Full-screen page with a member's display name above a longer text (organisation or company
 * info); a tap anywhere closes it.
 */
class FullScreenDialog(
    context: Context,
    private val title: String,
    private val content: String
) : Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One dp value pads the page on all four sides, and half of it separates the content from
        // the title, so 24dp gives a 12dp gap.
        val padding = DensityUtil.dpToPx(24f)
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // The listener is set on the whole page, and neither text has a listener of its own,
            // so a tap on either text also closes the dialog.
            setOnClickListener { dismiss() }
        }
        page.addView(TextView(context).apply {
            text = title
            textSize = 18f
            typeface = Typeface.DEFAULT_BOLD
        })
        page.addView(TextView(context).apply {
            text = content
            textSize = 15f
            setPadding(0, padding / 2, 0, 0)
        })
        setContentView(page)
    }
}
