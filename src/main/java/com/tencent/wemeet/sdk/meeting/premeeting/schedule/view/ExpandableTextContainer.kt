/*
 * Shows a block of text that can collapse to one ellipsized line or expand to its full height,
 * with separate expand and fold buttons. XML attributes are read once in init. After each setText
 * call and each layout pass, updateOverflowState inspects the TextView's Layout to decide whether
 * the text overflows. Button visibility comes from three flags taken together: buttons enabled,
 * text overflowing, and expanded. expand and collapse act only while the text overflows, and
 * OnExpandStateChangedListener is told about both expand changes and overflow changes.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.ExpandableContainerBinding

/**
 * 带有展开/折叠按钮的可扩展文本容器
 *
 * 功能特性:
 * - 支持文本溢出检测和动态展开/折叠功能
 * - 可配置的展开和折叠按钮文本
 * - 支持自定义按钮可见性、文本和颜色
 * - 提供状态变化的回调监听器
 */
class ExpandableTextContainer(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * getColorOrDefault checks hasValue before calling getColor because the fallback of 0 passed
     * to getColor could not be told apart from a colour actually set to 0.
     */
    companion object {
        /** 从 TypedArray 获取字符串，如果不存在则使用默认字符串资源 */
        private fun getStringOrDefault(
            array: TypedArray, ctx: Context, index: Int, defRes: Int
        ) = array.getString(index) ?: ctx.resources.getString(defRes)

        /** 从 TypedArray 获取颜色，如果不存在则使用默认颜色资源 */
        private fun getColorOrDefault(
            array: TypedArray, ctx: Context, index: Int, defRes: Int
        ) = if (array.hasValue(index)) array.getColor(index, 0) else ContextCompat.getColor(ctx, defRes)

        /** 检测 TextView 是否超过一行或末行带有省略号 */
        private val TextView.hasEllipsis: Boolean
            get() {
                // Before the first layout pass the TextView has no Layout, so overflow reads as
                // false until onLayout runs.
                val layout = layout ?: return false
                val lastLine = layout.lineCount - 1
                // Two or more lines count as overflow even with no ellipsis, which keeps the state
                // true while expanded; a single line counts only if its end is cut. For example, 3
                // lines give lastLine 2 and true, 1 line with ellipsis count 0 gives false, and a
                // layout with 0 lines gives lastLine -1 and false.
                return (lastLine >= 1) || (lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0)
            }
    }

    /** 布局绑定 */
    private val binding = ExpandableContainerBinding.inflate(LayoutInflater.from(context), this)

    /** 展开状态变化监听器 */
    var onExpandStateChangedListener: OnExpandStateChangedListener? = null

    /** 操作按钮是否可用 */
    private var actionButtonEnabled = false
    /** 文本是否溢出（需要展开/折叠） */
    private var textOverflowing = false
    /** 当前是否处于展开状态 */
    private var expanded = false

    /**
     * This runs after binding and the three flags are initialised because they are declared above
     * it, and the setters called here read them. No listener can be set yet, so nothing is
     * reported from init.
     */
    init {
        // 从 XML 属性中读取配置
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs, R.styleable.WMwemeet_expandableTextContainer
            )
            this.setActionButtonEnable(
                ta.getBoolean(
                    R.styleable.WMwemeet_expandableTextContainer_wm_actionButtonEnable, false
                )
            )
            this.setActionButtonText(
                getStringOrDefault(
                    ta,
                    context,
                    R.styleable.WMwemeet_expandableTextContainer_wm_expandText,
                    R.string.wm_schedule_text_expand
                ), getStringOrDefault(
                    ta,
                    context,
                    R.styleable.WMwemeet_expandableTextContainer_wm_foldText,
                    R.string.wm_schedule_text_fold
                )
            )
            // A missing wm_text attribute becomes an empty string rather than null.
            this.setText(ta.getString(R.styleable.WMwemeet_expandableTextContainer_wm_text) ?: "")
            this.setTextColor(
                getColorOrDefault(
                    ta,
                    context,
                    R.styleable.WMwemeet_expandableTextContainer_wm_textColor,
                    R.color.wm_common_text_color
                )
            )
            this.setActionButtonTextColor(
                getColorOrDefault(
                    ta,
                    context,
                    R.styleable.WMwemeet_expandableTextContainer_wm_actionTextColor,
                    R.color.wm_b3
                )
            )
            // The TypedArray is recycled only after every attribute above has been read from it.
            ta.recycle()
        }
        // 设置按钮点击监听器
        binding.tvFoldAction.setOnClickListener { collapse() }
        // Each click goes through collapse or expand, which ignore it unless the text overflows
        // and the state would actually change.
        binding.tvExpandAction.setOnClickListener { expand() }
    }

    /**
     * 布局完成回调
     * 在布局完成后更新文本溢出状态
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The check runs after super.onLayout so that the TextView has been laid out at its
        // current width before its Layout is inspected.
        updateOverflowState()
    }

    /**
     * 设置显示文本
     * @param text 要显示的文本内容
     */
    fun setText(text: String) {
        binding.tvText.text = text
        // A result taken before the TextView is laid out is corrected by the repeat check in
        // onLayout on the next layout pass.
        updateOverflowState()
    }

    fun setSpannableText(text: SpannableStringBuilder) {
        binding.tvText.text = text
        // Behaves the same as setText, but for text that carries spans.
        updateOverflowState()
    }

    fun setMethod() {
        // LinkMovementMethod lets clickable spans in the text receive taps; it is not applied
        // unless this method is called.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 设置文本颜色
     * @param color 文本颜色值
     */
    fun setTextColor(color: Int) {
        binding.tvText.setTextColor(color)
    }

    /**
     * 设置文本颜色状态列表
     * @param color 颜色状态列表
     */
    fun setTextColor(color: ColorStateList?) {
        binding.tvText.setTextColor(color)
    }

    /**
     * 设置展开和折叠按钮的文本
     * @param expand 展开按钮显示的文本
     * @param fold 折叠按钮显示的文本
     */
    fun setActionButtonText(expand: String, fold: String) {
        binding.tvExpandAction.text = expand
        binding.tvFoldAction.text = fold
    }

    /**
     * 设置操作按钮是否可用
     * @param enabled true 表示启用按钮，false 表示禁用
     */
    fun setActionButtonEnable(enabled: Boolean) {
        actionButtonEnabled = enabled
        updateButtonVisibility()
    }

    /**
     * 设置操作按钮的文本颜色
     * @param color 文本颜色值
     */
    fun setActionButtonTextColor(color: Int) {
        binding.tvExpandAction.setTextColor(color)
        binding.tvFoldAction.setTextColor(color)
    }

    /**
     * 设置操作按钮的文本颜色状态列表
     * @param color 颜色状态列表
     */
    fun setActionButtonTextColor(color: ColorStateList?) {
        binding.tvExpandAction.setTextColor(color)
        binding.tvFoldAction.setTextColor(color)
    }

    /** 执行展开操作 */
    fun expand() {
        // Unfolds the text to multiple lines with no ellipsis; the listener hears true only when
        // the state really changes.
        if (textOverflowing && !expanded) {
            binding.tvText.setSingleLine(false)
            binding.tvText.ellipsize = null
            expanded = true
            updateButtonVisibility()
            onExpandStateChangedListener?.onExpandedChanged(true)
        }
    }

    /** 执行折叠操作（只显示一行） */
    fun collapse() {
        // Returns the text to one line cut with an end ellipsis. textOverflowing stays true
        // because that single line now has an ellipsis, so the expand button comes back.
        if (textOverflowing && expanded) {
            binding.tvText.setSingleLine(true)
            binding.tvText.ellipsize = TextUtils.TruncateAt.END
            expanded = false
            updateButtonVisibility()
            onExpandStateChangedListener?.onExpandedChanged(false)
        }
    }

    /** 更新文本溢出状态并通知监听器 */
    private fun updateOverflowState() {
        val text = binding.tvText
        val overflow = text.hasEllipsis
        // Only changes are reported, so repeated layout passes with the same result do not call
        // onOverflowChanged again.
        if (overflow != textOverflowing) {
            textOverflowing = overflow
            onExpandStateChangedListener?.onOverflowChanged(textOverflowing)
            updateButtonVisibility()
        }
    }

    /** 根据当前状态更新按钮可见性 */
    private fun updateButtonVisibility() {
        // At most one of the two buttons is visible. For example, enabled, overflowing and
        // collapsed shows only expand; if the buttons are disabled or the text fits, both are
        // hidden.
        binding.tvExpandAction.isVisible = actionButtonEnabled && textOverflowing && !expanded
        binding.tvFoldAction.isVisible = actionButtonEnabled && textOverflowing && expanded
    }

    /**
     * 状态变化监听器接口
     */
    interface OnExpandStateChangedListener {
        /**
         * 文本溢出状态变化时调用
         * @param overflowing true 表示文本已溢出，需要展开/折叠功能
         */
        fun onOverflowChanged(overflowing: Boolean)

        /**
         * 展开状态变化时调用
         * @param expanded true 表示当前处于展开状态
         */
        fun onExpandedChanged(expanded: Boolean)
    }
}
