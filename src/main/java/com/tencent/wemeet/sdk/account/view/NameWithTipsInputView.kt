/*
 * Provides a titled name field with an optional tip line, a clear button and a length cap read
 * from a resource. The clear button shows while the field has focus and text. It hides when the
 * field loses focus with text in it. Tapping it empties the field. Callers read the current text
 * through name and can watch edits by adding their own TextWatcher.
 */
package com.tencent.wemeet.sdk.account.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.NameWithTipsBinding
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.view.EditTextLimiter

class NameWithTipsInputView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), View.OnClickListener {
    private val binding = NameWithTipsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read fresh from the EditText on each access, so it always reflects what is typed now.
     */
    val name: String get() = binding.etName.text.toString()
    fun setTitle(title: String) {
        binding.tvNameTitle.text = title
    }

    fun setHint(hint: String) {
        binding.etName.hint = hint
    }

    fun setText(text: String) {
        binding.etName.setText(text)
    }

    /**
     * Setting tips also reveals the tip line; nothing here hides it again.
     */
    fun setTips(tips: String) {
        binding.tvSetNameTips.text = tips
        binding.tvSetNameTips.visibility = View.VISIBLE
    }

    fun setClearBtnVisibility(visible: Boolean) {
        binding.btnClear.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setErrorText(text: String) {
        WmToast.makeToast(context, text, 0).show()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.btnClear.setOnClickListener(this)
        binding.etName.apply {
            // The maximum length comes from an integer resource, so the cap can change without
            // code changes.
            EditTextLimiter(this).setMaxLengthResource(R.integer.wm_profile_nickname_max_length, true)
            setOnFocusChangeListener { v, hasFocus -> onNameFocusChanged(this, v, hasFocus) }
        }
    }

    /**
     * With empty text the button's visibility is left as it was, so focus changes alone never show
     * it for an empty field.
     */
    private fun onNameFocusChanged(editText: EditText, v: View?, hasFocus: Boolean) {
        if (editText.text.isNotEmpty()) {
            binding.btnClear.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View) {
        // This view is the click listener, so the id check picks out the clear button.
        if (v.id == R.id.btnClear) {
            // Emptying the text does not hide the clear button by itself; it stays until the next
            // focus change with text.
            binding.etName.setText("")
        }
    }

    fun addTextWatcher(watcher: TextWatcher) {
        binding.etName.addTextChangedListener(watcher)
    }
}
