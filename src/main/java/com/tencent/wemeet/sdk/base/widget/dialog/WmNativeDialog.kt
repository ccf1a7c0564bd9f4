/*
 * Turns a key-value Variant.Map into a WmDialog and reports user actions to a UIActionListener as
 * integer codes: 2 for positive, 0 for negative, 1 for neutral and -1 on dismiss. makeNativeDialog
 * reads the fields, applies optional custom view data, wires up the checkboxes and buttons, then
 * hands off to makeCommonDialog for title, content, colors, alignment, back-key and dismiss
 * handling. Later changes arrive through update and onUpdate, which touch only the keys present.
 * show runs the optional interceptor and registers the dialog with DialogManager, and dismiss
 * unregisters it.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.MovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.onAction
import com.tencent.wemeet.sdk.manager.DialogManager
import com.tencent.wemeet.sdk.uikit.dialog.ImgItem
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Implements IAlertDialog, so a view model can push field changes into a dialog that is already
 * built through update.
 */
open class WmNativeDialog(context: Context) : WmDialog(context), StatefulViewModel.IAlertDialog {

    /**
     * 显示前的拦截入口，为空时直接显示
     */
    var dialogIntercept: DialogShowInterceptor? = null

    interface DialogShowInterceptor {
        // 返回false代表被拦截，true代表不需要拦截
        fun intercept(dialog: Dialog): Boolean
    }

    /**
     * 生成阻塞型弹框
     */
    fun makeNativeDialog(
        param: Variant.Map,
        context: Context,
        listener: StatefulViewModel.UIActionListener
    ): WmNativeDialog {
        // A missing key becomes an empty string, and the isNotEmpty checks below treat that as
        // leaving the element out.
        val negative = if (param.has("negative")) {
            param.getString("negative")
        } else ""
        val neutral = if (param.has("neutral")) {
            param.getString("neutral")
        } else ""
        val positive = if (param.has("positive")) {
            param.getString("positive")
        } else ""
        val title = if (param.has("title")) {
            param.getString("title")
        } else ""
        // This is a var because xml_content in the custom view data may replace it with spanned
        // text.
        var content: CharSequence = if (param.has("content")) {
            param.getString("content")
        } else ""

        val checkbox = if (param.has("checkbox")) {
            param.getString("checkbox")
        } else ""
        val checkboxState = if (param.has("checkbox_state")) {
            param.getBoolean("checkbox_state")
        } else false

        val customViewData = if (param.has("custom_view_data")) {
            param["custom_view_data"].asMap()
        } else null

        customViewData?.apply {
            // Only the first matching key is applied, so xml_content wins over icon_content, which
            // wins over sub_content, and the others are ignored.
            when {
                /**
                 * 富文本
                 */
                has("xml_content") -> {
                    content =
                        buildRichTextContent(get("xml_content").asList())
                }

                /**
                 * 图标列表
                 */
                has("icon_content") -> {
                    // Each list entry must carry icon_type and desc, and the integer icon_type is
                    // narrowed with toInt.
                    val imgList = get("icon_content").asList().map {
                        it.run {
                            ImgItem(
                                getInteger("icon_type").toInt(),
                                getString("desc")
                            )
                        }
                    }
                    updateImgList(imgList)
                }

                has("sub_content") -> {
                    subContent(get("sub_content").asString())
                }
            }
        }

        val checkboxSec = if (param.has("checkbox_sec")) {
            param.getString("checkbox_sec")
        } else ""
        val checkboxSecState = if (param.has("checkbox_sec_state")) {
            param.getBoolean("checkbox_sec_state")
        } else false

        // 三个按钮都存在时使用样式1，否则样式0
        applyBtnsLayoutStyle(
            if (positive.isNotEmpty() && neutral.isNotEmpty() && negative.isNotEmpty())
                1
            else 0
        )

        // With no checkbox, buttons report just their code without a parameter map, and the method
        // returns early.
        if (checkbox.isEmpty() && checkboxSec.isEmpty()) {
            if (positive.isNotEmpty()) {
                positiveBtn(positive, false) { _, _ -> listener.onAction(2) }
            }
            if (negative.isNotEmpty()) {
                negativeBtn(negative, false) { _, _ -> listener.onAction(0) }
            }
            makeCommonDialog(title, content, context, param, neutral, listener)

            return this
        }

        if (checkbox.isNotEmpty()) {
            checkBox(
                checkbox,
                checkboxState
            )
        }

        if (checkboxSec.isNotEmpty()) {
            subCheckBox(
                checkboxSec,
                checkboxSecState
            )
        }

        if (positive.isNotEmpty()) {
            // Checkbox states are read when the button is clicked, not when the dialog is built,
            // and a key is added only for a checkbox that is shown; for example, with only the
            // first checkbox the listener gets {checkbox_state: true} if it was ticked.
            positiveBtn(positive, false) { _, _ ->
                val alertParam = Variant.ofMap()
                if (checkbox.isNotEmpty()) alertParam["checkbox_state"] = checked()
                if (checkboxSec.isNotEmpty()) alertParam["checkbox_sec_state"] = subChecked()

                listener.onAction(2, alertParam)
            }
        }
        if (negative.isNotEmpty()) {
            negativeBtn(negative, false) { _, _ ->
                val alertParam = Variant.ofMap()
                if (checkbox.isNotEmpty()) alertParam["checkbox_state"] = checked()
                if (checkboxSec.isNotEmpty()) alertParam["checkbox_sec_state"] = subChecked()

                listener.onAction(0, alertParam)
            }
        }
        makeCommonDialog(title, content, context, param, neutral, listener)

        return this
    }

    /**
     * The contentColor default is computed from the param's content_color before the body runs,
     * falling back to wm_k6.
     */
    protected fun makeCommonDialog(
        title: String,
        content: CharSequence,
        context: Context,
        param: Variant.Map,
        neutral: String,
        listener: StatefulViewModel.UIActionListener,
        contentColor: Int = defaultContentColor(context, param),
        method: MovementMethod? = null
    ) {
        if (title.isNotEmpty()) {
            title(title)
        }
        if (content.isNotEmpty()) {
            content(content, contentColor, method)
        }
        // positive_enabled is applied even when no positive button was created.
        if (param.has("positive_enabled")) {
            val enable = param["positive_enabled"].asBoolean()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ALERT_FIELD_POSITIVE_ENABLE = $enable", null, "unknown_file", "unknown_method", 0)
            updatePositiveBtnClickable(enable)
        }
        // The positive color is always set, using wm_b3 when positive_color is missing or cannot
        // be used.
        positiveBtnColor(
            getCustomColor(
                ContextCompat.getColor(context, R.color.wm_b3), param["positive_color"]
            )
        )
        if (neutral.isNotEmpty()) {
            neutralBtn(neutral) { _, _ -> listener.onAction(1) }
        }
        // Returning true for the back key consumes it, so back does not close the dialog; other
        // keys are left unhandled.
        setOnKeyListener { _, keyCode, _ -> return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK }

        checkAlignmentStyle(param)

        // Any dismissal reports code -1 with an empty Variant.
        setOnDismissListener {
            listener.onAction(-1, Variant.empty())
        }
    }

    private fun checkAlignmentStyle(param: Variant.Map) {
        if (param.has("content_alignment")) {
            // 0 maps to start and 2 to end; any other value, including 1, centers the content.
            val alignment = when (param["content_alignment"].asInt()) {
                0 -> { Gravity.START }
                2 -> { Gravity.END }
                else -> { Gravity.CENTER }
            }
            setAlignment(alignment)
        }
    }

    /**
     * The third argument is a color resource id that is used when content_color is absent or
     * unparseable.
     */
    protected fun defaultContentColor(context: Context, param: Variant.Map, defaultPositiveColor: Int = R.color.wm_k6): Int {
        return getCustomColor(
            ContextCompat.getColor(context, defaultPositiveColor), param["content_color"]
        )
    }

    private fun buildRichTextContent(attrs: Variant.List): CharSequence {
        val builder = SpannableStringBuilder()
        // Segments are appended in list order, each contributing its text with one optional color
        // over its whole length.
        attrs.map { it }.forEach {

            val text = it.getString("text")
            val spanStr = SpannableString(text)

            if (it.has("color")) {
                val color = it.getString("color")
                try {
                    // A color is accepted with or without a leading '#', so "FF0000" becomes
                    // "#FF0000"; if parsing fails the error is logged and the segment is still
                    // appended uncolored.
                    val iColor = Color.parseColor(if (color.startsWith("#")) color else "#$color")
                    spanStr.setSpan(
                        ForegroundColorSpan(iColor),
                        0,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "parse color[$color] failed, $e", null, "unknown_file", "unknown_method", 0)
                }
            }
            builder.append(spanStr)
        }
        return builder
    }

    /**
     * Returns defaultColor when the variant is invalid. Otherwise it always prefixes '#', so the
     * value is expected without one, for example "1A73E8" becomes "#1A73E8". If the conversion
     * throws IllegalArgumentException, the default is kept.
     */
    private fun getCustomColor(defaultColor: Int, variant: Variant): Int {
        var customColor: Int = defaultColor

        if (variant.isValid) {
            try {
                customColor = ("#${variant.asString()}").toColorOrDefault()

                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "positiveColor = $customColor", null, "unknown_file", "unknown_method", 0)
            } catch (e: IllegalArgumentException) {
                val message = "getCustomColor: ${e.printStackTrace()}"
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, message, null, "unknown_file", "unknown_method", 0)
            }
        }
        return customColor
    }

    /**
     * Changes only the fields whose keys are present. positive_enabled and positive_color are
     * looked at only when positive is also present, and an empty positive text keeps the old label
     * but still applies those two.
     */
    fun onUpdate(param: Variant.Map) {
        if (param.has("content")) {
            content(param.getString("content"))
        }
        if (param.has("title")) {
            title(param.getString("title"))
        }
        if (param.has("positive")) {
            val positive = param.getString("positive")
            if (!TextUtils.isEmpty(positive)) {
                updatePositiveBtnText(positive)
            }
            if (param.has("positive_enabled")) {
                val enabled = param.getBoolean("positive_enabled")
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "positive_enabled = $enabled", null, "unknown_file", "unknown_method", 0)
                updatePositiveBtnClickable(enabled)
            }
            if (param.has("positive_color")) {
                positiveBtnColor(
                    getCustomColor(
                        ContextCompat.getColor(context, R.color.wm_b3), param["positive_color"]
                    )
                )
            }
        }
    }

    override fun show() {
        // The dialog shows when there is no interceptor or when the interceptor returns true;
        // false skips both showing and registration.
        if (dialogIntercept == null || dialogIntercept!!.intercept(this)) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ready to show alert", null, "unknown_file", "unknown_method", 0)
            super.show {

            }
            // The dialog is registered only after it is shown, which pairs with removeDialog in
            // dismiss.
            DialogManager.instance.addDialog(this)
        }

    }

    override fun dismiss() {
        super.dismiss()
        // The dialog is removed from DialogManager after the base dismissal.
        DialogManager.instance.removeDialog(this)
    }

    override fun update(params: Variant) {
        // params must hold a map, since the update is handed straight to onUpdate as one.
        onUpdate(params.asMap())
    }
}
