/*
 * Provides a titled password field with an error line, a clear button and a "forgot password"
 * link. Clicks on the clear button and the link go to listeners the caller supplies, while focus
 * changes toggle the clear button on their own. setErrorText switches both the underline drawable
 * and the error line, so the field's error state is driven by that one call.
 */
package com.tencent.wemeet.sdk.account.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.PasswordInputBinding

class PasswordInputView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding = PasswordInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read fresh from the EditText on each access.
     */
    val password get() = binding.etPassword.text.toString()
    fun setPassword(password: String) {
        binding.etPassword.setText(password)
        // Moves the cursor to the end so further typing appends, e.g. after setting "abc" the
        // cursor sits at 3.
        binding.etPassword.setSelection(binding.etPassword.text.length)
    }

    fun setPasswordHint(hint: String) {
        binding.etPassword.hint = hint
    }

    fun setPasswordTitle(title: String) {
        binding.tvPasswordTitle.text = title
    }

    fun setForgetText(text: String) {
        binding.tvGuideToForgetPassword.text = text
    }

    fun setErrorText(text: String) {
        // Blank text, such as "" or "   ", clears the error state; anything else shows it.
        if (text.isBlank()) {
            binding.etPassword.setBackgroundResource(R.drawable.wm_bg_underline)
            binding.tvErrorInfo.text = ""
            // INVISIBLE keeps the error line's space, so the layout does not shift when an error
            // appears later.
            binding.tvErrorInfo.visibility = View.INVISIBLE
        } else {
            binding.etPassword.setBackgroundResource(R.drawable.wm_bg_underline_error)
            binding.tvErrorInfo.text = text
            binding.tvErrorInfo.visibility = View.VISIBLE
        }
    }

    fun setClearButtonVisibility(visible: Boolean) {
        binding.btnClearPassword.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setForgetTextVisibility(visible: Boolean) {
        binding.tvGuideToForgetPassword.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the name field, clearing is left to the caller's listener; this view does not empty
     * the text itself.
     */
    fun setOnClearBtnClickListener(listener: View.OnClickListener) {
        binding.btnClearPassword.setOnClickListener(listener)
    }

    fun setOnForgetBtnClickListener(listener: View.OnClickListener) {
        binding.tvGuideToForgetPassword.setOnClickListener(listener)
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.etPassword.addTextChangedListener(textWatcher)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.etPassword.setOnFocusChangeListener(::onPasswordFocusChanged)
    }

    private fun onPasswordFocusChanged(v: View, hasFocus: Boolean) {
        // Only a non-empty field toggles the clear button; with empty text it keeps its current
        // visibility.
        if (binding.etPassword.text.isNotEmpty()) {
            binding.btnClearPassword.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
    }
}
