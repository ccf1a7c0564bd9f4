package com.tencent.wemeet.sdk.uikit.readonly

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.uikit.util.BinderFactory
import com.tencent.wemeet.sdk.uikit.util.CommunicateCtrl
import com.tencent.wemeet.sdk.uikit.util.LazyView
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.StyleableUtil
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.databinding.WmDoubleTextBinding

/**
 * 静态标题+静态内容
 *
 */
class WmDoubleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CommunicateCtrl by CommunicateCtrl.create() {

    /**
     * The two-argument inflate adds the layout's children directly into this view.
     */
    private val binding = WmDoubleTextBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Declared before init so the attribute pass can set the title from wm_title.
     */
    var title: CharSequence by BinderFactory.bind(
        this, R.styleable.WMWmView_wm_title, LazyView { binding.tvTitle }, CharSequence::class.java, StyleableType.UNKNOWN
    )

    init {
        val horizontalPadding = DensityUtil.dp(16f)
        val verticalPadding = DensityUtil.dp(10f)

        // There is 16dp of padding on the left and right and 10dp on the top and bottom.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // 默认带上这2个点击样式
        setBackgroundResource(R.drawable.wm_selector_bg)
        isClickable = true

        // Applied after the defaults so that XML attributes can override padding and background.
        StyleableUtil.applyAttributes(this, attrs, defStyleAttr, R.styleable.WMWmView)
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setTitleColor(color: Int): WmDoubleTextView {
        binding.tvTitle.setTextColor(color)
        return this
    }

    companion object
}
