/*
 * Shows a guide prompt inside an action sheet with a title, a description, an action button and a
 * close button. The constructor gets the sheet for the given MVVM view and installs the inflated
 * guide layout as the sheet's content. setContent fills the three texts from a Variant.Map and
 * wires both buttons, so it should be called before show. show and dismiss check isShowing first,
 * so a repeated call does not animate again.
 */
package com.tencent.wemeet.module.settings.activity

import android.app.Activity
import android.view.View
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.CalendarSettingGuideBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider

class CalendarSettingGuideSheet(
    context: Activity, view: MVVMView<StatefulViewModel>
) {

    /**
     * The !! makes construction throw NullPointerException when showInView yields null for this
     * view.
     */
    private val actionSheet: ActionSheet = (ActionSheetProvider.showInView(view) as ActionSheet?)!!

    private val binding: CalendarSettingGuideBinding

    init {
        val contentView =
            View.inflate(context, R.layout.wm_calendar_setting_guide_action_sheet_view, null)
        binding = CalendarSettingGuideBinding.bind(contentView)
        actionSheet.setActionContentView(contentView, true, false)
    }

    /**
     * Reads title_desc, content_desc and button_desc; calling it again replaces the texts and both
     * click listeners.
     */
    fun setContent(contentMap: Variant.Map, onGoToSettingClick: () -> Unit) {
        val titleDesc = contentMap.getString("title_desc")
        val contentDesc = contentMap.getString("content_desc")
        val buttonDesc = contentMap.getString("button_desc")

        binding.titleText.text = titleDesc
        binding.descriptionText.text = contentDesc
        binding.guideButton.text = buttonDesc

        binding.guideButton.setOnClickListener {
            handleGoToSettingClick(onGoToSettingClick, it)
        }
        binding.closeButton.setOnClickListener {
            handleCancelClick(it)
        }
    }

    /**
     * Only runs the callback; the sheet stays open unless the callback closes it.
     */
    private fun handleGoToSettingClick(onGoToSettingClick: () -> Unit, view: View) {
        onGoToSettingClick()
    }

    private fun handleCancelClick(view: View) {
        actionSheet.dismissAnimated()
    }

    fun setDismissListener(onDismissListener: () -> Unit) {
        actionSheet.setOnDialogDismissListener { onDismissListener() }
    }

    private val isShowing: Boolean
        get() = actionSheet.isShowing

    fun show() {
        if (!isShowing) {
            actionSheet.showAnimated()
        }
    }

    fun dismiss() {
        if (isShowing) {
            actionSheet.dismissAnimated()
        }
    }
}
