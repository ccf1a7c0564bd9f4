/*
 * Styles a clickable text span in a fixed link color without underline; a click sends event 20,
 * with a map holding from = 1, to the ScheduleRefactorView's view model.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag

class ScheduleLinkSpan(internal val view: ScheduleRefactorView) : ClickableSpan() {

    /**
     * Resolved once from the view's context when the span is created.
     */
    private val linkColor = ContextCompat.getColor(view.context, R.color.wm_b3)

    override fun onClick(widget: View) {
        LogTag.DEFAULT
        view.viewModel.handle(20, Variant.ofMap(
                "from" to 1
        ))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkColor
        ds.isUnderlineText = false
    }
}
