package com.tencent.wemeet.sdk.base.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.setEnablePasswordLetter
import com.tencent.wemeet.ktextensions.setMeetingPasswordInputFilter
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.sdk.binding.InMeetingInputDialogBinding
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.view.EditTextLimiter

/**
 * Dialog for entering a nickname and, unless hidden, a password, with optional camera, mic and
 * speaker switches. The context must resolve to an Activity or construction throws.
 */
class InMeetingInputParamsDialog(context: Context) : Dialog(context) {

    private var showPassword: Boolean = false

    /**
     * Input type 2 hides the password field; it is also the default, so the field stays visible
     * only after setInputParamsType is called with another value.
     */
    private var mInputParamsType = 2

    /**
     * Kept so show and dismiss can check the activity state and hide its keyboard.
     */
    private val mActivity: Activity = context.asActivity()
        ?: throw IllegalArgumentException("context must be a activity for dialog!")

    internal val binding: InMeetingInputDialogBinding = InMeetingInputDialogBinding.bind(
        View.inflate(
            context,
            R.layout.wm_in_meeting_input_dialog,
            null
        )
    )

    init {
        // Must run before setContentView; requesting a window feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Keeps the keyboard closed when the dialog opens and resizes the window when it
            // appears, so the buttons stay reachable.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        setContentView(binding.root)
        // Not cancelable, so back cannot close it; callers must dismiss through the button
        // listeners.
        setCancelable(false)

        EditTextLimiter(binding.etNickname).limitLength(
            R.integer.wm_meeting_nickname_max_length,
            true
        )

        // The ivClear view toggles password visibility, while ivPasswordToggle clears the text;
        // the names are swapped relative to their roles.
        binding.ivClear?.setOnClickListener {
            showPassword = !showPassword
            setPasswordVisible(showPassword)
        }
        binding.etPassword.addTextChangedListener(BinderUtil(this))

        // With an empty password the icon visibility is left unchanged on focus change.
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (binding.etPassword.text.isNotEmpty()) {
                binding.ivPasswordToggle?.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }

        binding.ivPasswordToggle?.setOnClickListener {
            binding.etPassword.setText("")
            clearRightIcon()
        }
    }

    fun setInputParamsType(type: Int) {
        mInputParamsType = type
        // Only hides the field; setting another type later does not make it visible again.
        if (mInputParamsType == 2) {
            binding.etPassword.visibility = View.GONE
        }
    }

    fun setVisitorLogin(visitorLoginDesc: String, onClickListener: View.OnClickListener?) {
        binding.tvVisitorLogin.text = visitorLoginDesc
        binding.tvVisitorLogin.visibility =
            if (onClickListener != null) View.VISIBLE else View.GONE
        binding.tvVisitorLogin.setOnClickListener(onClickListener)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setNickname(text: String) {
        binding.etNickname.apply {
            setText(text)
            // Places the cursor after the new text.
            setSelection(this.text.length)
        }
    }

    fun getNickname(): String {
        return binding.etNickname.text.toString()
    }

    fun getPassword(): String {
        return binding.etPassword.text.toString()
    }

    fun setAllSwitchVisible(visible: Boolean) {
        binding.layoutAllSwitch.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCameraSwitch(checked: Boolean) {
        binding.cameraSwitch.setSwitchChecked(checked)
    }

    fun setCameraTitle(title: String) {
        binding.cameraSwitch.setSwitchTitle(title)
    }

    fun getCameraSwitch(): Boolean {
        return binding.cameraSwitch.isSwitchChecked()
    }

    fun setMicSwitch(checked: Boolean) {
        binding.micSwitch.setSwitchChecked(checked)
    }

    fun setMicTitle(title: String) {
        binding.micSwitch.setSwitchTitle(title)
    }

    fun getMicSwitch(): Boolean {
        return binding.micSwitch.isSwitchChecked()
    }

    fun setSpeakerSwitch(checked: Boolean) {
        binding.speakerSwitch.setSwitchChecked(checked)
    }

    fun setSpeakerTitle(title: String) {
        binding.speakerSwitch.setSwitchTitle(title)
    }

    fun getSpeakerSwitch(): Boolean {
        return binding.speakerSwitch.isSwitchChecked()
    }

    fun setPositiveButton(@StringRes textResId: Int, listener: View.OnClickListener) {
        binding.btnPositive.setText(textResId)
        binding.btnPositive.setOnClickListener(listener)
    }

    fun setNegativeButton(@StringRes textResId: Int, listener: View.OnClickListener) {
        binding.btnNegative.setText(textResId)
        binding.btnNegative.setOnClickListener(listener)
    }

    fun enablePositiveButton(enable: Boolean) {
        binding.btnPositive.isEnabled = enable
    }


    fun addNicknameWatcher(watcher: TextWatcher) {
        binding.etNickname.addTextChangedListener(watcher)
    }

    fun addPasswordWatcher(watcher: TextWatcher) {
        binding.etPassword.addTextChangedListener(watcher)
    }

    fun setSupportLetter(enableLetter: Boolean) {
        // Passes the current visibility state so the chosen input mode keeps showing or masking
        // the characters.
        binding.etPassword.setEnablePasswordLetter(enableLetter, showPassword)
    }

    fun setPasswordInputFilter(pattern: String) {
        binding.etPassword.setMeetingPasswordInputFilter(pattern)
    }

    fun setJoinMeetingParamsTitle(title: String) {
        binding.tvJoinMeetingParamsTitle?.text = title
    }

    /**
     * Shown through the activity helper so the dialog is attached on the activity's terms rather
     * than directly from any caller thread.
     */
    override fun show() {
        ActivityHelper.runOnActivity(mActivity) {
            super.show()
        }
    }

    private fun clearRightIcon() {
        binding.ivClear?.visibility = View.GONE
        binding.ivPasswordToggle?.visibility = View.GONE
    }

    private fun setPasswordVisible(visible: Boolean) {
        // Changing the transformation method resets the cursor, so the selection is saved first
        // and restored at the end.
        val selectStart = binding.etPassword.selectionStart
        val selectEnd = binding.etPassword.selectionEnd
        if (visible) {
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.ivClear?.setImageResource(R.drawable.wm_input_icon_clear_code_normal)
        } else {
            binding.etPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.ivClear?.setImageResource(R.drawable.wm_input_icon_code_normal)
        }
        binding.etPassword.setSelection(selectStart, selectEnd)
    }

    override fun dismiss() {
        // No dismiss while the activity is finishing; the dialog is left to go with the window.
        if (mActivity.isFinishing) {
            return
        }

        super.dismiss()
        // Hidden after dismissal so the keyboard does not stay up over the activity.
        if (KeyboardHelper.isKeyboardShowing(mActivity)) {
            KeyboardHelper.hideKeyboard(mActivity)
        }
    }
}
