/*
 * Presents a password prompt around one input field. It has show/hide and clear buttons, an error
 * hint, a loading indicator and wrapped positive and negative buttons. Every text change goes
 * through a PasswordTextWatcher. That watcher applies inputPattern, toggles both icons and
 * forwards the text to the single OutsideTextWatcher registered with addTextChangedListener.
 * Pressing either dialog button hides both icons. Dismissing clears the field with the watcher
 * detached and hides the keyboard.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.join.view

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.tencent.wemeet.ktextensions.setEnablePasswordLetter
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.PasswordInputBinding2
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class JoinPwdInputDialog(context: Context) : WmDialog(context) {

    /**
     * This flag is toggled by the eye button and also passed to setEnablePasswordLetter. It starts
     * hidden, which matches the initial PasswordTransformationMethod.
     */
    private var showPassword = false
    private val view: View = View.inflate(context, R.layout.wm_layout_password_input_dialog, null)
    internal val binding: PasswordInputBinding2 = PasswordInputBinding2.bind(view)
    /**
     * Empty means no filter. PasswordTextWatcher applies the pattern only when this is non-empty.
     */
    internal var inputPattern = ""
    private val textWatcher = PasswordTextWatcher(this)

    init {
        // The soft keyboard is requested to stay visible while the dialog window is shown.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        setContentView(view)

        binding.showPasswordButton.setOnClickListener {
            showPassword = !showPassword
            setPasswordVisible(showPassword)
        }
        with(binding.passwordInput) {
            transformationMethod = PasswordTransformationMethod.getInstance()
            addTextChangedListener(textWatcher)
            // With an empty field, focus changes leave the clear button as it is. With text
            // present, the button shows only while the field has focus.
            onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (binding.passwordInput.text.isNotEmpty()) {
                        binding.clearPasswordButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
                    }

                }
        }


        binding.clearPasswordButton.setOnClickListener {
            // Setting the text fires PasswordTextWatcher, so the outside watcher sees the empty
            // text. clearRightIcon then hides both icons.
            binding.passwordInput.setText("")
            clearRightIcon()
        }
    }

    private fun resetEditPasswordText() {
        // Detaching the watcher first means clearing on dismiss neither notifies the outside
        // watcher nor re-applies the filter.
        binding.passwordInput.removeTextChangedListener(textWatcher)
        binding.passwordInput.setText("")
        binding.passwordInput.addTextChangedListener(textWatcher)
    }

    override fun setTitle(title: CharSequence?) {
        binding.title.text = title
        // For a null title, the text is cleared and the function returns before visibility is
        // touched. An empty title hides the view.
        binding.title.visibility = if (title?.isNotEmpty() ?: return) View.VISIBLE else View.GONE
    }

    var password: String
        get() = binding.passwordInput.text.toString()
        set(value) {
            with(binding.passwordInput) {
                setText(value)
                // The cursor is moved to the end of the new value. Because setText goes through
                // the watcher, this setter also notifies the outside watcher.
                setSelection(value.length)
            }
        }

    fun passwordRequestFocus(): Boolean {
        return binding.passwordInput.requestFocus()
    }

    internal var outSideWatcher: OutsideTextWatcher? = null

    fun addTextChangedListener(watcher: OutsideTextWatcher) {
        // Only one watcher is kept, so a later call replaces the earlier one.
        outSideWatcher = watcher
    }

    interface OutsideTextWatcher {
        fun afterTextChanged(s: Editable?)
    }

    override fun positiveBtn(text: String, dismiss: Boolean, function: ((dialog: DialogInterface, which: Int) -> Unit)?): WmDialog {
        // The caller's function runs first, and then both icons are hidden, whether or not the
        // dialog dismisses.
        return super.positiveBtn(text, dismiss) { dialog: DialogInterface, which: Int ->
            function?.invoke(dialog, which)
            clearRightIcon()
        }
    }

    override fun negativeBtn(text: String, dismiss: Boolean, function: ((dialog: DialogInterface, which: Int) -> Unit)?): WmDialog {
        return super.negativeBtn(text, dismiss) { dialog: DialogInterface, which: Int ->
            function?.invoke(dialog, which)
            clearRightIcon()
        }
    }


    private fun setPasswordVisible(visible: Boolean) {
        // The selection is saved before the transformation changes and restored afterwards, so the
        // cursor stays where the user left it.
        val start = binding.passwordInput.selectionStart
        val end = binding.passwordInput.selectionEnd
        if (visible) {
            binding.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()

            binding.showPasswordButton.setImageResource(R.drawable.wm_input_icon_clear_code_normal)
        } else {
            binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.showPasswordButton.setImageResource(R.drawable.wm_input_icon_code_normal)
        }
        binding.passwordInput.setSelection(start, end)
    }

    internal fun clearRightIcon() {
        // Both icons come back only when PasswordTextWatcher sees non-empty text, or for the clear
        // button on refocus with text.
        binding.showPasswordButton.visibility = View.GONE
        binding.clearPasswordButton.visibility = View.GONE
    }

    fun setHint(hint: String) {
        binding.passwordInput.hint = hint
    }

    fun setErrorHint(errorHint: String) {
        binding.errorHint.text = errorHint
    }

    fun setErrorHintVisibility(visible: Boolean) {
        binding.errorHint.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun negativeBtnEnable(enable: Boolean) {
        binding.negativeButton.isEnabled = enable
    }

    fun positiveBtnEnable(enable: Boolean) {
        binding.positiveButton.isEnabled = enable
    }

    fun setLoading(visible: Boolean) {
        binding.loadingProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSupportLetter(enableLetter: Boolean) {
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "enableLetter = $enableLetter", null, "unknown_file", "unknown_method", 0)
        // The current show-password state is passed along with the letter flag.
        binding.passwordInput.setEnablePasswordLetter(enableLetter, showPassword)
    }

    fun setPasswordInputFilter(pattern: String) {
        this.inputPattern = pattern
    }

    override fun dismiss() {
        super.dismiss()
        // The reset runs after super.dismiss, so a reopened dialog starts with an empty field.
        resetEditPasswordText()

        KeyboardHelper.hideKeyboard(context)
    }
}
