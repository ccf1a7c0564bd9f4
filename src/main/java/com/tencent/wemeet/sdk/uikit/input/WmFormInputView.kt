/*
 * Builds a form row from an inflated FormInputBinding layout that holds a title, an EditText and
 * top and bottom dividers, and exposes that EditText through chainable setters. Five properties
 * are delegated to StyleableBinder, each pairing a WMWmView styleable index with a lambda that
 * finds the target view, and the init block calls applyStyleable with the constructor attributes.
 * Property initializers and init run in declaration order, so binding exists before any delegate
 * or applyStyleable needs it. Most setters return the view itself through apply, so calls can be
 * chained.
 */
package com.tencent.wemeet.sdk.uikit.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.uikit.util.HintBinding
import com.tencent.wemeet.sdk.uikit.util.InputTypeBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.VisibilityBinding
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.binding.FormInputBinding
import com.tencent.wemeet.sdk.view.setMarginBottom
import com.tencent.wemeet.sdk.view.setMarginLeft
import com.tencent.wemeet.sdk.view.setMarginRight
import com.tencent.wemeet.sdk.view.setMarginTop

/**
 * 用于表单输入的view
 */
public open class WmFormInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext by StyleableBindingContext.createContext() {

    /**
     * Inflated with this view as parent, and declared first because every delegate and setter
     * below reaches its views through it.
     */
    private val binding = FormInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The lambda runs only when the binder asks for the view, so the title view is looked up at
     * use time rather than at construction.
     */
    public var title: CharSequence by StyleableBinder.bind(
        this,
        R.styleable.WMWmView_wm_title,
        TextBinding { binding.titleText },
        CharSequence::class.java,
        StyleableType.UNKNOWN
    )

    public var contentHint: CharSequence by StyleableBinder.bind(
        this,
        R.styleable.WMWmView_wm_content_hint,
        HintBinding { binding.contentInput },
        CharSequence::class.java,
        StyleableType.UNKNOWN
    )

    /**
     * javaObjectType passes the boxed Integer class rather than primitive int as the type token,
     * and the Boolean properties below do the same.
     */
    public var inputType: Int by StyleableBinder.bind(
        this,
        R.styleable.WMWmView_android_inputType,
        InputTypeBinding { binding.contentInput },
        Int::class.javaObjectType,
        StyleableType.UNKNOWN
    )

    /**
     * This divider is looked up by id, while setDividerMargins reaches it through binding.
     */
    public var topDividerVisibility: Boolean by StyleableBinder.bind(
        this,
        R.styleable.WMWmView_wm_top_divider,
        VisibilityBinding { findViewById<View>(R.id.topDivider) },
        Boolean::class.javaObjectType,
        StyleableType.UNKNOWN
    )

    public var bottomDividerVisibility: Boolean by StyleableBinder.bind(
        this,
        R.styleable.WMWmView_wm_bottom_divider,
        VisibilityBinding { findViewById<View>(R.id.bottomDivider) },
        Boolean::class.javaObjectType,
        StyleableType.UNKNOWN
    )


    init {
        setBackgroundResource(R.drawable.wm_selector_bg)
        // Being clickable lets the selector background set on the line above react to the pressed
        // state.
        isClickable = true
        // Reads the attributes given in XML or through the default style and applies them to the
        // bound properties above.
        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)
        minHeight = DensityUtil.dp2px(R.dimen.wm_normal_view_height)
    }

    /**
     * 设置表单标题
     */
    public fun setTitleText(titleText: CharSequence): WmFormInputView = apply {
        // Writes the TextView directly instead of going through the title property.
        binding.titleText.text = titleText
    }

    /**
     * 设置表单输入类型
     *
     * @see android.text.InputType
     */
    public fun setContentInputType(inputType: Int): WmFormInputView = apply {
        binding.contentInput.inputType = inputType
    }

    /**
     * 设置表单默认文字内容
     */
    public fun setContentText(text: CharSequence): WmFormInputView = apply {
        // Replaces the whole text, so watchers added through addContentTextWatcher are notified of
        // the change.
        binding.contentInput.setText(text)
    }

    /**
     * TextWatcher改变监听器
     */
    public fun addContentTextWatcher(watcher: TextWatcher): Unit = binding.contentInput.addTextChangedListener(watcher)

    /**
     * 设置表单提示文字
     */
    public fun setContentHintRes(@StringRes hintRes: Int): WmFormInputView = apply {
        binding.contentInput.setHint(hintRes)
    }

    /**
     * 设置表单提示文字
     */
    public fun setContentHintText(hint: String): WmFormInputView = apply {
        binding.contentInput.hint = hint
    }

    /**
     * 设置输入框的键盘事件回调.
     */
    public fun setContentOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.contentInput.setOnEditorActionListener(listener)
    }

    /**
     * Returns the EditText's live Editable, so edits made to it change the field itself.
     */
    public val content: Editable
        get() = binding.contentInput.text

    /**
     * 获取原生EditText
     */
    public fun getContentEditText(): EditText = binding.contentInput

    /**
     * 设置表单软键盘输入法
     */
    public fun setContentImeOptions(option: Int): WmFormInputView = apply {
        binding.contentInput.imeOptions = option
    }
    
    /**
     * 给表单添加InputFilter
     */
    public fun addContentFilter(filter: InputFilter): WmFormInputView = apply {
        // Kotlin's array plus builds a new array with the filter appended, and the setter assigns
        // it, so filters set earlier stay active.
        binding.contentInput.filters += filter
    }

    /**
     * 使用默认设置
     */
    public fun setDividerMarginsDefault(isNeedTagMargin: Boolean): WmFormInputView = apply {
        // With the tag margin, both dividers get wm_default_margin on the left only, e.g. margins
        // (m, 0, 0, 0). Otherwise all four margins are zero.
        if (isNeedTagMargin) {
            val margin = resources.getDimensionPixelOffset(R.dimen.wm_default_margin)
            setDividerMargins(margin, 0, 0, 0)
        } else {
            setDividerMargins(0, 0, 0, 0)
        }
    }

    /**
     * 设置分割线的外边距
     */
    public fun setDividerMargins(left: Int, top: Int, right: Int, bottom: Int): WmFormInputView = apply {
        // Both dividers receive the same four margins, the bottom divider first and then the top
        // one.
        binding.bottomDivider.dividerView.setMarginLeft(left)
        binding.bottomDivider.dividerView.setMarginTop(top)
        binding.bottomDivider.dividerView.setMarginRight(right)
        binding.bottomDivider.dividerView.setMarginBottom(bottom)
        binding.topDivider.dividerView.setMarginLeft(left)
        binding.topDivider.dividerView.setMarginTop(top)
        binding.topDivider.dividerView.setMarginRight(right)
        binding.topDivider.dividerView.setMarginBottom(bottom)
    }
 
    /**
     * 输入框的可见性
     */
    public val contentVisibility: Int
        get() = binding.contentInput.visibility

    /**
     * 光标移动到最后
     */
    public fun setSelection() {
        // Places the cursor after the last character, e.g. for the text "abc" the position is 3.
        binding.contentInput.setSelection(binding.contentInput.length())
    }

    public fun setSelection(pos: Int) {
        // pos must lie between 0 and the text length, otherwise the platform throws
        // IndexOutOfBoundsException.
        binding.contentInput.setSelection(pos)
    }
}
