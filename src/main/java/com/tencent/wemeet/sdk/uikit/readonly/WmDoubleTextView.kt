/*
 * A read-only row pairing a title with content, inflated from DoubleTextBinding into this
 * ConstraintLayout. Construction inflates the layout and sets 16 dp horizontal and 10 dp vertical
 * padding, a selector background and clickability. It then applies attrs through applyStyleable,
 * while title is bound to titleText through StyleableBinder.
 */
package com.tencent.wemeet.sdk.uikit.readonly

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.DoubleTextBinding

/**
 * 静态标题+静态内容
 *
 */
class WmDoubleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext by StyleableBindingContext.createContext() {

    private val binding = DoubleTextBinding.inflate(LayoutInflater.from(context), this)
    var title: CharSequence by StyleableBinder.bind(
        this, R.styleable.WMWmView_wm_title, TextBinding { binding.titleText }, CharSequence::class.java, StyleableType.UNKNOWN
    )

    init {
        val horizontalPadding = DensityUtil.dpToPx(16f)
        val verticalPadding = DensityUtil.dpToPx(10f)

        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // 默认带上这2个点击样式
        setBackgroundResource(R.drawable.wm_selector_bg)
        isClickable = true

        // Called after the padding and background are set and after the title delegate exists,
        // since init runs in declaration order.
        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
    }

    /**
     * Returns this for chaining; the argument is a color value passed straight to setTextColor,
     * not a resource id.
     */
    fun setTitleColor(color: Int): WmDoubleTextView {
        binding.titleText.setTextColor(color)
        return this
    }

    companion object
}
