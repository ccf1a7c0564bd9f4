/*
 * Reusable phone-number field made of an area-code label, an edit box, a clear button and an error
 * line. Each edit is stripped of spaces and forwarded to the view model as a map with type 1 and
 * the content. The view model pushes title, number, hint, area code, clear-button visibility and
 * error text back through the @VMProperty setters. Tapping the area code opens the country
 * chooser, and its choice returns as a CountryChangedEvent on EventBus, subscribed only while a
 * view model is attached. The edit box's start padding tracks the measured area-code width, and
 * both padding-changing setters reapply fixed end and bottom padding.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.binding.PhoneNumberInputBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback
import com.tencent.wemeet.sdk.event.CountryChangedEvent
import com.tencent.wemeet.sdk.util.DensityUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "login")
class PhoneNumberInputView (
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    /**
     * 手机号输入框输入监听器
     */
    private var phoneNumberWatcher: TextWatcher? = null

    private val keyPhoneNumber = "PHONE_NUMBER"

    private val binding: PhoneNumberInputBinding

    init {
        binding = PhoneNumberInputBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * 手机号标题
     */
    @VMProperty(name = 604594107)
    fun setPhoneNumberTitle(title: String) {
        binding.tvPhoneNumberTitle.text = title
    }

    /**
     * 手机号
     */
    @VMProperty(name = 481670344)
    fun setPhoneNumber(phoneNumber: String) {
        binding.etPhoneNumber.setText(phoneNumber)
        // Moves the cursor after the last character so further typing appends.
        binding.etPhoneNumber.setSelection(binding.etPhoneNumber.text.length)
        // 主动通知输入监听器
        phoneNumberWatcher?.afterTextChanged(binding.etPhoneNumber.text)
    }

    /**
     * 手机号Hint
     */
    @VMProperty(name = 1176369158)
    fun setPhoneNumberHint(phoneNumberHint: String) {
        binding.etPhoneNumber.hint = phoneNumberHint
    }

    /**
     * 区号
     */
    @VMProperty(name = 18945699)
    fun setAreaCode(areaCode: String) {
        // Empty input is ignored, leaving the previous label and padding in place.
        if (!TextUtils.isEmpty(areaCode)) {
            // "86" becomes "+86"; "+86" is kept as is. The check is contains, not startsWith.
            val code = if (areaCode.contains("+")) {
                areaCode
            } else {
                "+$areaCode"
            }
            binding.tvAreaCode.text = code
            // 输入框左边距随区号文字宽度变化
            val paintWidth = binding.tvAreaCode.paint.measureText(code)
            // Example: at a density where 27dp is 54px, a measured width of 40.5px gives 94.5,
            // truncated by toInt to 94.
            val paddingStart = (areaCodeSpacing + paintWidth).toInt()
            // Top padding is forced to 0 here and in setErrorText.
            binding.etPhoneNumber.setPadding(paddingStart, 0, endPadding, bottomPadding)
        }
    }

    /**
     * 清空按钮可见性
     */
    @VMProperty(name = 230454243)
    fun setClearButtonVisibility(visible: Boolean) {
        binding.btnClearPhoneNumber.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    /**
     * 手机号错误提示信息
     */
    @VMProperty(name = 966463535)
    fun setErrorText(text: String) {
        // Saved first because setBackgroundResource can replace the view's padding with the
        // drawable's, and it is restored below.
        val paddingStart = binding.etPhoneNumber.paddingLeft
        if (text.isNotBlank()) {
            binding.etPhoneNumber.setBackgroundResource(R.drawable.wm_bg_underline_error)
            binding.tvErrorInfo.text = text
            binding.tvErrorInfo.visibility = VISIBLE
        } else {
            binding.etPhoneNumber.setBackgroundResource(R.drawable.wm_bg_underline)
            binding.tvErrorInfo.text = ""
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // shift when errors come and go.
            binding.tvErrorInfo.visibility = INVISIBLE
        }
        binding.etPhoneNumber.setPadding(paddingStart, 0, endPadding, bottomPadding)
    }

    fun getPhoneNumber(): String {
        return binding.etPhoneNumber.text.toString()
    }

    fun getAreaCode(): String {
        // Removes every "+", e.g. "+86" becomes "86".
        return binding.tvAreaCode.text.toString().replace("+", "")
    }

    /**
     * 设置区号点击是否可用
     */
    fun setAreaSelectionEnable(enable: Boolean) {
        binding.tvAreaCode.isEnabled = enable
        if (!enable) {
            // Removes all four compound drawables; enabling again does not put them back.
            binding.tvAreaCode.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.btnClearPhoneNumber.setOnClickListener {
            // Goes through setPhoneNumber, so the text watchers and the explicit watcher call both
            // see the emptied text.
            setPhoneNumber("")
        }
        watchTextChanges(binding.etPhoneNumber) {
            // For pasted "138 0000", setText inside the watcher fires it again with "1380000", so
            // both the inner and the outer call send the cleaned value.
            val newValue = if (it.contains(" ")) {
                // 剔除空格
                val replaced = it.replace(" ", "")
                binding.etPhoneNumber.setText(replaced)
                binding.etPhoneNumber.setSelection(binding.etPhoneNumber.text.length)
                replaced
            } else {
                it
            }
            getViewModel().handle(
                976318517,
                Variant.ofMap(
                    "type" to 1,
                    "content" to newValue
                )
            )
        }
        // With empty text the clear button's visibility is left unchanged on focus changes.
        binding.etPhoneNumber.setOnFocusChangeListener { v, hasFocus ->
            if (binding.etPhoneNumber.text.isNotEmpty()) {
                binding.btnClearPhoneNumber.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }
        binding.tvAreaCode.setOnClickListener {
            val intent = AppConfig.chooseCountryIntentBuilder(getActivity())
            // The chooser receives "from" = 1 as an intent extra.
            intent.putExtra("from", 1)
            getActivity().startActivity(intent)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // EventBus rejects registering the same subscriber twice, so this relies on attach and
        // detach alternating.
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets the handler update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAreaCodeSelect(event: CountryChangedEvent) {
        // The "+" prefix makes setAreaCode keep the code unchanged.
        setAreaCode("+" + event.getCountryModel().dialCountryCode)
    }

    /**
     * 添加手机号输入监听器
     */
    fun addPhoneNumberWatcher(textWatcher: TextWatcher) {
        binding.etPhoneNumber.addTextChangedListener(textWatcher)
        phoneNumberWatcher = textWatcher
    }

    fun addAreaCodeWatcher(textWatcher: TextWatcher) {
        // Unlike the phone watcher, this watcher is not stored and gets no explicit notification.
        binding.tvAreaCode.addTextChangedListener(textWatcher)
    }

    override val viewModelType: Int = 280280716

    private fun watchTextChanges(text: EditText, callback: (String)->Unit) {
        // Only afterTextChanged is overridden, so the callback sees the full text after each edit.
        text.addTextChangedListener(object : TextWatcherCallback() {
            override fun afterTextChanged(s: Editable) {
                callback(s.toString())
            }
        })
    }

    companion object {
        /**
         * Converted to pixels once, when the companion object is first initialised.
         */
        private val endPadding = DensityUtil.dpToPx(36f)
        private val bottomPadding = DensityUtil.dpToPx(2.5f)
        private val areaCodeSpacing = DensityUtil.dpToPx(27f)
    }
}
