/*
 * Invite row whose left icon starts hidden and holds a member or host image.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.tencent.wemeet.module.base.R

class InviteOptionViewInternal @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : InviteOptionView(ctx, attrs, style) {
    init {
        findViewById<ImageView>(R.id.ivIcon)?.apply {
            setVisible(false)
            // id is read during construction, so it comes from the layout's android:id; rows built
            // in code get the host image.
            setImageResource(
                if (this@InviteOptionViewInternal.id == R.id.internalTitleMembers)
                    R.drawable.wm_schedule_internal_member
                else
                    R.drawable.wm_schedule_internal_host
            )
        }
    }
}
