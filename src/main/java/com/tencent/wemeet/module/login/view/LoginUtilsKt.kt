/*
 * Builds the login method picker. showLoginMethodsActionSheet reads maps of mode and title and
 * turns each one into an action sheet button. For each mode it calls getLoginMethodIconDrawable to
 * pick a square icon. Mode -1 becomes the cancel button. Every other mode gets its icon and a
 * LoginMethodSelectListener tied to the view, the mode and the sheet.
 */
package com.tencent.wemeet.module.login.view

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider

/**
 * Unknown modes, such as 1 or 7, give resource 0 and so null. For example, mode 5 with size 48
 * returns the phone icon with bounds 0,0,48,48.
 */
internal fun getLoginMethodIconDrawable(res: Resources, mode: Int, size: Int): Drawable? {
    val iconRes = when (mode) {
        0 -> R.drawable.wm_login_method_icon_base_google
        2 -> R.drawable.wm_login_method_icon_base_wechat
        3 -> R.drawable.wm_login_method_icon_base_wework
        4 -> R.drawable.wm_login_method_icon_base_sso
        5 -> R.drawable.wm_login_method_icon_base_phone
        6 -> R.drawable.wm_login_method_icon_base_email
        else -> 0
    }
    if (iconRes == 0) {
        return null
    }
    val drawable = ResourcesCompat.getDrawable(res, iconRes, null)
    if (drawable == null) {
        return null
    }
    // mutate() gives this drawable its own state, so the changes made here do not reach other
    // drawables loaded from the same resource.
    val mutable = drawable.mutate()
    mutable.setBounds(0, 0, size, size)
    return mutable
}

internal fun<T : MVVMView<StatefulViewModel>> T.showLoginMethodsActionSheet(res: Resources, data: Variant.List) {
    // When showInView returns null, no sheet is built and nothing is shown.
    val actionSheet = ActionSheetProvider.showInView(this)
    if (actionSheet != null) {
        val size = res.getDimensionPixelSize(R.dimen.wm_login_action_sheet_item_icon_size)
        val padding = res.getDimensionPixelOffset(R.dimen.wm_login_action_sheet_item_icon_padding)
        data.forEach {
            val dic = it.asMap()
            val mode = dic.getInt("mode")
            val title = dic.getString("title")
            // A mode of -1 marks the cancel entry, which gets its title but no icon and no select
            // listener.
            if (mode == -1) {
                actionSheet.addCancelButton(title)
            } else {
                actionSheet.addButtonWithLeftCompoundDrawable(title, getLoginMethodIconDrawable(res, mode, size), padding, 0, 0, LoginMethodSelectListener(this, mode, actionSheet))
            }
        }
        actionSheet.setOnButtonClickListener(ActionSheetDismissListener(actionSheet))
        actionSheet.showAnimated()
    }
}
