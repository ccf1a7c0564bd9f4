/*
 * Shows a modal dialog for typing a host key into a masked text field. A toggle switches between
 * masked and plain display, and a clear button empties the field. The constructor inflates the
 * layout, wires the field's watcher, focus listener and button listeners, and keeps the soft
 * keyboard visible while the dialog is up. Callers set the title, hint, button labels and error
 * text through setters, read the trimmed input through getHostKey, and enable or disable the two
 * buttons. On dismiss the field is emptied without firing the watcher and the keyboard is hidden,
 * so the next show starts blank.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.HostKeyInputDialogBinding
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class HostKeyInputDialog(context: Context) : WmDialog(context) {
    private val view = View.inflate(context, R.layout.wm_layout_host_key_input_dialog, null)

    internal val binding = HostKeyInputDialogBinding.bind(view)
    /**
     * Tracks the toggle's display mode; it starts false to match the password transformation set
     * in the constructor, and each toggle click flips it.
     */
    private var showPassword = false
    private val textWatcher: HostKeyTextWatcher
    /**
     * Holds a listener supplied through addTextChangedListener; a later call replaces the earlier
     * one rather than adding a second.
     */
    internal var outSideWatcher //外部传入的watcher
            : HostKeyTextListener? = null

    init {
        //dialog自己管理软键盘的显示
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        setContentView(view)
        textWatcher = HostKeyTextWatcher(this)
        binding.btnShowHostKey.setOnClickListener {
            showPassword = !showPassword
            setHostKeyVisible(showPassword)
        }
        // The field starts masked, which matches showPassword being false.
        binding.etHostKey.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.etHostKey.addTextChangedListener(textWatcher)
        binding.etHostKey.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (binding.etHostKey.text.length > 0) {
                    binding.btnClearHostKey.visibility =
                        if (hasFocus) View.VISIBLE else View.GONE
                }
            }
        binding.btnClearHostKey.setOnClickListener {
            binding.etHostKey.setText("")
            // After the field is emptied, both right-hand icons are hidden.
            clearRightIcon()
        }
        // Taps outside the dialog do not close it, so it closes only through its buttons or code.
        this.setCanceledOnTouchOutside(false)
    }

    /**
     * 重置密码框展示
     */
    private fun resetEditPasswordText() {
        // The watcher is detached while the field is emptied so the reset is not reported as
        // typing, then attached again.
        binding.etHostKey.removeTextChangedListener(textWatcher)
        binding.etHostKey.setText("")
        binding.etHostKey.addTextChangedListener(textWatcher)
    }

    override fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
        // 标题为null时保持原可见性
        title?.let { binding.tvTitle.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE }
    }

    /**
     * Surrounding whitespace is dropped, so input "  1234 " yields "1234".
     */
    fun getHostKey(): String = binding.etHostKey.text.toString().trim()
    fun setHostKey(hostKey: String) {
        binding.etHostKey.setText(hostKey)
        // Puts the cursor after the last character, e.g. at index 4 for "1234".
        binding.etHostKey.setSelection(hostKey.length)
    }

    override fun positiveBtn(text: String, dismiss: Boolean, function: ((DialogInterface, Int) -> Unit)?): WmDialog {
        // The parent always receives a non-null handler, which forwards to function only when one
        // was given.
        return super.positiveBtn(text, dismiss) { dialog, which -> function?.invoke(dialog, which) }
    }

    override fun negativeBtn(text: String, dismiss: Boolean, function: ((DialogInterface, Int) -> Unit)?): WmDialog {
        return super.negativeBtn(text, dismiss) { dialog, which -> function?.invoke(dialog, which) }
    }

    /**
     * @param isVisible true  密文--》明文， false 明文--》密文
     */
    private fun setHostKeyVisible(isVisible: Boolean) {
        // The selection is read before the transformation method is swapped and restored
        // afterwards, so toggling the mask leaves the caret or selection where the user had it.
        val selectionStart = binding.etHostKey.selectionStart
        val selectionEnd = binding.etHostKey.selectionEnd
        if (isVisible) {
            binding.etHostKey.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.btnShowHostKey.setImageResource(R.drawable.wm_icon_code_clear_press_host_key)
        } else {
            binding.etHostKey.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.btnShowHostKey.setImageResource(R.drawable.wm_icon_code_mask_press_host_key)
        }
        binding.etHostKey.setSelection(selectionStart, selectionEnd)
    }

    private fun clearRightIcon() {
        binding.btnShowHostKey.visibility = View.GONE
        binding.btnClearHostKey.visibility = View.GONE
    }

    fun setHint(hint: String) {
        binding.etHostKey.hint = hint
    }

    fun setErrorText(errorText: String) {
        binding.tvErrorHint.text = errorText
    }

    fun setErrorHintVisibility(isVisible: Boolean) {
        binding.tvErrorHint.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun negativeBtnEnable(enable: Boolean) {
        binding.btnNegative.isEnabled = enable
    }

    fun positiveBtnEnable(enable: Boolean) {
        binding.btnPositive.isEnabled = enable
    }

    fun hostKeyRequestFocus(): Boolean {
        return binding.etHostKey.requestFocus()
    }

    /**
     * 给外部提供 {@link HostKeyTextListener} 设定方法
     */
    fun addTextChangedListener(outSideWatcher: HostKeyTextListener) {
        this.outSideWatcher = outSideWatcher
    }

    interface HostKeyTextListener {
        /**
         * 监听键盘变动回调接口
         *
         * @param editable 光标编辑框内容
         */
        fun afterTextChanged(editable: Editable?)
    }

    override fun dismiss() {
        super.dismiss()
        //回收键盘
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event, host key dialog dismiss", null,
            "unknown_file", "unknown_method", 0
        )
        // The base dismissal runs first, then the field is cleared and the keyboard hidden, so a
        // dialog shown again starts empty.
        resetEditPasswordText()
        KeyboardHelper.hideKeyboard(context)
    }
}
