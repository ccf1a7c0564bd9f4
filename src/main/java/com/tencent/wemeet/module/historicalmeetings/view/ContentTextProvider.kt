/*
 * Supplies the bubble's contentText on each invocation, typed as a () -> TextView.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.widget.TextView

internal class ContentTextProvider(private val bubble: CustomArrowTipsBubble) : () -> TextView {

    override fun invoke(): TextView {
        return bubble.contentText
    }
}
