/*
 * A dialog for editing a username. It inflates and binds its layout once, limits input to the
 * nickname max length, and routes confirm, cancel and outside taps to an optional InputCallback
 * before dismissing. Callers chain initialValue and inputCallback, then call show, which posts the
 * actual show to the UI thread and registers the dialog with DialogManager; dismiss hides the
 * keyboard and unregisters it.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.ModifyUsernameBinding
import com.tencent.wemeet.sdk.app.postToUiThread
import com.tencent.wemeet.sdk.manager.DialogManager
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.view.InputLengthLimiter

class UsernameEditDialogV2(context: Context) :
    Dialog(context, R.style.WMWemeetCustomDialog) {

    /**
     * Assigned in initViews during init, so it is set before any public method can run.
     */
    private lateinit var mEditText: EditText
    /**
     * Null until inputCallback is called; confirm and cancel then only dismiss.
     */
    private var mInputCallback: InputCallback? = null
    private val mView: View = View.inflate(context, R.layout.wm_dialog_inmeeting_username_edit_v2, null)
    private val binding: ModifyUsernameBinding

    interface InputCallback {
        fun onConfirm(text: String)
        /**
         * The default does nothing, so implementers need only onConfirm.
         */
        fun onCancel() {}
    }

    init {
        // The binding is set before initViews, which attaches the button listeners through it.
        binding = ModifyUsernameBinding.bind(mView)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initViews()
        setCanceledOnTouchOutside(true)
    }

    private fun initViews() {
        mEditText = mView.findViewById(R.id.etModifyUsername)
        mEditText.setSingleLine(true)
        // -1 is MATCH_PARENT for both width and height, so the root layout fills the dialog
        // window.
        setContentView(mView, ViewGroup.LayoutParams(-1, -1))
        val maxLength = mEditText.resources.getInteger(R.integer.wm_meeting_nickname_max_length)
        InputLengthLimiter(maxLength).installFilter(mEditText)
        // The keyboard's Done action confirms like the positive button; returning true marks the
        // action handled, and any other action is left to the default handling.
        mEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mInputCallback?.onConfirm(mEditText.text.toString())
                dismiss()
                true
            } else {
                false
            }
        }
        binding.usernameEditPositive.setOnClickListener {
            mInputCallback?.onConfirm(mEditText.text.toString())
            dismiss()
        }
        binding.usernameEditNegative.setOnClickListener {
            mInputCallback?.onCancel()
            dismiss()
        }
        // Tapping the surrounding layout closes the dialog without calling onCancel.
        mView.findViewById<View>(R.id.layoutModifyUsername).setOnClickListener {
            dismiss()
        }
        // The empty listener makes the content area consume taps, so only taps outside it reach
        // the outer layout's dismiss.
        mView.findViewById<View>(R.id.contentModifyUsername).setOnClickListener {
            // do nothing
        }
    }

    override fun dismiss() {
        // Keyboard hiding and DialogManager removal run on every dismiss path, including confirm,
        // cancel, Done and outside taps.
        super.dismiss()
        KeyboardHelper.hideKeyboard(mView)
        DialogManager.instance.removeDialog(this)
    }

    @Suppress("unused")
    fun initialValue(text: CharSequence): UsernameEditDialogV2 {
        mEditText.setText(text)
        return this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    @Suppress("unused")
    fun inputCallback(inputCallback: InputCallback): UsernameEditDialogV2 {
        mInputCallback = inputCallback
        return this
    }

    override fun show() {
        window?.also {
            // 取消背景变暗
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // 手动显示键盘
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }

        // super.show and the focus request run inside the posted block; addDialog is called after
        // posting, not from within it.
        postToUiThread(context) {
            super.show()
            mEditText.requestFocus()
        }
        DialogManager.instance.addDialog(this)
    }
}
