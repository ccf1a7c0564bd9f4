/*
 * A password field with a title, a tip line, a clear button and a show/hide toggle, whose texts
 * and states are pushed in by a view model through annotated property callbacks. The toggle does
 * not flip visibility itself: onClick sends an event to the view model, which answers through
 * onBindPasswordVisibility, and that swaps the transformation method. The clear button's
 * visibility is set both by the view model and by focus changes. Click, text and focus listeners
 * are attached in onFinishInflate, so they exist only after inflation completes.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.PasswordWithTipsBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "login")
open class PasswordWithTipsInputView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Inflating with this as parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private val binding = PasswordWithTipsBinding.inflate(LayoutInflater.from(context), this)

    companion object

    private fun onPasswordFocusChanged(v: View, focus: Boolean) {
        // On an empty field nothing changes, so the clear button keeps whatever visibility it had;
        // with text, gaining focus shows it and losing focus hides it.
        if (binding.etPassword.text.length > 0) {
            binding.btnClearPassword.visibility = if (focus) View.VISIBLE else View.GONE
        }
    }

    fun setTitle(title: String) {
        binding.tvPasswordTitle.text = title
    }

    fun setTipText(tip: String) {
        binding.tvSetPasswordTips.text = tip
    }

    fun setTipVisible(visible: Boolean) {
        binding.tvSetPasswordTips.setVisible(visible)
    }

    fun setInputHint(hint: String) {
        binding.etPassword.hint = hint
    }

    @VMProperty(name = 60200341)
    fun onTitle(title: String) {
        // When a subclass returns false for index 0, the view model's title is dropped and a title
        // set through setTitle stays.
        if (shouldApplyProperty(0)) {
            setTitle(title)
        }
    }

    @VMProperty(name = 288407163)
    fun onBindTips(tips: String) {
        if (shouldApplyProperty(1)) {
            setTipText(tips)
        }
    }

    @VMProperty(name = 197304336)
    fun onBindHint(hint: String) {
        if (shouldApplyProperty(2)) {
            setInputHint(hint)
        }
    }

    @VMProperty(name = 508785053)
    fun onBindPasswordVisibility(visibility: Boolean) {
        setPasswordVisible(visibility)
    }

    @VMProperty(name = 1188482952)
    fun onBindClearBtnVisibility(visibility: Boolean) {
        binding.btnClearPassword.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 349506238)
    fun onBindErrorText(errorText: String) {
        // Each pushed string is shown at once as a toast; the view keeps no error state.
        WmToast.makeToast(context, errorText, 0).show()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.btnClearPassword.setOnClickListener(this)
        binding.btnShowPassword.setOnClickListener(this)
        // Watchers passed to addTextWatcher are added alongside this one, not in place of it.
        binding.etPassword.addTextChangedListener(PasswordWithTipsTextWatcher(this))
        binding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            onPasswordFocusChanged(
                v,
                hasFocus
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clearing fires the text watchers with empty text but leaves the clear button's
            // visibility as it was.
            R.id.btnClearPassword -> binding.etPassword.setText("")
            R.id.btnShowPassword -> {
                // The eye icon only changes once the view model calls onBindPasswordVisibility
                // back.
                getViewModel().handle(1181100770)
            }
        }
    }

    private fun setPasswordVisible(visible: Boolean) {
        // Swapping the transformation method can move the cursor, so the selection is saved here
        // and restored below; len holds the selection end, not a length. For example, a cursor at
        // 4 in "secret" is still at 4 after toggling.
        val pos = binding.etPassword.selectionStart
        val len = binding.etPassword.selectionEnd
        if (visible) {
            binding.etPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            binding.btnShowPassword.setImageResource(R.drawable.wm_input_icon_clear_code_normal)
        } else {
            binding.etPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.btnShowPassword.setImageResource(R.drawable.wm_input_icon_code_normal)
        }
        binding.etPassword.setSelection(pos, len)
    }

    fun getPassword(): String {
        return binding.etPassword.text.toString()
    }

    fun clearPassword() {
        // Passing null leaves the field empty, the same result as the clear button.
        binding.etPassword.setText(null)
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.etPassword.addTextChangedListener(textWatcher)
    }

    // Lets subclasses skip a bound property: 0 title, 1 tips, 2 hint.
    protected open fun shouldApplyProperty(index: Int): Boolean {
        return true
    }

    /**
     * The type id through which this view is matched to its view model.
     */
    override val viewModelType: Int = 673011454
}
