/*
 * Builds a titled input box whose text is capped at maxTextLength, with a live counter shown as
 * current/max. Construction reads the XML hint, limit and state, then attaches TextLengthWatcher,
 * then applies the theme from TextFieldUiDataLoader. The watcher and the field share textLength
 * and maxTextLength. The watcher writes the length and calls updateTextLengthView, and
 * refreshTheme recomputes both. The view state toggles enabled and the text color, and the loading
 * state is rejected.
 */
package com.tencent.wemeet.uikit.widget.box

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.HintDelegate
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.binding2.WMTextFieldBinding
import com.tencent.wemeet.uikit.loader.box.TextFieldUiDataLoader
import com.tencent.wemeet.uikit.widget.ViewStateful
import com.tencent.wemeet.uikit.widget.WMTitleLayout
import com.tencent.wemeet.uikit.widget.WMViewState

class WMTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WMTitleLayout(context, attrs, defStyleAttr, defStyleRes), ViewStateful {

    /**
     * Assigned in initLayout; every member that touches the child views needs it to be inflated
     * first.
     */
    internal lateinit var binding: WMTextFieldBinding
    /**
     * Last measured character count of etText, written by TextLengthWatcher and refreshTheme and
     * read by updateTextLengthView.
     */
    internal var textLength: Int = 0

    fun interface OnTextLimitExceededListener {
        /**
         * Gets the whole over-long text and the prefix kept, e.g. 12 characters with a limit of 10
         * give the first 10 as cropped.
         */
        fun invoke(original: CharSequence, cropped: CharSequence)
    }

    var onTextLimitExceededListener: OnTextLimitExceededListener? = null

    var maxTextLength: Int = 9999
        set(value) {
            // Stored before the text is re-set so the watcher checks against the new limit, e.g.
            // lowering 20 to 5 with 8 characters keeps 5.
            field = value
            // Re-set the current text so the watcher re-applies the new limit
            binding.etText.setText(binding.etText.text)
        }

    private val viewStateDelegate = ViewStateDelegate { this }
    override var viewState by viewStateDelegate

    private val hintTextDelegate = HintDelegate { binding.etText }
    var hintText by hintTextDelegate

    private val textDelegate = TextProperty { binding.etText }
    var text by textDelegate

    override fun initLayout() {
        binding = WMTextFieldBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getTopTitleView(): TextView {
        return binding.tvTitle
    }

    override fun getBottomTitleView(): TextView {
        return binding.tvHintText
    }

    override fun refreshLayout() {
        val textFieldUiData = TextFieldUiDataLoader.getTextFieldUiData()
        TextViewUtil.applyTextStyle(
            binding.tvTitle, textFieldUiData.titleTextSize,
            textFieldUiData.titleTextColor, null, style = textFieldUiData.titleTextStyle
        )
        TextViewUtil.applyTextStyle(
            binding.tvHintText, textFieldUiData.messageTextSize,
            textFieldUiData.messageTextColor
        )
    }

    init {
        applyAttributes(context, attrs)
        // The watcher is attached after applyAttributes, so refreshTheme on the next line is what
        // first syncs textLength and the counter.
        binding.etText.addTextChangedListener(TextLengthWatcher(this))
        refreshTheme()
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WMTextField)
        hintText = a.getString(R.styleable.WMTextField_text_field_hint_text) ?: ""
        maxTextLength = a.getInt(R.styleable.WMTextField_text_field_max_text_length, 9999)
        // The state attribute is stored as an enum ordinal and defaults to the normal state.
        viewState = WMViewState.fromOrdinal(
            a.getInt(
                R.styleable.WMTextField_text_field_state, WMViewState.STATE_NORMAL.ordinal
            )
        )
        // Releases the TypedArray, so every attribute must be read above this line.
        a.recycle()
    }

    override fun onViewStateChanged(state: WMViewState) {
        when (state) {
            WMViewState.STATE_NORMAL -> {
                isEnabled = true
                binding.etText.setTextColor(
                    TextFieldUiDataLoader.getTextFieldUiData().normalTextColor
                )
            }
            WMViewState.STATE_LOADING -> {
                // Only the normal and disabled states are supported; setting loading fails at
                // once.
                throw IllegalArgumentException("TextFiled does not support loading state")
            }
            WMViewState.STATE_DISABLED -> {
                isEnabled = false
                binding.etText.setTextColor(
                    TextFieldUiDataLoader.getTextFieldUiData().disableTextColor
                )
            }
        }
    }

    override fun refreshTheme() {
        super.refreshTheme()
        val textFieldUiData = TextFieldUiDataLoader.getTextFieldUiData()
        binding.container.setBackgroundColor(textFieldUiData.bgColor)
        TextViewUtil.applyEditTextStyle(
            binding.etText, textFieldUiData.textSize,
            textFieldUiData.normalTextColor, textFieldUiData.textStyle,
            textFieldUiData.textLineSpacingMulti, textFieldUiData.hintTextColor
        )
        TextViewUtil.applyTextStyle(
            binding.tvTextLength, textFieldUiData.lengthTextSize,
            textFieldUiData.hintTextColor
        )
        // Re-measured from the EditText because a theme refresh can happen without any text
        // change.
        textLength = binding.etText.length()
        updateTextLengthView()
        // Reapplies the state color, since applyEditTextStyle just set the normal color, which
        // would otherwise hide the disabled color.
        onViewStateChanged(viewState)
    }

    fun getEditText(): EditText {
        return binding.etText
    }

    internal fun updateTextLengthView() {
        // For 7 characters and a limit of 50 the counter reads "7/50".
        TextViewUtil.setTextIfChanged(binding.tvTextLength, "$textLength/$maxTextLength")
    }
}
