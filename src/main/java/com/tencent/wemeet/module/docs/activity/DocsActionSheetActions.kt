package com.tencent.wemeet.module.docs.activity

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet.ActionSheetButton
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

/**
 * A pressed item, checked or not, is sent to the docs plugin with the meeting id it carries.
 */
internal fun checkedItemAction(activity: DocsListWebViewActivity, item: Map<*, *>): (View, Int, ActionSheetButton) -> Unit =
    { _, _, _ -> sendItem(activity, item) }

internal fun uncheckedItemAction(activity: DocsListWebViewActivity, item: Map<*, *>): (View, Int, ActionSheetButton) -> Unit =
    { _, _, _ -> sendItem(activity, item) }

/**
 * Any button press also closes the sheet.
 */
internal fun actionSheetClickAction(sheet: IActionSheet): (View, Int, ActionSheetButton) -> Unit =
    { _, _, _ -> sheet.dismissAnimated() }

@Suppress("UNCHECKED_CAST")
private fun sendItem(activity: DocsListWebViewActivity, item: Map<*, *>) {
    activity.callPlugin("DocsWebViewPlugin", 2, item as Map<String, Any?>)
}
