/*
 * Shows a dialog with a text field and asks for the soft keyboard to stay visible while it is
 * shown. The keyboard is hidden again on dismiss. The setters return the dialog so calls can be
 * chained. Because they return WmDialog, methods of this class can be chained only before any
 * other call.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.module.record.databinding.InputDialogBinding
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.KeyboardHelper

/**
 * 云录制邮箱输入弹窗
 */
internal class RoomsCloudRecordMailInputDialog(context: Context) : WmDialog(context) {

    private val view: View = View.inflate(context, R.layout.wm_dialog_rooms_cloud_record_mail_input, null)
    /**
     * The binding is internal, so code in the same module can reach the input and description
     * views directly.
     */
    internal val binding = InputDialogBinding.bind(view)

    init {
        // The soft-input mode is set on the window before the content view is attached.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setContentView(view)
    }

    override fun dismiss() {
        super.dismiss()
        // The keyboard is hidden after the dialog itself has been dismissed.
        KeyboardHelper.hideKeyboard(context)
    }

    fun descText(text: String): WmDialog {
        // The description view is made visible only when a text is supplied through this method.
        binding.tvDesc.isVisible = true
        binding.tvDesc.text = text

        return this
    }

    fun inputEtWatcher(callback: (String) -> Unit): WmDialog {
        // Each call adds one more watcher, so calling this twice runs both callbacks on every
        // edit.
        binding.etInput.addTextChangedListener(InputTextWatcher(callback, this))

        return this
    }

    fun inputHint(hint: String): WmDialog {
        binding.etInput.hint = hint

        return this
    }

}
