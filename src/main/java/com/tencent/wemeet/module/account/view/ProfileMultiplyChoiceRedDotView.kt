/*
 * A clickable settings row with a title, a description, an arrow description and two red-dot
 * views, plus fluent setters that return the row for chaining. The title can also come from the
 * wm_title attribute: the title delegate is bound to tvTitle, and the second init block reads the
 * WMWmView attributes. Bindings registered on this view are kept in styleableDelegate, which
 * addBinding and styleableBindings forward to.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.components.reddot.CommonRedDotView
import com.tencent.wemeet.components.reddot.RedDotView
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.account.binding.ProfileMultiChoiceRedDotViewBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R

@WemeetModule(name = "account")
class ProfileMultiplyChoiceRedDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext {

    /**
     * Declared first so it is already initialized when later initializers forward bindings to it.
     */
    private val styleableDelegate = StyleableBindingContext.createContext()

    private val binding: ProfileMultiChoiceRedDotViewBinding =
            ProfileMultiChoiceRedDotViewBinding.inflate(LayoutInflater.from(context), this)

    private val titleDelegate = StyleableBinder.bind(this, R.styleable.WMWmView_wm_title, TextBinding { binding.tvTitle }, CharSequence::class.java, StyleableType.UNKNOWN)
    /**
     * Reads and writes go through the delegate to tvTitle; setTitleText writes the same view, so
     * the last write wins.
     */
    var title: CharSequence by titleDelegate

    init {
        // 16dp on the left and 10dp on the other sides, converted to pixels; the clickable flag
        // lets the row take touches so its selector background can react.
        setPadding(DensityUtil.dpToPx(16f), DensityUtil.dpToPx(10f), DensityUtil.dpToPx(10f), DensityUtil.dpToPx(10f))
        setBackgroundResource(R.drawable.wm_selector_bg)
        isClickable = true
    }

    init {
        // Runs after titleDelegate and binding exist, since Kotlin runs property initializers and
        // init blocks in declaration order.
        this.applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
    }

    override fun addBinding(binding: StyleableBinding) {
        styleableDelegate.addBinding(binding)
    }

    override val styleableBindings: List<StyleableBinding>
        get() = styleableDelegate.styleableBindings

    /**
     * 设置标题
     */
    fun setTitleText(text: CharSequence): ProfileMultiplyChoiceRedDotView {
        binding.tvTitle.text = text
        return this
    }

    /**
     * 标题字体加粗
     */
    fun setTitleBold(): ProfileMultiplyChoiceRedDotView {
        // Uses the default typeface in bold, so any other font family set on the title is
        // replaced.
        binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        return this
    }

    val titleView: TextView
        get() = binding.tvTitle

    /**
     * 红点视图
     */
    val redDotView: RedDotView
        get() = binding.redDot

    /**
     * 红点图标视图
     */
    val commonRedDotView: CommonRedDotView
        get() = binding.redDotIcon

    /**
     * 设置箭头图标
     */
    fun setArrowDescDrawable(@DrawableRes resId: Int): ProfileMultiplyChoiceRedDotView {
        binding.tvArrowDes.setRightCompoundDrawablesWithIntrinsicBounds(resId)
        return this
    }

    /**
     * 设置箭头描述文字
     */
    fun setArrowDescText(text: CharSequence): ProfileMultiplyChoiceRedDotView {
        binding.tvArrowDes.text = text
        return this
    }

    /**
     * 设置箭头描述文字颜色
     */
    fun setArrowDescTextColor(@ColorInt color: Int): ProfileMultiplyChoiceRedDotView {
        binding.tvArrowDes.setTextColor(color)
        return this
    }

    /**
     * 设置描述文字的点击事件
     */
    fun setDescTextClickListener(listener: OnClickListener) {
        binding.tvDes.setOnClickListener(listener)
    }

    /**
     * 设置箭头描述文字的点击事件
     */
    fun setArrowDescClickListener(onClick: () -> Unit) {
        // The lambda ignores the clicked view; a later call of either overload replaces the
        // earlier listener.
        binding.tvArrowDes.setOnClickListener {
            onClick()
        }
    }

    /**
     * 设置箭头描述文字的点击事件
     */
    fun setArrowDescClickListener(listener: OnClickListener) {
        binding.tvArrowDes.setOnClickListener(listener)
    }

    fun setRedDotPath(path: String) {
        binding.redDot.setRedDotPath(path)
    }

    /**
     * The icon red dot has its own path, separate from the one set by setRedDotPath.
     */
    fun setRedDotIconPath(path: String) {
        binding.redDotIcon.setRedDotPath(path)
    }
}
