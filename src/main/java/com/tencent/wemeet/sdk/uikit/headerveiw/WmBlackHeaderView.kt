/*
 * Inflates a dark header's child views into itself, then sets its padding, background and minimum
 * height, and widens the tap area of the two left icons and the right text. The binding is private
 * and no methods are exposed, so nothing outside can change the children.
 */
package com.tencent.wemeet.sdk.uikit.headerveiw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.BlackHeaderBinding

class WmBlackHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the children straight to this layout, and it runs
     * before init, so init can already use binding.
     */
    private val binding = BlackHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.wm_text_secondary_dark_60))
        val padding = DensityUtil.dpToPx(12f)
        setPadding(padding, 0, padding, 0)
        setBackgroundColor(ContextCompat.getColor(context, R.color.wm_bg_dark))
        binding.leftIconOne.expandTouchArea()
        binding.leftIconTwo.expandTouchArea()
        binding.rightText.expandTouchArea()
        minHeight = DensityUtil.dp2px(R.dimen.wm_toolbar_height)
    }
}
