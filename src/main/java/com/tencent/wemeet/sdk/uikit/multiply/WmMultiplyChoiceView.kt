/*
 * A tappable row that inflates a ToListChoiceBinding layout into itself and exposes its title,
 * description and arrow children. The constructor inflates the layout. Init then sets padding, a
 * selector background and clickability, and hands attrs to applyStyleable. After that, callers
 * adjust the children through setters that return the view, so the calls can be chained.
 */
package com.tencent.wemeet.sdk.uikit.multiply

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.ToListChoiceBinding
import com.tencent.wemeet.sdk.view.setMarginRight

/**
 * 多选View
 *
 */
class WmMultiplyChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext by StyleableBindingContext.createContext() {

    /**
     * Inflated with this view as parent, so the children become part of this ConstraintLayout; it
     * is declared first because the title delegate and every setter reach the children through it.
     */
    private val binding = ToListChoiceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Delegated to StyleableBinder.bind with the wm_title styleable index; reads and writes pass
     * through a TextBinding over tvTitle, so this property and setTitleText act on the same
     * TextView.
     */
    var title: CharSequence by StyleableBinder.bind(
        this, R.styleable.WMWmView_wm_title, TextBinding { binding.tvTitle }, CharSequence::class.java, StyleableType.UNKNOWN
    )

    init {
        val horizontalPadding = DensityUtil.dpToPx(16f)
        val verticalPadding = DensityUtil.dpToPx(10f)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        // 默认带上这2个点击样式
        setBackgroundResource(R.drawable.wm_selector_bg)
        isClickable = true

        // Runs last in init; property initializers and init blocks run in declaration order, so
        // binding and the title delegate already exist when attrs are applied.
        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
    }

    val titleView: TextView
        get() = binding.tvTitle

    fun setTitleText(text: CharSequence): WmMultiplyChoiceView {
        binding.tvTitle.text = text
        return this
    }

    fun setTitleBold(): WmMultiplyChoiceView {
        binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        return this
    }

    /**
     * marginRight is passed to setMarginRight unchanged, with no dp conversion here, unlike the
     * padding in init.
     */
    fun setDescIconAndMargin(@DrawableRes rightDrawableRes: Int, marginRight: Int): WmMultiplyChoiceView {
        binding.tvDes.setRightCompoundDrawablesWithIntrinsicBounds(rightDrawableRes)
        binding.tvDes.setMarginRight(marginRight)
        return this
    }

    fun setArrowDescIcon(@DrawableRes rightDrawableRes: Int): WmMultiplyChoiceView {
        binding.tvArrowDes.setRightCompoundDrawablesWithIntrinsicBounds(rightDrawableRes)
        return this
    }

    fun setArrowDescText(text: CharSequence): WmMultiplyChoiceView {
        binding.tvArrowDes.text = text
        return this
    }

    fun setArrowImage(@DrawableRes imageRes: Int): WmMultiplyChoiceView {
        binding.ivArrow.setImageResource(imageRes)
        return this
    }

    fun setArrowImageVisible(visible: Boolean): WmMultiplyChoiceView {
        binding.ivArrow.isVisible = visible
        return this
    }

    fun setArrowDescColor(color: Int): WmMultiplyChoiceView {
        binding.tvArrowDes.setTextColor(color)
        return this
    }

    /**
     * Unlike the setters above, this returns Unit, so it cannot be chained further.
     */
    fun setDescTextClickListener(listener: OnClickListener) {
        binding.tvDes.setOnClickListener(listener)
    }

    /**
     * This overload ignores the clicked View; both overloads replace any listener already set on
     * tvArrowDes.
     */
    fun setArrowDescClickListener(onClick: () -> Unit) {
        binding.tvArrowDes.setOnClickListener { onClick() }
    }
    fun setArrowDescClickListener(listener: OnClickListener) {
        binding.tvArrowDes.setOnClickListener(listener)
    }
}
