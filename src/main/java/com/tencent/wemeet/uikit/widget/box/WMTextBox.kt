/*
 * Builds a titled text input box whose edit field, title, message line and trailing indicator icon
 * are styled from BoxUiDataLoader's text box data. The binding created in initLayout has to exist
 * before the init block reads attributes and wires listeners. The view state sets the enabled
 * flag, the text color and whether the indicator shows. refreshTheme applies colors and then
 * reapplies the current state, while refreshLayout styles only the title and message views.
 */
package com.tencent.wemeet.uikit.widget.box

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.HintDelegate
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.binding2.TextBoxBinding
import com.tencent.wemeet.uikit.loader.box.BoxUiDataLoader
import com.tencent.wemeet.uikit.widget.ViewStateful
import com.tencent.wemeet.uikit.widget.WMTitleLayout
import com.tencent.wemeet.uikit.widget.WMViewState

class WMTextBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : WMTitleLayout(context, attrs, defStyleAttr, defStyleRes), ViewStateful {

    override var viewState: WMViewState by ViewStateDelegate { this }
    var hintText: CharSequence by HintDelegate { binding.editText }
    var text: CharSequence by TextProperty { binding.editText as TextView }

    private lateinit var binding: TextBoxBinding

    internal var clearable = false
    /**
     * True only while an error click listener is set.
     */
    private val hasIndicator get() = errorImageClickListener != null

    init {
        readAttributes(context, attrs)
        binding.editText.addTextChangedListener(TextChangeWatcher(this))
        // A tap empties the text while clearable is set; otherwise it goes to
        // errorImageClickListener, if there is one.
        binding.indicator.setOnClickListener {
            if (clearable) {
                binding.editText.setText("")
            } else {
                errorImageClickListener?.onClick(it)
            }
        }
        // Styling runs last, after the attributes have set the hint and the state.
        refreshTheme()
    }

    override fun initLayout() {
        binding = TextBoxBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getTopTitleView(): TextView = binding.title

    override fun getBottomTitleView(): TextView = binding.hintText

    /**
     * The setter refreshes the indicator, so setting or clearing the listener shows or hides the
     * icon at once.
     */
    var errorImageClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            updateIndicator()
        }

    val editText: EditText get() = binding.editText

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMTextBox)
        // A missing attribute leaves the hint empty.
        hintText = typedArray.getString(R.styleable.WMTextBox_text_box_hint_text) ?: ""
        // Without the attribute, the box starts in STATE_NORMAL.
        viewState = WMViewState.fromOrdinal(
            typedArray.getInt(
                R.styleable.WMTextBox_text_box_state, WMViewState.STATE_NORMAL.ordinal
            )
        )
        typedArray.recycle()
    }

    override fun onViewStateChanged(state: WMViewState) {
        when (state) {
            WMViewState.STATE_NORMAL -> {
                isEnabled = true
                updateIndicator()
                binding.editText.setTextColor(BoxUiDataLoader.getTextBoxUiData().normalTextColor)
            }

            WMViewState.STATE_DISABLED -> {
                isEnabled = false
                updateIndicator()
                binding.editText.setTextColor(BoxUiDataLoader.getTextBoxUiData().disableTextColor)
            }

            // The loading state is rejected with an exception rather than ignored.
            WMViewState.STATE_LOADING -> {
                throw IllegalArgumentException("TextBox does not support loading state")
            }

            else -> {}
        }
    }

    internal fun updateIndicator() {
        // For example, a normal box with clearable false and no listener hides the icon, and a
        // disabled box hides it whatever the other flags are.
        if (viewState != WMViewState.STATE_DISABLED && (clearable || hasIndicator)) {
            binding.indicator.visibility = VISIBLE
            // When both cases apply, the error image wins over the clear image.
            if (hasIndicator) BoxUiDataLoader.loadErrorImage(context, this, binding.indicator)
            else BoxUiDataLoader.loadClearImage(context, this, binding.indicator)
        } else {
            // INVISIBLE keeps the icon's space in the layout, so the input width does not shift.
            binding.indicator.visibility = INVISIBLE
        }
    }

    override fun refreshTheme() {
        super.refreshTheme()
        val uiData = BoxUiDataLoader.getTextBoxUiData()
        binding.inputLayout.setBackgroundColor(uiData.bgColor)
        TextViewUtil.applyEditTextStyle(
            binding.editText,
            uiData.textSize,
            uiData.normalTextColor,
            uiData.textStyle,
            uiData.textLineSpacingMulti,
            uiData.hintTextColor
        )
        // applyEditTextStyle sets the normal text color, so a disabled box needs its state
        // reapplied to get its disabled color back.
        onViewStateChanged(viewState)
    }

    override fun refreshLayout() {
        val uiData = BoxUiDataLoader.getTextBoxUiData()
        TextViewUtil.applyTextStyle(
            binding.title,
            uiData.titleTextSize,
            uiData.titleTextColor,
            null,
            uiData.titleTextStyle
        )
        // The message line gets only a size and a color, with no text style.
        TextViewUtil.applyTextStyle(
            binding.hintText, uiData.messageTextSize, uiData.messageTextColor
        )
    }

}
