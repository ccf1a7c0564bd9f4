/*
 * A password input with a top title, a bottom message, a trailing indicator icon and a show/hide
 * toggle. Construction reads XML attributes, wires the text, focus and click listeners, then calls
 * refreshTheme to apply styles, the password mode and the view-state visuals. The showClear and
 * focused flags are shared between the text and focus listeners, the click handler and
 * updateIndicatorVisibility. Text and hint are held by delegates that target the inner EditText.
 */
package com.tencent.wemeet.uikit.widget.box

import android.content.Context
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged

import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.HintDelegate
import com.tencent.wemeet.uikit.binding.PasswordVisibleDelegate
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.binding2.PasswordBoxBinding
import com.tencent.wemeet.uikit.loader.box.BoxUiDataLoader
import com.tencent.wemeet.uikit.widget.ViewStateful
import com.tencent.wemeet.uikit.widget.WMTitleLayout
import com.tencent.wemeet.uikit.widget.WMViewState

/**
 * 支持切换密码显示的输入框
 */
class WMPasswordBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : WMTitleLayout(context, attrs, defStyleAttr, defStyleRes), ViewStateful {
    /**
     * The init block reads binding, so initLayout must have assigned it before that block runs.
     */
    private lateinit var binding: PasswordBoxBinding
    /**
     * True whenever the field holds any text; it is recomputed after every edit.
     */
    private var showClear = false

    private val viewStateDelegate = ViewStateDelegate { this }
    override var viewState by viewStateDelegate
    private val hintTextDelegate = HintDelegate { binding.etPassword }
    var hintText by hintTextDelegate
    private val textDelegate = TextProperty { binding.etPassword }
    var text by textDelegate
    private val showPasswordDelegate = PasswordVisibleDelegate { this }
    var showPasswordText by showPasswordDelegate
    /**
     * Mirrors the EditText's focus and, together with showClear, picks the indicator's visibility
     * and icon.
     */
    private var focused = false

    init {
        readAttributes(context, attrs)
        // After each edit, text such as "a" sets showClear to true, while empty or null text sets
        // it to false.
        binding.etPassword.doAfterTextChanged {
            showClear = !it.isNullOrEmpty()
            updateIndicatorVisibility()
        }
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            focused = hasFocus
            updateIndicatorVisibility()
        }
        // With text present the indicator acts as a clear button; with no text it forwards the
        // click to errorImageClickListener, if one is set.
        binding.ivIndicator.setOnClickListener {
            if (showClear) {
                binding.etPassword.setText("")
            } else {
                errorImageClickListener?.onClick(it)
            }
        }
        binding.ivShowPassword.setOnClickListener {
            showPasswordText = !showPasswordText
        }
        refreshTheme()
    }

    override fun initLayout() {
        binding = PasswordBoxBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getTopTitleView(): TextView = binding.tvTitle
    override fun getBottomTitleView(): TextView = binding.tvHintText
    fun getEditText(): EditText = binding.etPassword

    /**
     * Reached only when the indicator is clicked while the field is empty.
     */
    var errorImageClickListener: View.OnClickListener? = null

    fun updatePasswordVisibility() {
        // The cursor end is captured before inputType and transformation change and restored
        // afterwards, so switching modes keeps the caret where it was.
        val selection = binding.etPassword.selectionEnd
        if (showPasswordText) {
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Masked mode uses the shared MaskTransformation, which draws larger dots than the
            // platform default.
            binding.etPassword.transformationMethod = MaskTransformation.getInstance()
        }
        binding.etPassword.setSelection(selection)
        // The toggle icon is loaded with the inverted flag, so its look follows whether the text
        // is currently hidden.
        BoxUiDataLoader.loadPasswordToggleIcon(context, binding.ivShowPassword, !showPasswordText)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WMPasswordBox)
        // A missing hint attribute falls back to an empty string.
        hintText = array.getString(R.styleable.WMPasswordBox_password_box_hint_text) ?: ""
        // The state is stored as an enum ordinal; when the attribute is absent, STATE_NORMAL is
        // used.
        viewState = WMViewState.fromOrdinal(array.getInt(R.styleable.WMPasswordBox_password_box_state, WMViewState.STATE_NORMAL.ordinal))
        array.recycle()
    }

    override fun refreshTheme() {
        super.refreshTheme()
        val uiData = BoxUiDataLoader.getPasswordBoxUiData()
        binding.layoutInput.setBackgroundColor(uiData.bgColor)
        binding.etPassword.apply {
            TextViewUtil.applyEditTextStyle(this, uiData.textSize, uiData.normalTextColor, uiData.textStyle, uiData.textLineSpacingMulti, uiData.hintTextColor)
        }
        // The view state is applied last, so its text colour replaces the normalTextColor set by
        // applyEditTextStyle a few lines earlier.
        updatePasswordVisibility()
        onViewStateChanged(viewState)
    }

    override fun refreshLayout() {
        val uiData = BoxUiDataLoader.getPasswordBoxUiData()
        binding.tvTitle.apply {
            TextViewUtil.applyTextStyle(this, uiData.titleTextSize, uiData.titleTextColor, null, uiData.titleTextStyle)
        }
        binding.tvHintText.apply {
            TextViewUtil.applyTextStyle(this, uiData.messageTextSize, uiData.messageTextColor)
        }
    }

    override fun onViewStateChanged(state: WMViewState) {
        when (state) {
            // Loading is rejected with an exception; any state not listed here changes nothing.
            WMViewState.STATE_LOADING -> throw IllegalArgumentException("TextBox does not support loading state")
            WMViewState.STATE_NORMAL -> {
                isEnabled = true
                updateIndicatorVisibility()
                // Text colours come from the text box UI data, not from the password box data.
                binding.etPassword.setTextColor(BoxUiDataLoader.getTextBoxUiData().normalTextColor)
            }

            WMViewState.STATE_DISABLED -> {
                isEnabled = false
                updateIndicatorVisibility()
                binding.etPassword.setTextColor(BoxUiDataLoader.getTextBoxUiData().disableTextColor)
            }

            else -> {}
        }
    }

    private fun updateIndicatorVisibility() {
        // The indicator is hidden when the box is disabled, or when it is both empty and
        // unfocused; INVISIBLE keeps the space it takes up.
        if (viewState == WMViewState.STATE_DISABLED || (!showClear && !focused)) {
            binding.ivIndicator.visibility = View.INVISIBLE
        } else {
            binding.ivIndicator.visibility = View.VISIBLE
            // Focus wins here. With text "ab" and focus, the error image shows, yet a click still
            // clears the text because the click handler checks showClear.
            if (focused) {
                BoxUiDataLoader.loadErrorImage(context, this, binding.ivIndicator)
            } else {
                BoxUiDataLoader.loadClearImage(context, this, binding.ivIndicator)
            }
        }
    }

    private class MaskTransformation : PasswordTransformationMethod() {
        companion object {
            private var instance: MaskTransformation? = null

            /**
             * A single shared instance is created on the first call and reused after that.
             */
            fun getInstance(): MaskTransformation {
                if (instance == null) {
                    instance = MaskTransformation()
                }
                return instance!!
            }
        }

        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            // Wraps the platform's masked output so that only the rendered characters change.
            return MaskedSequence(super.getTransformation(source, view))
        }

        /**
         * 将默认的掩码字符替换为更大的圆点
         */
        private class MaskedSequence(private val sequence: CharSequence) : CharSequence {
            private val maskChar = '\u2022'
            private val dotChar = '\u25CF'
            override val length: Int
                get() = sequence.length

            /**
             * Each default bullet becomes the larger dot, while any other character, such as one
             * that is still shown in plain text, passes through unchanged.
             */
            override fun get(index: Int): Char = if (sequence[index] == maskChar) dotChar else sequence[index]

            /**
             * Returns a slice of the wrapped sequence itself, so the bullets in that slice are not
             * replaced.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = sequence.subSequence(startIndex, endIndex)
        }
    }
}
