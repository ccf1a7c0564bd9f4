/*
 * Builds the first-install privacy consent dialog: a title, a body of formatted text with several
 * tappable links that each open a privacy page in OnlyPrivacyBrowserActivity, and agree and
 * decline buttons. Construction inflates the layout, binds it and wires the buttons, and the body
 * text is built once in the init block by generatePrivacyContent. Callers register
 * positiveCallback and negativeCallback; the button handlers read those fields only when a button
 * is clicked. Agreeing also saves a flag under permissionName and logs the click, while declining
 * runs only the caller's callback.
 */
package com.tencent.wemeet.sdk.privacy

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.CheckboxDialogBinding
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.permissionutils.SpUtil
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.OnlyPrivacyBrowserActivity
import com.tencent.wemeet.sdk.view.setVisible

/**
 * Layout, binding and key are property initializers, so they run before the init block that uses
 * the binding.
 */
class PrivacyDialog(mContext: Context) : WmDialog(mContext) {
    private val view = View.inflate(context, R.layout.wm_dialog_privacy_service, null)
    private val binding = CheckboxDialogBinding.bind(view)
    /**
     * Key under which the agree button saves "true" through SpUtil.
     */
    private val permissionName = "FirstInstallPrivacyDialog"

    /**
     * A null movementMethod leaves link spans in the text inert; a transparent highlight hides the
     * tint drawn behind a tapped link.
     */
    private fun updateCheckBoxDesc(
        textView: TextView, text: CharSequence?, movementMethod: MovementMethod? = null
    ) {
        textView.text = text
        textView.movementMethod = movementMethod
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * The checkbox helpers share one pattern: show the row, set its description, then pass an
     * empty label to setCheckBox with the given checked state and listener.
     */
    private fun checkBox(
        text: CharSequence?, checked: Boolean = false, movementMethod: MovementMethod? = null,
        listener: ((dialog: DialogInterface, which: Int) -> Unit)? = null
    ) {
        binding.cbLayout.setVisible(true)
        updateCheckBoxDesc(binding.tvCbBtnDesc, text, movementMethod)
        setCheckBox(binding.cbBtn, "", checked, listener)
    }

    private fun subCheckBox(
        text: CharSequence?, checked: Boolean = false, movementMethod: MovementMethod? = null,
        listener: ((dialog: DialogInterface, which: Int) -> Unit)? = null
    ) {
        binding.subCbLayout.setVisible(true)
        updateCheckBoxDesc(binding.tvSubCbBtnDesc, text, movementMethod)
        setCheckBox(binding.subCbBtn, "", checked, listener)
    }

    private fun secondarySubCheckBox(
        text: CharSequence?, checked: Boolean = false, movementMethod: MovementMethod? = null,
        listener: ((dialog: DialogInterface, which: Int) -> Unit)? = null
    ) {
        binding.secondarySubCbLayout.setVisible(true)
        updateCheckBoxDesc(binding.tvSecondarySubCbBtnDesc, text, movementMethod)
        setCheckBox(binding.secondarySubCbBtn, "", checked, listener)
    }

    /**
     * Reads the live state of the secondary sub-checkbox, so its value is whatever the user last
     * toggled.
     */
    private fun secondarySubChecked(): Boolean {
        return binding.secondarySubCbBtn.isChecked
    }

    init {
        // The inflated layout must become the content view before title, content and buttons are
        // set on it.
        setContentView(binding.root)
        title(context.getString(R.string.wm_permissionDialogTitle))
        // LinkMovementMethod is needed here, or the link spans in the generated text would not
        // respond to taps.
        content(
            generatePrivacyContent(),
            movementMethod = LinkMovementMethod(),
            marginTop = 0,
            minLines = 1,
            textColor = R.color.wm_k9,
            textSize = R.dimen.wm_textSize12dp,
            textAlignment = 2,
            align = Gravity.START
        )

        updatePositiveBtnClickable(true)
        // The caller's callback runs before the agreement flag is saved and the click is logged;
        // if no callback was set, the click still saves and logs.
        positiveBtn(context.getString(R.string.wm_permissionDialogPositive)) { _, _ ->
            positiveCallback?.invoke()
            SpUtil.save(permissionName, "true", true)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "the agreed is pressed", null, "unknown_file", "unknown_method", 0)
        }

        // Declining saves nothing, so the flag stays unset.
        negativeBtn(context.getString(R.string.wm_permissionDialogNegative)) { _, _ ->
            negativeCallback?.invoke()
        }
    }

    // Range covering the first occurrence of subStr
    private fun String.toIntRange(subStr: String): IntRange {
        // The range's last value is the index just past the match. For example, "Policy" found at
        // index 10 gives 10..16, a span over indices 10 to 15. If subStr is absent, indexOf
        // returns -1 and the range starts at -1.
        return indexOf(subStr)..indexOf(subStr) + subStr.length
    }

    /**
     * Fills the format with the app name twice and five protocol names, finds each name in the
     * plain result, then chains seven applySpan calls, each wrapping the previous result with one
     * more link.
     */
    private fun generatePrivacyContent(): CharSequence {
        val wemeetSoftProtocol = context.getString(R.string.wm_wemeetsoftProtocol, AppGlobals.getAppName())
        val wemeetPrivateProtocol = context.getString(R.string.wm_wemeetprivateProtocol, AppGlobals.getAppName())
        val personalInfoProtocol = context.getString(R.string.wm_personalInfoProtocol, AppGlobals.getAppName())
        val PrivacyProtocolSummary = context.getString(R.string.wm_wemeetPrivacyProtocolSummary, AppGlobals.getAppName())

        val format = context.getString(R.string.wm_privacyDialogContent3)
        // The private-protocol name is passed twice, as the fourth and sixth arguments, so it can
        // appear twice in the text.
        val explainString = String.format(
            format,
            AppGlobals.getAppName(), AppGlobals.getAppName(), wemeetSoftProtocol, wemeetPrivateProtocol,
            personalInfoProtocol, wemeetPrivateProtocol, PrivacyProtocolSummary
        )

        // This is the same computation as toIntRange, written inline.
        val wemeetSoftProtocolIndex = explainString.indexOf(wemeetSoftProtocol)
        val wemeetSoftProtocolPos = wemeetSoftProtocolIndex..wemeetSoftProtocolIndex + wemeetSoftProtocol.length

        // indexOf picks the first occurrence of the private-protocol name.
        val wemeetPrivateProtocolPos = explainString.toIntRange(wemeetPrivateProtocol)

        val personalInfoProtocolPos = explainString.toIntRange(personalInfoProtocol)
        // The third-party SDK list name is not a format argument, so it is found only if the
        // format text itself contains it.
        val wemeetThirdSdkListProtocol = context.getString(R.string.wm_wemeetthirdSdkListProtocol)

        val wemeetThirdSdkListProtocolPos = explainString.toIntRange(wemeetThirdSdkListProtocol)

        // lastIndexOf targets the second occurrence of the private-protocol name, so each
        // occurrence gets its own link.
        val wemeetPrivateProtocolThirdPos =
            explainString.lastIndexOf(wemeetPrivateProtocol).let {
                it..it + wemeetPrivateProtocol.length
            }
        val wemeetChildrenPrivacyProtocol = context.getString(R.string.wm_wemeetchildrenPrivacyProtocol)
        val wemeetChildrenPrivacyProtocolPos = explainString.toIntRange(wemeetChildrenPrivacyProtocol)

        val personalistInfoProtocolSummaryPos = explainString.toIntRange(PrivacyProtocolSummary)

        val declarePrivacyUrl = PrivacyUrls.declareUrl
        val wemeetPrivacyUrl = PrivacyUrls.privacyPolicyUrl

        // All ranges were measured on explainString, so each chained call relies on the text
        // staying identical to it.
        val allLink = TextSpanHelper.applySpan(
            context,
            explainString,
            wemeetSoftProtocolPos.first,
            wemeetSoftProtocolPos.last,
            "#006FFF".toColorOrDefault()
        ) {
            OnlyPrivacyBrowserActivity.open(context, declarePrivacyUrl)
        }
        val spannable1 = TextSpanHelper.applySpan(
            context,
            allLink,
            wemeetPrivateProtocolPos.first,
            wemeetPrivateProtocolPos.last,
            "#006FFF".toColorOrDefault()
        ) {
            OnlyPrivacyBrowserActivity.open(context, wemeetPrivacyUrl)
        }
        val spannable2 = TextSpanHelper.applySpan(
            context,
            spannable1,
            personalInfoProtocolPos.first,
            personalInfoProtocolPos.last,
            "#006FFF".toColorOrDefault()
        ) {
            OnlyPrivacyBrowserActivity.open(context, PrivacyUrls.privacyStatementUrl)
        }
        val wemeetThirdSdkLink = TextSpanHelper.applySpan(
            context,
            spannable2,
            wemeetThirdSdkListProtocolPos.first,
            wemeetThirdSdkListProtocolPos.last,
            "#006FFF".toColorOrDefault()
        ) {
            OnlyPrivacyBrowserActivity.open(context, PrivacyUrls.privacyDocumentUrl)
        }
        val spannable3 = TextSpanHelper.applySpan(
            context,
            wemeetThirdSdkLink,
            wemeetPrivateProtocolThirdPos.first,
            wemeetPrivateProtocolThirdPos.last,
            "#006FFF".toColorOrDefault()
        ) {
            OnlyPrivacyBrowserActivity.open(context, PrivacyUrls.privacyPolicyUrl)
        }
        val wemeetChildrenProtocolLink = TextSpanHelper.applySpan(
            context,
            spannable3,
            wemeetChildrenPrivacyProtocolPos.first,
            wemeetChildrenPrivacyProtocolPos.last,
            "#006FFF".toColorOrDefault()
        ) {
            OnlyPrivacyBrowserActivity.open(context, PrivacyUrls.kidsPrivacyUrl)
        }
        return TextSpanHelper.applySpan(
            context,
            wemeetChildrenProtocolLink,
            personalistInfoProtocolSummaryPos.first,
            personalistInfoProtocolSummaryPos.last,
            "#006FFF".toColorOrDefault()
        ) {
            OnlyPrivacyBrowserActivity.open(context, PrivacyUrls.privacyAgreementUrl)
        }
    }

    /**
     * Builds a two-link label from one format and two names; each name's range is located by its
     * first occurrence in the formatted string.
     */
    private fun generatePrivacySoftwareItem(): CharSequence {
        val privateAndSoftProtocol = context.getString(R.string.wm_privateAndSoftProtocol)
        val softProtocolStr = context.getString(R.string.wm_softProtocol)
        val privateProtocolStr = context.getString(R.string.wm_privateProtocol)
        val softProtocolName = String.format(privateAndSoftProtocol, softProtocolStr, privateProtocolStr)
        val softProtocolPos = softProtocolName.indexOf(softProtocolStr).let {
            it..it + softProtocolStr.length
        }
        val privateProtocolPos = softProtocolName.indexOf(privateProtocolStr).let {
            it..it + privateProtocolStr.length
        }
        val declarePrivacyUrl = PrivacyUrls.declareUrl
        val wemeetPrivacyUrl = PrivacyUrls.privacyPolicyUrl

        val allLink = TextSpanHelper.applySpan(
            context,
            softProtocolName,
            softProtocolPos.first,
            softProtocolPos.last,
            "#006FFF".toColorOrDefault()
        ) {
            OnlyPrivacyBrowserActivity.open(context, declarePrivacyUrl)
        }
        return TextSpanHelper.applySpan(
            context,
            allLink,
            privateProtocolPos.first,
            privateProtocolPos.last,
            "#006FFF".toColorOrDefault()
        ) {
            OnlyPrivacyBrowserActivity.open(context, wemeetPrivacyUrl)
        }
    }
    /**
     * Inserts the app name into a single-argument format; no links are added.
     */
    private fun generateContent(): CharSequence {
        val format = context.getString(R.string.wm_permissionDialogContent)
        return String.format(format, AppGlobals.getAppName())
    }

    /**
     * Both callbacks are null until the caller sets them; later calls replace the earlier lambda.
     */
    private var positiveCallback: (() -> Unit)? = null
    private var negativeCallback: (() -> Unit)? = null

    fun positiveCallback(lamba: () -> Unit) {
        positiveCallback = lamba
    }

    fun negativeCallback(lamba: () -> Unit) {
        negativeCallback = lamba
    }

    /**
     * Calls getDrawable once per checkbox, so each of the three checkboxes gets its own drawable
     * object instead of sharing one instance.
     */
    private fun updateCheckboxToCustomDrawable(@DrawableRes id: Int) {
        binding.cbBtn.buttonDrawable = ContextCompat.getDrawable(context, id)
        binding.secondarySubCbBtn.buttonDrawable = ContextCompat.getDrawable(context, id)
        binding.subCbBtn.buttonDrawable = ContextCompat.getDrawable(context, id)
    }
}
