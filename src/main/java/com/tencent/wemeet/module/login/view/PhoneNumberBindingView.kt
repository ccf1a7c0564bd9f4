/*
 * Implements a phone-number binding screen as a ConstraintLayout driven by a view model. When
 * inflated, it reads the launching activity's intent extras into fields, and when attached it
 * passes those extras on to the view models. The view model pushes display state back through the
 * annotated methods, each keyed by a numeric property id, which set texts, visibilities, button
 * state and a clickable protocol text. A confirm click sends the area code, phone, SMS code and
 * intent-derived fields to the view model, using bindPageType as the action id.
 * onViewModelAttached, onClick and getPhoneNum read fields that onFinishInflate fills; until then
 * those fields hold their defaults (bindPageType 0, empty strings).
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.login.binding.PhoneNumberBindingLayoutBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "login")
class PhoneNumberBindingView(context: Context, attrs: AttributeSet) :
    TouchHideImmConstraintLayout(context, attrs), View.OnClickListener,
    MVVMView<StatefulViewModel> {
    /**
     * Inflating with this view as the parent attaches the layout's children to this view during
     * construction, so every view in binding exists before any callback runs.
     */
    val binding =
        PhoneNumberBindingLayoutBinding.inflate(LayoutInflater.from(context), this)

    @VMProperty(name = 290441757)
    fun onBindTextTitle(title: String) {
        binding.titleText.text = title
    }

    @VMProperty(name = 426563241)
    fun onBindTextSubTitle(subtitle: String) {
        binding.subtitleText.text = subtitle
    }

    @VMProperty(name = 1043740172)
    fun onBindTextAreaPhone(title: String) {
        binding.areaPhoneText.run {
            // An empty title hides the view with GONE, so it takes no space in the layout; any
            // non-empty title shows it again.
            visibility = if (title.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = title
        }
    }

    @VMProperty(name = 573782908)
    fun onPhoneInputVisibilityChange(visible: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onPhoneInputVisibilityChange visible: $visible",
            null, "unknown_file", "unknown_method", 0
        )
        if (visible) {
            binding.phoneNumberInput.visibility = View.VISIBLE
        } else {
            binding.phoneNumberInput.visibility = View.GONE
        }
    }

    @VMProperty(name = 1084933765)
    fun onClearCheckCode(code: String) {
        // The code argument is ignored, so any push of this property empties the SMS code field.
        binding.smsCodeInput.clearSmsCodeText()
    }

    @VMProperty(name = 133634354)
    fun onBindBtnConfirmText(text: String) {
        binding.confirmButton.setText(text)
    }

    @VMProperty(name = 975129421)
    fun onBindBtnConfrimEnable(enable: Boolean) {
        binding.confirmButton.isEnabled = enable
    }

    @VMProperty(name = 852048142)
    fun onBindBtnConfirmInProgress(enable: Boolean) {
        binding.confirmButton.setProgressEnable(enable)
    }

    /**
     * Expects "tints" to hold at least two maps, each with start, end, color and url; "content" is
     * optional and falls back to an empty string. The spans are layered: the first link, then the
     * second link wrapped around that result, then an optional prefix span.
     */
    @VMProperty(name = 178029440)
    fun onBindPermissonProtocol(value: Variant.Map) {
        val context = getActivity()
        // The click lambda below captures this map, so the url is read from it only when the link
        // is tapped.
        val firstLinkTint = value.get("tints").asList()[0].asMap().copy()
        val firstLinkStart = firstLinkTint.getInt("start")
        val firstLinkEnd = firstLinkTint.getInt("end")
        // The color arrives without a leading "#", which is added here; for example "1E6FFF"
        // becomes "#1E6FFF" before parsing.
        val firstLinkColor = "#${firstLinkTint.getString("color")}".toColorOrDefault()

        var content: CharSequence =
            TextSpanHelper.createSpannable(
                context,
                if (value.has("content")) value.getString("content") else "",
                firstLinkStart, firstLinkEnd, firstLinkColor
            ) {
                // click link one
                GestureUIWebViewActivity.open(
                    context,
                    firstLinkTint.getString("url")
                )
            }

        val secondLinkTint = value.get("tints").asList()[1].asMap().copy()
        val secondLinkStart = secondLinkTint.getInt("start")
        val secondLinkEnd = secondLinkTint.getInt("end")
        val secondLinkColor = "#${secondLinkTint.getString("color")}".toColorOrDefault()
        content = TextSpanHelper.createSpannable(
            context, content,
            secondLinkStart, secondLinkEnd, secondLinkColor
        ) {
            // click link two
            GestureUIWebViewActivity.open(
                context,
                secondLinkTint.getString("url")
            )
        }
        // This runs only when text comes before the first link. For example, with firstLinkStart
        // 5, characters 0 to 4 are recolored, and tapping them calls performClick on the checkbox,
        // which fires the checked-change listener set in onFinishInflate.
        if (firstLinkStart > 0) {
            // 将第一个链接前面的字段设为 wm_k9 颜色, 点击时触发勾选框的点击
            val textColor = ContextCompat.getColor(getContext(), R.color.wm_k9)
            content = TextSpanHelper.createSpannable(context, content, 0, firstLinkStart, textColor) {
                binding.softwareProtocolCheckBox.performClick()
            }
        }
        binding.softwareProtocolText.text = content
        // Clickable spans only receive taps when the TextView has a LinkMovementMethod; a
        // highlight color of 0 makes the tap highlight transparent.
        binding.softwareProtocolText.movementMethod = LinkMovementMethod()
        binding.softwareProtocolText.highlightColor = 0
    }

    @VMProperty(name = 300156994)
    fun onAgreeProtocolCheckState(checked: Boolean) {
        binding.softwareProtocolCheckBox.isChecked = checked
    }

    private var softwareProtocolLink = ""

    @VMProperty(name = 106777889)
    fun onBindSoftwareProtocolLink(link: String) {
        softwareProtocolLink = link
    }

    private var privateProtocolLink = ""

    @VMProperty(name = 32826417)
    fun onBindPrivateProtocolLink(link: String) {
        privateProtocolLink = link
    }

    @VMProperty(name = 419425539)
    fun onBindProtocolHidden(hidden: Boolean) {
        binding.softwareProtocolCheckBox.visibility = if (hidden) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.softwareProtocolText.visibility = if (hidden) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @VMProperty(name = 714143297)
    fun onBindPageSubTitleHidden(hidden: Boolean) {
        binding.subtitleText.visibility = if (hidden) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Starts at 4 until the view model pushes a value. The SMS input reads it through
     * businessIdProvider, and onClick reads it too, so both always see the latest pushed value.
     */
    private var verifyCodeBusinessId: Int = 4

    @VMProperty(name = 109305687)
    fun onBindVerifyCodeBusinessId(verifyCodeBusinessId: Int) {
        this.verifyCodeBusinessId = verifyCodeBusinessId
    }

    @VMProperty(name = 601023489)
    fun onAreaEnableChange(enable: Boolean) {
        binding.phoneNumberInput.setAreaSelectionEnable(enable)
    }

    // 同时作为点击确认按钮时发给 VM 的动作
    private var bindPageType = 0
    private var fromPage = ""
    private var authCode: String = ""
    private var wechatNickname = ""
    private var session = ""
    private var phone = ""
    internal var area = ""

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        // A "state" of 1 closes the hosting activity.
        if (value.getInt("state") == 1) {
            getActivity().finish()
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Only the two page types that carry a fixed phone number from the intent send it here.
        // They send the phone as type 1 and the area as type 4, both under the same action id.
        when (bindPageType) {
            604783272, 319428908 -> {
                // 通知VM当前手机号和地区区号
                getViewModel().handle(
                    1056875271,
                    Variant.ofMap("type" to 1, "content" to phone)
                )
                getViewModel().handle(
                    1056875271,
                    Variant.ofMap("type" to 4, "content" to area)
                )
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If the activity has no extras, the whole block is skipped, leaving bindPageType at 0 and
        // the other fields empty.
        val map = getActivity().intent?.extras?.toVariant()
        if (map != null) {
            fromPage = map.getString("from_page")
            // Maps from_page to the action id that onClick sends; any unlisted value falls through
            // to 1131028625.
            bindPageType = when (fromPage) {
                "email_login", "email_register" -> 216290317
                "google_register" -> 68435276
                "profile_rebind" -> 1168683400
                "profile" -> 12721321
                "verify_old_phone_rebind" -> 604783272
                "rebind_wechat" -> 319428908
                "wework_register" -> 418522811
                else -> 1131028625
            }
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "bind page is : $bindPageType",
                null, "unknown_file", "unknown_method", 0
            )
            // Which extras are read depends on the page type: the two fixed-phone types take only
            // phone and area, 1168683400 takes none, and all other types take auth_code,
            // wechat_nickname, session and area.
            when (bindPageType) {
                604783272, 319428908 -> {
                    phone = map.getString("phone")
                    area = map.getString("area")
                }
                1168683400 -> {
                    // 不读取额外参数
                }
                else -> {
                    authCode = map.getString("auth_code")
                    wechatNickname = map.getString("wechat_nickname")
                    session = map.getString("session")
                    area = map.getString("area")
                }
            }
            // The layout listener is registered only when an area was supplied, and it receives
            // this view itself.
            if (area.isNotEmpty()) {
                binding.phoneNumberInput.viewTreeObserver.addOnGlobalLayoutListener(
                    PhoneNumberBindingLayoutListener(
                        this
                    )
                )
            }
        }
        binding.headerView.setDefaultAction(getActivity())
        binding.confirmButton.setOnClickListener(this)
        binding.smsCodeInput.addSmsCodeTextWatcher(PhoneNumberBindingPhoneWatcher(this))
        binding.phoneNumberInput.addPhoneNumberWatcher(PhoneNumberBindingCodeWatcher(this))
        // These providers are lambdas, so the SMS input gets the current phone, area code and
        // business id each time it calls them, not the values present at inflation.
        binding.smsCodeInput.phoneNumberProvider = { getPhoneNum() }
        binding.smsCodeInput.areaCodeProvider = { binding.phoneNumberInput.getAreaCode() }
        binding.smsCodeInput.businessIdProvider = { verifyCodeBusinessId }
        // Any change of the checked state, whether from a tap, from the prefix span or from
        // onAgreeProtocolCheckState, sends 367294832 to the view model. CompoundButton fires this
        // listener only when the state actually changes.
        binding.softwareProtocolCheckBox.setOnCheckedChangeListener { _, _ ->
            getViewModel().handle(367294832)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Gives the phone input focus once the view is in a window.
        binding.phoneNumberInput.requestFocus()
        val map = getActivity().intent?.extras?.toVariant()
        if (map != null) {
            // The same extras map goes to this view model twice under different action ids, and
            // then to the SMS input's own view model.
            getViewModel().handle(224811275, map)
            getViewModel().handle(303153946, map)
            binding.smsCodeInput.getViewModel().handle(167231550, map)
        }
    }

    override fun onClick(v: View) {
        // confirmButton is the only view this listener is set on; the id is checked against the
        // login module's resource class.
        if (v.id == com.tencent.wemeet.module.login.R.id.btnConfirm) {
            // 绑定按钮点击
            getViewModel().handle(
                bindPageType,
                Variant.ofMap(
                    "area" to binding.phoneNumberInput.getAreaCode(),
                    "phone" to getPhoneNum(),
                    "code" to binding.smsCodeInput.getSmsCode(),
                    "session" to session,
                    "auth_code" to authCode,
                    "nickname" to wechatNickname,
                    "business_id" to verifyCodeBusinessId
                )
            )
        }
    }

    /**
     * For the two fixed-phone page types, returns the phone taken from the intent rather than what
     * is in the input field; every other type reads the input.
     */
    private fun getPhoneNum(): String {
        return when (bindPageType) {
            604783272, 319428908 ->
                phone
            else -> {
                binding.phoneNumberInput.getPhoneNumber()
            }
        }
    }

    /**
     * A fixed id given to the MVVM framework for this view.
     */
    override val viewModelType: Int
        get() = 35713804

    companion object
}
