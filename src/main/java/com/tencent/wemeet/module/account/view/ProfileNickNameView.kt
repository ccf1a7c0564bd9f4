/*
 * Shows a screen for editing the account nickname and connects it to a StatefulViewModel. When the
 * view model attaches, the launching activity's intent extras are forwarded to it. The view model
 * then pushes the labels, the current nickname, the hint and the button title through
 * onBindUIData. Tapping save sends the edited text under "nick_name", and a reported state of 1
 * closes the activity. The input field has a length limit taken from a resource integer and
 * carries a text-change watcher.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.ProfileNicknameViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.widget.edittext.EnableTextWatcher
import com.tencent.wemeet.sdk.view.InputLengthLimiter

@WemeetModule(name = "account")
class ProfileNickNameView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 1105562809


    /**
     * Inflated during construction, before onFinishInflate runs, so initViews can already reach
     * the child views.
     */
    val binding = ProfileNicknameViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Created once with this view and added to the nickname field in initViews.
     */
    private val textWatcher = EnableTextWatcher(NickNameChangeWatcher(this))

    override fun onClick(view: View) {
        if (view.id == R.id.btnSaveAccountName) {
            // The text is read when the click happens, so the view model gets whatever is in the
            // field then. Clicks on other ids send nothing.
            getViewModel<StatefulViewModel>().handle(1126245633, Variant.ofMap("nick_name" to binding.etAccountName.text.toString()))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    private fun initViews() {
        binding.etAccountName.apply {
            this.addTextChangedListener(textWatcher)

            // The maximum length comes from a resource integer, and the filter is installed on the
            // same field that has the watcher.
            val limiter =
                InputLengthLimiter(binding.etAccountName.resources.getInteger(R.integer.wm_profile_nickname_max_length))
            limiter.installFilter(this)
        }
        binding.btnSaveAccountName.setOnClickListener(this)

    }

    companion object

    /**
     * Each entry is read by key. The string setters accept null, and a missing "button" map leaves
     * the button's text as it was.
     */
    @VMProperty(name = 286430197)
    fun onBindUIData(data: Variant.Map) {
        onBindTitle(data.getString("header_title"))
        setNameTitle(data.getString("name_title"))
        setNickName(data.getString("nick_name"))
        setNickNameHint(data.getString("nick_name_gray_tips"))
        data.getMap("button")?.let {
            setButtonText(it)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Hand the launching intent's extras to the view model
        val intentVariant = getActivity().intent.extras?.toVariant()
        // With no extras on the launching intent, nothing is sent to the view model.
        intentVariant ?: return
        getViewModel<StatefulViewModel>().handle(526463476, intentVariant)
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        val state = value.getInt("state")
        // Only state 1 finishes the activity; any other state is ignored here.
        if (state == 1) {

            getActivity().finish()
        }


    }

    private fun onBindTitle(str: String?) {
        binding.tvNameLabel.text = str
    }

    private fun setNameTitle(str: String?) {
        binding.tvNameTip.text = str
    }

    private fun setNickName(str: String?) {
        binding.etAccountName.setText(str)
    }

    private fun setNickNameHint(str: String?) {
        binding.etAccountName.hint = str
    }

    private fun setButtonText(button: Variant.Map) {
        binding.btnSaveAccountName.text = button.getString("title")
    }

    fun updateSaveButtonState() {
        // Enabled only for non-empty text: "" disables the button, while "a" or even " " enables
        // it.
        binding.btnSaveAccountName.isEnabled = !binding.etAccountName.text.isNullOrEmpty()
    }
}
