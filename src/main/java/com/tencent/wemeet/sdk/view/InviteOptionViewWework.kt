/*
 * Invite row that shows its left icon with the wm_schedule_wework image from construction.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.tencent.wemeet.module.base.R

class InviteOptionViewWework @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : InviteOptionView(ctx, attrs, style) {
    init {
        // Does nothing when the layout has no ivIcon view.
        findViewById<ImageView>(R.id.ivIcon)?.apply {
            setVisible(true)
            setImageResource(R.drawable.wm_schedule_wework)
        }
    }
}
