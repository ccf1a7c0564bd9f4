/*
 * Shows a tip view that inflates its own binding into itself and sets its size as it is built.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.member.binding.ToolBarWaitingCountTipViewBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DisplayUtil

@WemeetModule(name = "member")
class ToolBarWaitingCountTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ToolBarWaitingCountTipViewBinding =
        ToolBarWaitingCountTipViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The width follows the content and the height is fixed at 14dp, converted to pixels by
        // DisplayUtil, replacing any layout params given earlier.
        layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPx(14f))
    }
}
