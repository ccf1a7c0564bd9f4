/*
 * A text view with two looks. Setting checked to true shows white text on the wm_bg_month_check
 * background; setting it to false restores wm_unchecked_text_color with no background.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "schedule_meeting")
class CheckedTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var checked: Boolean = false
        set(value) {
            // Assigning the current value returns early without restyling. Because the field
            // starts false, the unchecked style is applied only after a true-to-false change.
            if (field == value) {
                return
            } else {
                field = value
            }
            if (field) {
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.wm_bg_month_check)
            } else {
                setTextColor(this.getColor(R.color.wm_unchecked_text_color))
                background = null
            }
        }
}
