/*
 * Turns a parameter map into an action sheet that serves as the view model's alert dialog.
 * makeNativeDialog reads optional text keys, builds a new ActionSheet, and adds only the parts
 * whose text is non-empty. Each button is wired to an action object that holds the listener. show
 * and dismiss never touch the sheet directly: they post actions that carry this dialog to
 * AppGlobals. actionSheet stays null until makeNativeDialog has run, and update only logs.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

import android.app.Activity
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ActionSheetDialog : StatefulViewModel.IAlertDialog {

    /**
     * Readable from outside but set only by makeNativeDialog, so it is null before that call.
     */
    var actionSheet: IActionSheet? = null
        private set

    override fun show() {
        AppGlobals.postAction(ActionSheetShowAction(this))
    }

    override fun dismiss() {
        AppGlobals.postAction(ActionSheetDismissAction(this))
    }

    fun makeNativeDialog(
        param: Variant.Map,
        context: Activity,
        listener: StatefulViewModel.UIActionListener
    ): StatefulViewModel.IAlertDialog {
        // A key missing from param yields an empty string, and the checks below treat an empty
        // string as "leave this part out".
        val negativeText = if (param.has("negative")) {
            param.getString("negative")
        } else {
            ""
        }

        val positiveText = if (param.has("positive")) {
            param.getString("positive")
        } else {
            ""
        }

        val neutralText = if (param.has("neutral")) {
            param.getString("neutral")
        } else {
            ""
        }

        val positiveConfig = if (param.has("positive_config")) {
            param.getString("positive_config")
        } else {
            ""
        }

        val title = if (param.has("title")) {
            param.getString("title")
        } else {
            ""
        }
        val content = if (param.has("content")) {
            param.getString("content")
        } else {
            ""
        }
        // Each call replaces any earlier sheet with a fresh one.
        actionSheet = ActionSheet(context, false, false)
        if (negativeText.isNotEmpty()) {
            actionSheet?.addCancelButton(negativeText)
            // The dismiss listener is registered only when a negative text exists, so a sheet
            // without a cancel button gets no NativeDialogCancelAction on dismiss.
            actionSheet?.setOnDialogDismissListener(NativeDialogCancelAction(listener))
        }
        if (title.isNotEmpty()) {
            actionSheet?.setMainTitle(title)
        }

        if (positiveText.isNotEmpty()) {
            // The style argument is 1 only when positive_config is exactly
            // "button_important_normal" and 0 for any other value, including a missing key, while
            // the neutral button below always passes 1.
            actionSheet?.addButton(
                positiveText,
                0,
                if (positiveConfig == "button_important_normal") 1 else 0,
                R.id.alert_action_sheet_positive,
                NativeDialogDismissOption(listener, this)
            )
        }
        if (neutralText.isNotEmpty()) {
            actionSheet?.addButton(
                neutralText,
                0,
                1,
                R.id.alert_action_sheet_neutral,
                NativeDialogActionOption(listener)
            )
        }
        actionSheet?.setOnButtonClickListener { _, _, _ ->
        }
        if (content.isNotEmpty()) {
            actionSheet?.setSecondaryTitle(content)
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$actionSheet", null, "unknown_file", "unknown_method", 0)
        // Returns itself, so the caller's later show and dismiss calls post actions that refer to
        // this dialog and its sheet.
        return this
    }

    /**
     * Parameters are ignored, so changing the content requires building a new sheet with
     * makeNativeDialog.
     */
    override fun update(params: Variant) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "ActionSheetDialog not support update",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
    }
}
