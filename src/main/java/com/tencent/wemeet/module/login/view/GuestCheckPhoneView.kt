/*
 * Binds a guest phone-verification screen to a StatefulViewModel. The view model pushes titles,
 * button state, agreement texts and links into the annotated onBind methods. The view reports user
 * actions back through getViewModel().handle, using numeric event ids and Variant maps.
 * onFinishInflate wires the header, the click and checkbox listeners and the phone/SMS inputs.
 * When the view model attaches, the launching activity's intent extras are forwarded to it.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.login.binding.GuestCheckPhoneBinding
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

/**
 * 嘉宾身份验证
 */
@WemeetModule(name = "login")
open class GuestCheckPhoneView(
    context: Context,
    attrs: AttributeSet
) : TouchHideImmConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Created during construction, so it is ready before onFinishInflate uses the layout's views.
     */
    val binding = GuestCheckPhoneBinding.inflate(LayoutInflater.from(context), this)

    @VMProperty(name = 1047291)
    fun onBindTextTitle(title: String) {
        binding.titleText.text = title
    }

    @VMProperty(name = 430889)
    fun onBindBtnBtmConfirmText(text: String) {
        binding.confirmButton.setText(text)
    }

    /**
     * Only toggles the button's progress display; whether the button is enabled is set separately
     * by onBindBtnRegisterEnable.
     */
    @VMProperty(name = 432540)
    fun onBindBtnConfirmProgress(btnConfirmProgress: Boolean) {
        binding.confirmButton.setProgressEnable(btnConfirmProgress)
    }

    @VMProperty(name = 152747)
    fun onBindPermissionProtocol(value: Variant.Map) {
        // 同意隐私协议和软件许可协议的text
        val uiContext = this@GuestCheckPhoneView.getActivity()

        // Entries 0 and 1 are indexed directly, so the map must carry at least two tints.
        val firstTint = value["tints"].asList()[0].asMap().copy()
        val secondTint = value["tints"].asList()[1].asMap().copy()
        // A missing content key falls back to an empty string.
        val content =
            if (value.has("content")) value.getString("content") else ""

        // first and second are the start and end of the first tint; second is an end offset, not
        // the second tint.
        val first = firstTint.getInt("start")
        val second = firstTint.getInt("end")

        // Each createSpannable call is given a range, a colour and a click action. The colour
        // string gets a leading "#" before conversion, and the click opens the tint's url in
        // GestureUIWebViewActivity.
        val firstTintText = TextSpanHelper.createSpannable(
            uiContext,
            content,
            first,
            second,
            ("#" + firstTint.getString("color")).toColorOrDefault(),
            function = {
                GestureUIWebViewActivity.open(uiContext, firstTint.getString("url"))
            }
        )


        // The second tint is applied to the output of the first call rather than to the raw
        // content, so both ranges end up in one text.
        val text = TextSpanHelper.createSpannable(
            uiContext,
            firstTintText,
            secondTint.getInt("start"),
            secondTint.getInt("end"),
            ("#" + secondTint.getString("color")).toColorOrDefault(),
            function = {
                GestureUIWebViewActivity.open(uiContext, secondTint.getString("url"))
            }
        )
        var newText = text
        // Text before the first tint becomes a span that clicks the agreement checkbox, so tapping
        // the leading words toggles it. For example, with the first tint starting at 6, offsets 0
        // up to 6 click the box. When the first tint starts at 0 there is no prefix and this step
        // is skipped.
        if (first > 0) {
            newText = TextSpanHelper.createSpannable(
                uiContext,
                text,
                0,
                first,
                ContextCompat.getColor(context, R.color.wm_k9),
                function = {
                    binding.softwareProtocolBox.performClick()
                }
            )
        }

        binding.softwareProtocolText.text = newText
        // LinkMovementMethod makes the click spans respond to taps, and the transparent highlight
        // keeps a pressed span from showing a coloured background.
        binding.softwareProtocolText.movementMethod = LinkMovementMethod()
        binding.softwareProtocolText.highlightColor = Color.TRANSPARENT
    }

    @VMProperty(name = 893047)
    fun onBindSoftwareProtocolText(text: String) {
        binding.overseaSoftwareProtocolText.text = text
    }

    @VMProperty(name = 945967)
    fun onBindPrivateProtocolText(text: String) {
        binding.overseaPrivateProtocolText.text = text
    }

    /**
     * One tip string labels both overseas checkboxes.
     */
    @VMProperty(name = 943551)
    fun onReadAgreeTip(text: String) {
        binding.overseaSoftwareProtocolBox.text = text
        binding.overseaPrivateProtocolBox.text = text
    }

    /**
     * Setting isChecked fires the listener registered in onFinishInflate whenever the value
     * changes, so this also runs onAgreeCheckChanged and sends its event.
     */
    @VMProperty(name = 723927)
    fun onAgreeProtocolCheckState(agreeProtocolCheckState: Boolean) {
        binding.softwareProtocolBox.isChecked = agreeProtocolCheckState
    }

    /**
     * Null until the view model binds a link; onClick ignores taps on the overseas software text
     * until then.
     */
    private var softwareProtocolLink: String? = null
    @VMProperty(name = 1001585)
    fun onBindSoftwareProtocolLink(link: String) {
        this.softwareProtocolLink = link
    }

    /**
     * Null until bound; taps on the overseas private text are ignored while it is null.
     */
    private var privateProtocolLink: String? = null
    @VMProperty(name = 1047056)
    fun onBindPrivateProtocolLink(link: String) {
        this.privateProtocolLink = link
    }

    @VMProperty(name = 461429)
    fun onBindBtnRegisterEnable(btnRegisterEnable: Boolean) {
        this.binding.confirmButton.isEnabled = btnRegisterEnable
    }

    @VMProperty(name = 724819)
    fun onBindSubTitle(subTitle: String) {
        binding.subtitleText.text = subTitle
    }

    override val viewModelType: Int = 156465841

    /**
     * Only notifies the view model; unlike onBackClicked, it does not finish the activity.
     */
    fun onBackPressed() {
        this.getViewModel().handle(781141)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.headerView.setLeftImage(
            com.tencent.wemeet.module.login.R.drawable.wm_back_normal,
            com.tencent.wemeet.module.login.R.string.wm_abt_common_back
        )
        // The header back arrow goes through onBackClicked, which also closes the activity.
        binding.headerView.setLeftClickListener {
            onBackClicked(it)
        }

        // These four views share onClick, which tells them apart by resource id.
        binding.overseaSoftwareProtocolText.setOnClickListener(this)
        binding.overseaPrivateProtocolText.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)

        // The providers are lambdas, so the SMS input reads the phone number and area code as they
        // are when it asks, not as they were at wiring time.
        binding.smsCodeInput.phoneNumberProvider = {
            binding.phoneNumberInput.getPhoneNumber()
        }
        binding.smsCodeInput.areaCodeProvider = {
            binding.phoneNumberInput.getAreaCode()
        }
        binding.smsCodeInput.businessIdProvider = {
            1
        }
        binding.phoneNumberInput.addPhoneNumberWatcher(GuestCheckPhoneTypeOneWatcher(this))
        binding.smsCodeInput.addSmsCodeTextWatcher(GuestCheckPhoneTypeTwoWatcher(this))

        binding.softwareProtocolBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreeCheckChanged(buttonView, isChecked)
        }

        // The domestic agreement row is shown and the overseas policy row is hidden; the overseas
        // checkbox listeners below are still attached.
        binding.softwareProtocolLayout.visibility = VISIBLE
        binding.overseasPolicyLayout.visibility = GONE

        binding.overseaPrivateProtocolBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onPrivateProtocolCheckChanged(buttonView, isChecked)
        }
        binding.overseaSoftwareProtocolBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onSoftwareProtocolCheckChanged(buttonView, isChecked)
        }
    }

    /**
     * 返回按钮点击
     */
    private fun onBackClicked(
        v: View
    ) {
        // The view model is told before the activity finishes.
        this.getViewModel().handle(781141)
        this@GuestCheckPhoneView.getActivity().finish()
    }

    /**
     * Sends only the event id; neither buttonView nor isChecked is passed on.
     */
    private fun onAgreeCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        this.getViewModel().handle(
            205626
        )
    }

    /**
     * The event it sends is shared with the software box and carries a type field: 6 here and 7
     * there. The checked state is read back from the box itself, so it matches isChecked.
     */
    private fun onPrivateProtocolCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val data = Variant.newMap()
        data.set("CommonCheckPhoneInputChangeFields_kIntegerType", 6)
        data.set(
            "CommonCheckPhoneInputChangeFields_kBooleanCheck",
            binding.overseaPrivateProtocolBox.isChecked
        )
        this.getViewModel().handle(
            108850, data
        )
    }

    private fun onSoftwareProtocolCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val data = Variant.newMap()
        data.set("CommonCheckPhoneInputChangeFields_kIntegerType", 7)
        data.set(
            "CommonCheckPhoneInputChangeFields_kBooleanCheck",
            binding.overseaSoftwareProtocolBox.isChecked
        )
        this.getViewModel().handle(108850, data)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        // Extras are forwarded only after super has attached the model. With no intent or no
        // extras, nothing is sent.
        val controller = this.getActivity().intent?.extras?.toVariant()
        controller?.let {
            this.getViewModel().handle(953696, controller)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.tencent.wemeet.module.login.R.id.btnConfirm -> {
                // Collects the current area code, phone number and SMS code into one map; no
                // validation happens here.
                val data = Variant.newMap()
                data.set(
                    "CommonCheckPhoneCheckPhoneFields_kStringArea",
                    binding.phoneNumberInput.getAreaCode()
                )
                data.set(
                    "CommonCheckPhoneCheckPhoneFields_kStringPhone",
                    binding.phoneNumberInput.getPhoneNumber()
                )
                data.set(
                    "CommonCheckPhoneCheckPhoneFields_kStringCode",
                    binding.smsCodeInput.getSmsCode()
                )
                this.getViewModel().handle(
                    353146, data
                )
            }
            com.tencent.wemeet.module.login.R.id.tvSubtitle -> {
                this.getViewModel().handle(456735)
            }
            com.tencent.wemeet.module.login.R.id.tvOverseaSoftwareProtocol -> {
                // A tap is skipped if no link has been bound yet.
                if (softwareProtocolLink != null) {
                    GestureUIWebViewActivity.open(
                        this@GuestCheckPhoneView.getActivity(),
                        softwareProtocolLink!!
                    )
                }
            }
            com.tencent.wemeet.module.login.R.id.tvOverseaPrivateProtocol -> {
                // Same guard as the software link: nothing opens until a private link has been
                // bound.
                if (privateProtocolLink != null) {
                    GestureUIWebViewActivity.open(
                        this@GuestCheckPhoneView.getActivity(),
                        privateProtocolLink!!
                    )
                }
            }
        }
    }
}
