/*
 * Wraps one EditText in a FrameLayout and switches the field's text gravity depending on whether
 * it holds text. The two gravities come from styled attributes; without them the defaults are
 * START when the field is empty and END when it has text. The layout registers itself as the
 * field's TextWatcher, so every text change reapplies the gravity. A click anywhere on the frame
 * focuses the inner field and toggles the soft keyboard.
 */
package com.tencent.wemeet.sdk.base.widget.edittext

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.tencent.wemeet.module.base.R

/**
 * Custom text gravity view
 * It will adjust the text's gravity when the text is empty.
 */
class CustomTextGravityInputLayout : FrameLayout, TextWatcher {
    /**
     * Used while the field has text. For example, typing the first character switches the field
     * from emptyGravity to this value, and deleting the last character switches it back.
     */
    private var gravity: Int = Gravity.END
    private var emptyGravity: Int = Gravity.START

    /**
     * Assigned in init, which every constructor calls before returning.
     */
    private lateinit var mEditText: EditText

    constructor(context: Context) : super(context) {
        // The click listener is attached to the frame, so taps outside the field's bounds still
        // reach the field.
        setOnClickListener { showKeyboard(this, it) }
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener { showKeyboard(this, it) }
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setOnClickListener { showKeyboard(this, it) }
        init(attrs)
    }

    private fun showKeyboard(view: CustomTextGravityInputLayout, clickedView: View) {
        view.editText.showSoftInputOnFocus = true
        view.editText.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            0,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    private fun init(attrs: AttributeSet? = null) {
        attrs?.let {
            // A missing attribute keeps the current default. The TypedArray is recycled after both
            // reads.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.WMCustomTextGravityInputLayout)
            emptyGravity =
                typedArray.getInt(R.styleable.WMCustomTextGravityInputLayout_wemeet_textEmptyGravity, emptyGravity)
            gravity = typedArray.getInt(R.styleable.WMCustomTextGravityInputLayout_wemeet_textGravity, gravity)
            typedArray.recycle()
        }

        // The same attrs are forwarded, so XML attributes such as text or hint also apply to the
        // inner field.
        mEditText = EditText(context, attrs)
        mEditText.setBackgroundColor(Color.TRANSPARENT)
        mEditText.isFocusable = true
        mEditText.isFocusableInTouchMode = true
        // Runs before the listener is attached, so any initial text coming from attrs already gets
        // the right gravity.
        applyGravity(mEditText, mEditText.text.isNotEmpty())
        mEditText.addTextChangedListener(this)
        addView(mEditText)

        // The cast holds because addView gave the child FrameLayout default params; CENTER places
        // the field inside the frame.
        val params = mEditText.layoutParams as LayoutParams
        params.gravity = Gravity.CENTER
    }

    /**
     * Only adjust the `gravity`, but not the `layout_gravity`.
     */
    fun setTextGravity(emptyGravity: Int, gravity: Int) {
        this.emptyGravity = emptyGravity
        this.gravity = gravity
        // Reapplies immediately, so new gravities take effect without waiting for a text change.
        applyGravity(mEditText, mEditText.text.isNotEmpty())
    }

    val editText: EditText
        get() = mEditText

    var text: Editable
        get() = mEditText.text
        set(value) {
            // Replacing the text triggers onTextChanged, which updates the gravity.
            mEditText.text = value
        }

    private fun applyGravity(editText: EditText, isNotEmpty: Boolean) {
        editText.gravity = if (isNotEmpty) gravity else emptyGravity
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // s is the whole new text, so a paste, a deletion or a full replacement is judged by the
        // field's complete contents.
        applyGravity(mEditText, !s.isNullOrEmpty())
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
