/*
 * A TextInputLayout that puts a separate ImageView clear button over the end of its EditText,
 * visible only while the field is focused and non-empty. The button is attached once, on the first
 * addView after an EditText is available, into the EditText's parent. The EditText's end compound
 * drawable is replaced by an invisible drawable as wide as the button so text does not run beneath
 * it. Text changes and drawable-state changes both refresh the button's visibility, and a click
 * sets the text to null.
 */
package com.tencent.wemeet.sdk.base.widget

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.textfield.TextInputLayout
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback
import com.tencent.wemeet.sdk.view.ViewDimens

class ResetableTextInputLayout @JvmOverloads constructor(
    ctx: android.content.Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) :
    TextInputLayout(ctx, attrs, style) {
    companion object {
        private fun isEditTextActive(text: EditText?): Boolean {
            return text != null && !text.text.isNullOrEmpty() && text.isFocused
        }

        private fun setEndDrawable(
            text: EditText,
            drawable: Drawable?
        ) {
            val t = text as TextView
            // Start, top and bottom drawables are kept; any existing end drawable is replaced.
            val rs = TextViewCompat.getCompoundDrawablesRelative(
                t
            )
            TextViewCompat.setCompoundDrawablesRelative(
                t,
                rs[0],
                rs[1],
                drawable,
                rs[3]
            )
        }

        private fun findParentGroup(view: View): ViewGroup? {
            // Null while the EditText has no ViewGroup parent; attaching is then skipped and tried
            // again on the next addView.
            return view.parent as? ViewGroup
        }
    }

    private fun createClearButton(): View {
        val clearButton = ImageView(context)
        clearButton.setImageResource(com.tencent.wemeet.module.base.R.drawable.wm_ic_input_clear)
        clearButton.setBackgroundResource(android.R.color.transparent)
        clearButton.setPaddingRelative(
            ViewDimens.dpToPx(4),
            0,
            ViewDimens.dpToPx(4),
            0
        )
        val layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.gravity = GravityCompat.END or Gravity.CENTER_VERTICAL
        clearButton.layoutParams = layoutParams
        return clearButton
    }

    // Invisible drawable as wide as the clear button, keeps the text from running under it
    private fun createUnderlineDrawable(clearButton: View): Drawable {
        val underlineDrawable: ColorDrawable = ColorDrawable()
        // UNSPECIFIED lets the button report its natural width, icon plus 4dp padding on each
        // side, before any layout pass; the height of 1 is arbitrary because only the width
        // reserves space.
        val ms = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        clearButton.measure(ms, ms)
        underlineDrawable.setBounds(0, 0, clearButton.measuredWidth, 1)
        return underlineDrawable
    }

    private var clearButton: View? = null

    private fun refreshClearButton() {
        clearButton?.visibility = if (isEditTextActive(editText)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun attachClearButton() {
        // addView runs for every child, so this guard keeps later children from adding more
        // buttons.
        if (clearButton != null) {
            return
        }
        val text = editText ?: return
        val parent = findParentGroup(text) ?: return
        val clearButton = createClearButton()
        val underline: Drawable = createUnderlineDrawable(clearButton)
        val callback = ClearButtonListener()
        setEndDrawable(text, underline)
        text.addTextChangedListener(callback)
        clearButton.setOnClickListener(callback)
        parent.addView(clearButton)
        this.clearButton = clearButton
        // Sets the initial visibility, since no text change or state change may follow.
        refreshClearButton()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Attaching runs after super.addView so an EditText added by this call is already
        // reachable through editText.
        super.addView(child, index, params)
        attachClearButton()
    }

    private inner class ClearButtonListener
        : TextWatcherCallback(), OnClickListener {
        override fun onClick(v: View) {
            val et = editText
            // Clearing triggers afterTextChanged, which hides the button.
            et?.setText(null)
        }

        override fun afterTextChanged(editable: Editable) {
            refreshClearButton()
        }
    }

    override fun drawableStateChanged() {
        // Visibility is refreshed after the base class has updated the state, so focus changes
        // show or hide the button.
        super.drawableStateChanged()
        refreshClearButton()
    }
}
