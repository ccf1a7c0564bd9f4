/*
 * Builds a privacy consent dialog from a Variant.Map and reports the user's choices back through a
 * StatefulViewModel.UIActionListener. The constructor inflates the checkbox layout and sets it as
 * the dialog content. updateNativeDialog then reads the map's title, content, button labels and
 * optional custom_view_data, and sets up the buttons, up to three checkbox rows and the tinted
 * body text. Tapping a link in the body text opens the webview page directly, while a link tap in
 * a checkbox row is sent to the listener as action 4 with its url. Action 2 means positive, 0
 * means negative, and 4 covers checkbox links and toggles.
 */
package com.tencent.wemeet.sdk.privacy

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.CheckboxDialogBinding
import com.tencent.wemeet.module.navigateTo
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.onAction
import com.tencent.wemeet.sdk.base.widget.dialog.WmNativeDialog
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

class PrivacyNativeDialog(mContext: Context) : WmNativeDialog(mContext) {
    private val view = View.inflate(context, R.layout.wm_dialog_privacy_service, null)
    /**
     * The binding exposes the three checkbox rows, their description TextViews and their buttons,
     * which the checkBox family of methods below fills in.
     */
    private val binding = CheckboxDialogBinding.bind(view)

    init {
        val layout = binding.root
        setContentView(layout)
    }

    /**
     * A missing negative, neutral or positive key becomes an empty string, and an empty label
     * means that button is not set up here.
     */
    fun updateNativeDialog(param: Variant.Map, context: Context, listener: StatefulViewModel.UIActionListener) {
        val negativeText = if (param.has("negative")) param.getString("negative") else ""
        val neutralText = if (param.has("neutral")) param.getString("neutral") else ""
        val positiveText = if (param.has("positive")) param.getString("positive") else ""
        val title = param.getString("title")
        val content = generateContent(param)
        // When custom_view_data is absent, checkboxList is null and fillCheckBoxList adds no rows.
        val secondaryColTextColor = if (param.has("custom_view_data")) param["custom_view_data"].asMap() else null
        val checkboxList = secondaryColTextColor?.get("checkboxes")?.asList()
        var buttonsLayoutOrientation: Int
        // 1 when all three buttons are present, 0 otherwise
        buttonsLayoutOrientation = if (positiveText.isNotEmpty() && neutralText.isNotEmpty() && negativeText.isNotEmpty()) 1 else 0
        applyBtnsLayoutStyle(buttonsLayoutOrientation)
        // A positive press sends action 2 and logs an info line.
        if (positiveText.isNotEmpty()) positiveBtn(positiveText, false) {_,_->
            listener.onAction(2)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "the agreed is pressed", null, "unknown_file", "unknown_method", 0)
        }
        if (negativeText.isNotEmpty()) negativeBtn(negativeText, false) {_,_->
            listener.onAction(0)
        }
        fillCheckBoxList(checkboxList, listener)
        // The resource id passed to defaultContentColor is wm_k6 when there is no checkbox list
        // and wm_k9 when there is one.
        makeCommonDialog(
            title,
            content,
            context,
            param, neutralText, listener,
            defaultContentColor(context, param, if (checkboxList == null) R.color.wm_k6 else R.color.wm_k9),
            LinkMovementMethod.getInstance()
        )
    }

    /**
     * Returns the plain content string unless custom_view_data is present. In that case each entry
     * of content_tints gives start, end, a color without the leading '#', and a url that the span
     * opens in the webview page. Example: two tints give a first span over the raw text, and then
     * the loop at i = 1 layers the second span onto that result. An empty content_tints list
     * returns the plain content.
     */
    private fun generateContent(param: Variant.Map): CharSequence {
        val content = if(param.has("content")) param.getString("content") else ""
        val customViewData = if (param.has("custom_view_data")) param["custom_view_data"].asMap() else null
        customViewData?.let {
                val contentTints = it["content_tints"].asList()
                return if (contentTints.sizeDeprecated() > 0) {
                    var text = content
                    val tint = contentTints.first().asMap().copy()
                    var spannable = TextSpanHelper.createSpannable(
                        context,
                        text,
                        tint.getInt("start"),
                        tint.getInt("end"),
                        "#${tint.getString("color")}".toColorOrDefault()
                    ) {
                        context.navigateTo(
                            "wemeet://page/webview",
                            Bundle().apply { putString("url", tint.getString("url")) }
                        )
                    }
                    // the remaining tints are layered onto the already tinted text
                    for (i in 1 until contentTints.sizeDeprecated()) {
                        val variant = contentTints[i].copy()
                        spannable = TextSpanHelper.createSpannable(
                            context,
                            spannable,
                            variant.asMap().getInt("start"),
                            variant.asMap().getInt("end"),
                            "#${variant.asMap().getString("color")}".toColorOrDefault()
                        ) {
                            context.navigateTo(
                                "wemeet://page/webview",
                                Bundle().apply { putString("url", variant.asMap().getString("url")) }
                            )
                        }
                    }
                    spannable
                } else {
                    content
                }
            }
        return content
    }

    private fun fillCheckBoxList(checkboxes: Variant.List?, listener: StatefulViewModel.UIActionListener) {
        // Link taps and toggles both send action 4. A link tap carries "url", and a toggle carries
        // "all_checked", which is the AND of the checkboxes shown for the supplied rows.
        checkboxes?.apply {
            // Row one is built with generatePrivacySoftware, which uses two link tints. Rows two
            // and three are built with generateSingleAreaList, which uses one link tint. Example:
            // with a two-entry list, rows one and two are shown, and a toggle reports all_checked
            // as checked() && subChecked().
            if (this.sizeDeprecated() > 0) {
                // 第一行 弹窗文案
                checkBox(generatePrivacySoftware(context, this[0].asMap()) { url->
                    listener.onAction(4, Variant.ofMap("url" to url))
                }, movementMethod = LinkMovementMethod.getInstance()) { _,_->
                    listener.onAction(4, Variant.ofMap("all_checked" to allShownChecked(this.sizeDeprecated())))
                }
            }
            if (this.sizeDeprecated() > 1) {
                // 第二行 弹窗文案
                subCheckBox(generateSingleAreaList(context, this[1].asMap()){ url->
                    listener.onAction(4, Variant.ofMap("url" to url))
                }, movementMethod = LinkMovementMethod.getInstance()) { _,_->
                    listener.onAction(4, Variant.ofMap("all_checked" to allShownChecked(this.sizeDeprecated())))
                }

                if (this.sizeDeprecated() > 2) {
                    // sub 第三行 弹窗文案
                    secondarySubCheckBox(generateSingleAreaList(context, this[2].asMap()) { url->
                        listener.onAction(4, Variant.ofMap("url" to url))
                    }, movementMethod = LinkMovementMethod.getInstance()) { _,_->
                        listener.onAction(4, Variant.ofMap("all_checked" to allShownChecked(this.sizeDeprecated())))
                    }
                }
                // The circle drawable is only applied when the list has at least two rows, so a
                // one-row list keeps the layout's default button.
                updateCheckboxToCustomDrawable(R.drawable.wm_selector_circle_checkbox)
            }
        }
    }

    fun secondarySubChecked(): Boolean = binding.secondarySubCbBtn.isChecked

    /**
     * count is the number of supplied rows. A count below 2 skips the sub check, and a count below
     * 3 skips the third. With count 3, all three boxes must be checked.
     */
    private fun allShownChecked(count: Int): Boolean =
        checked() && (count < 2 || subChecked()) && (count < 3 || secondarySubChecked())

    /**
     * A transparent highlight color keeps a tapped link from showing a highlight background while
     * LinkMovementMethod handles the tap.
     */
    private fun updateCheckBoxDesc(
        textView: TextView,
        desc: CharSequence,
        movementMethod: MovementMethod? = null
    ) {
        textView.text = desc
        textView.movementMethod = movementMethod
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * The description goes on a separate TextView, so links in it can be tapped. setCheckBox
     * receives an empty label for the button itself, along with the toggle callback.
     */
    fun checkBox(
        text: CharSequence,
        checked: Boolean = false,
        movementMethod: MovementMethod? = null,
        function: ((DialogInterface, Int) -> Unit)? = null
    ) {
        binding.cbLayout.setVisible(true)
        updateCheckBoxDesc(binding.tvCbBtnDesc, text, movementMethod)
        setCheckBox(binding.cbBtn, "", checked, function)
    }

    /**
     * Same as checkBox, but for the second row's layout, description and button.
     */
    fun subCheckBox(
        text: CharSequence,
        checked: Boolean = false,
        movementMethod: MovementMethod? = null,
        function: ((DialogInterface, Int) -> Unit)?=null
    ) {
        binding.subCbLayout.setVisible(true)
        updateCheckBoxDesc(binding.tvSubCbBtnDesc, text, movementMethod)
        setCheckBox(binding.subCbBtn, "", checked, function)
    }

    /**
     * Same as checkBox, but for the third row's layout, description and button.
     */
    fun secondarySubCheckBox(
        text: CharSequence,
        checked: Boolean = false,
        movementMethod: MovementMethod? = null,
        function: ((DialogInterface, Int) -> Unit)? = null
    ) {
        binding.secondarySubCbLayout.setVisible(true)
        updateCheckBoxDesc(binding.tvSecondarySubCbBtnDesc, text, movementMethod)
        setCheckBox(binding.secondarySubCbBtn, "", checked, function)
    }

    /**
     * Each button gets its own getDrawable call, so the three buttons do not share one drawable
     * object and its checked state.
     */
    fun updateCheckboxToCustomDrawable(drawableId: Int) {
        binding.cbBtn.setButtonDrawable(ContextCompat.getDrawable(context, drawableId))
        binding.secondarySubCbBtn.setButtonDrawable(ContextCompat.getDrawable(context, drawableId))
        binding.subCbBtn.setButtonDrawable(ContextCompat.getDrawable(context, drawableId))
    }

    /**
     * Reads only the first entry of tints. A click passes that entry's url to invoke, and a
     * missing content key leaves the text empty.
     */
    private fun generateSingleAreaList(context: Context, map: Variant.Map, invoke: (String) -> Unit): CharSequence {
        val content = if(map.has("content")) map.getString("content") else ""
        val  tintsList = map["tints"].asList()
        val  tintsListMapFirstTag = tintsList[0].asMap().copy()
        val description = TextSpanHelper.buildSpannable(
            context,
            content,
            tintsListMapFirstTag.getInt("start"),
            tintsListMapFirstTag.getInt("end"),
            "#${tintsListMapFirstTag.getString("color")}".toColorOrDefault()
        ) {
            invoke(tintsListMapFirstTag.getString("url"))
        }
        return description
    }

    /**
     * Applies tints[0] to the content, then builds a second span from tints[1] over that result.
     * Both links then live in one CharSequence, and each one passes its own url to invoke.
     */
    private fun generatePrivacySoftware(context: Context, privacyMap: Variant.Map, invoke: (String) -> Unit): CharSequence {
        val content = if(privacyMap.has("content")) privacyMap.getString("content") else ""
        val tintsList = privacyMap["tints"].asList()
        val firstTintMap = tintsList[0].asMap().copy()
        val description = TextSpanHelper.buildSpannable(
            context,
            content,
            firstTintMap.getInt("start"),
            firstTintMap.getInt("end"),
            "#${firstTintMap.getString("color")}".toColorOrDefault()
        ) {
            invoke(firstTintMap.getString("url"))
        }
        val secondTintMap = tintsList[1].asMap().copy()
        val privacyDescription = TextSpanHelper.buildSpannable(
            context,
            description,
            secondTintMap.getInt("start"),
            secondTintMap.getInt("end"),
            "#${secondTintMap.getString("color")}".toColorOrDefault()
        ) {
            invoke(secondTintMap.getString("url"))
        }
        return privacyDescription
    }
}
