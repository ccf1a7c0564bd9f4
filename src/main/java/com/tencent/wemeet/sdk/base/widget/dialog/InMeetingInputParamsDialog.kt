/*
 * Builds a dialog with no title that cannot be cancelled, for entering a nickname and a meeting
 * password, with camera, mic and speaker switches and two action buttons. The constructor inflates
 * the layout, caps the nickname length and wires the password field's show/hide and clear icons.
 * Callers then fill the dialog through the setters, attach watchers and button listeners, and read
 * the values back with the getters. The showPassword flag is shared by the toggle and
 * setSupportLetter. The dialog must be built from an Activity, which show and dismiss both
 * consult.
 */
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

class InMeetingInputParamsDialog(context: Context) : Dialog(context) {

    /**
     * Whether the password is shown as plain text; it starts hidden and flips on each tap of the
     * show button.
     */
    private var showPassword: Boolean = false

    /**
     * Current input type; it starts at 2, the value for which setInputParamsType hides the
     * password field.
     */
    private var mInputParamsType = 2

    /**
     * Construction fails with IllegalArgumentException when the context does not resolve to an
     * Activity, since show and dismiss both need it.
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
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Keeps the keyboard hidden when the dialog opens and resizes the window when the
            // keyboard appears, so the fields stay above it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        setContentView(binding.root)
        // Neither the back key nor a touch outside closes the dialog; only code such as the button
        // listeners can.
        setCancelable(false)

        EditTextLimiter(binding.nicknameEdit).setMaxLengthResource(
            R.integer.wm_meeting_nickname_max_length,
            true
        )

        binding.showPasswordButton?.setOnClickListener {
            showPassword = !showPassword
            setPasswordVisible(showPassword)
        }
        // Attaches a watcher built around this dialog; callers add their own watchers with
        // addPasswordWatcher.
        binding.passwordEdit.addTextChangedListener(BinderUtil(this))

        // With an empty field the clear icon is left as it is; otherwise it shows only while the
        // field has focus.
        binding.passwordEdit.setOnFocusChangeListener { _, hasFocus ->
            if (binding.passwordEdit.text.isNotEmpty()) {
                binding.clearPasswordButton?.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }

        binding.clearPasswordButton?.setOnClickListener {
            // Clearing the text also hides the show and clear icons, since nothing is left to
            // reveal or erase.
            binding.passwordEdit.setText("")
            clearRightIcon()
        }
    }

    fun setInputParamsType(type: Int) {
        mInputParamsType = type
        // Only type 2 changes the layout; any other type records the value but leaves the password
        // field's visibility unchanged.
        if (mInputParamsType == 2) {
            binding.passwordEdit.visibility = View.GONE
        }
    }

    fun setVisitorLogin(visitorLoginDesc: String, onClickListener: View.OnClickListener?) {
        binding.loginToJoinText.text = visitorLoginDesc
        // A null listener hides the login link, so the text shows only when a click on it can do
        // something.
        binding.loginToJoinText.visibility =
            if (onClickListener != null) View.VISIBLE else View.GONE
        binding.loginToJoinText.setOnClickListener(onClickListener)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setNickname(text: String) {
        binding.nicknameEdit.apply {
            setText(text)
            // Puts the cursor after the last character of the new text.
            setSelection(this.text.length)
        }
    }

    fun getNickname(): String {
        return binding.nicknameEdit.text.toString()
    }

    fun getPassword(): String {
        return binding.passwordEdit.text.toString()
    }

    fun setAllSwitchVisible(visible: Boolean) {
        binding.checkboxGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCameraSwitch(checked: Boolean) {
        binding.cameraSwitch.setChecked(checked)
    }

    fun setCameraTitle(title: String) {
        binding.cameraSwitch.withTitle(title)
    }

    fun getCameraSwitch(): Boolean {
        return binding.cameraSwitch.isChecked()
    }

    fun setMicSwitch(checked: Boolean) {
        binding.micSwitch.setChecked(checked)
    }

    fun setMicTitle(title: String) {
        binding.micSwitch.withTitle(title)
    }

    fun getMicSwitch(): Boolean {
        return binding.micSwitch.isChecked()
    }

    fun setSpeakerSwitch(checked: Boolean) {
        binding.speakerSwitch.setChecked(checked)
    }

    fun setSpeakerTitle(title: String) {
        binding.speakerSwitch.withTitle(title)
    }

    fun getSpeakerSwitch(): Boolean {
        return binding.speakerSwitch.isChecked()
    }

    /**
     * The dialog does not dismiss itself on this click; the listener replaces any earlier one.
     */
    fun setPositiveButton(@StringRes textResId: Int, listener: View.OnClickListener) {
        binding.positiveButton.setText(textResId)
        binding.positiveButton.setOnClickListener(listener)
    }

    fun setNegativeButton(@StringRes textResId: Int, listener: View.OnClickListener) {
        binding.negativeButton.setText(textResId)
        binding.negativeButton.setOnClickListener(listener)
    }

    fun enablePositiveButton(enable: Boolean) {
        binding.positiveButton.isEnabled = enable
    }


    fun addNicknameWatcher(watcher: TextWatcher) {
        binding.nicknameEdit.addTextChangedListener(watcher)
    }

    fun addPasswordWatcher(watcher: TextWatcher) {
        binding.passwordEdit.addTextChangedListener(watcher)
    }

    fun setSupportLetter(enableLetter: Boolean) {
        // Passes the current show state along with the letter flag.
        binding.passwordEdit.setEnablePasswordLetter(enableLetter, showPassword)
    }

    fun setPasswordInputFilter(pattern: String) {
        binding.passwordEdit.setMeetingPasswordInputFilter(pattern)
    }

    fun setJoinMeetingParamsTitle(title: String) {
        binding.joinParamsTitle?.text = title
    }

    override fun show() {
        // Wraps the show in ActivityHelper.runOnActivity with the owning Activity instead of
        // showing directly.
        ActivityHelper.runOnActivity(mActivity) {
            super.show()
        }
    }

    private fun clearRightIcon() {
        binding.showPasswordButton?.visibility = View.GONE
        binding.clearPasswordButton?.visibility = View.GONE
    }

    private fun setPasswordVisible(visible: Boolean) {
        // The selection is read first and restored at the end, because swapping the transformation
        // method can move the cursor.
        val selectStart = binding.passwordEdit.selectionStart
        val selectEnd = binding.passwordEdit.selectionEnd
        if (visible) {
            binding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.showPasswordButton?.setImageResource(R.drawable.wm_input_icon_clear_code_normal)
        } else {
            binding.passwordEdit.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.showPasswordButton?.setImageResource(R.drawable.wm_input_icon_code_normal)
        }
        binding.passwordEdit.setSelection(selectStart, selectEnd)
    }

    override fun dismiss() {
        // While the Activity is finishing, dismiss returns early and leaves the keyboard alone.
        if (mActivity.isFinishing) {
            return
        }

        super.dismiss()
        // After the dialog closes, hides the soft keyboard if it is still up, since focus in the
        // fields may have left it open.
        if (KeyboardHelper.isKeyboardShowing(mActivity)) {
            KeyboardHelper.hideKeyboard(mActivity)
        }
    }
}
