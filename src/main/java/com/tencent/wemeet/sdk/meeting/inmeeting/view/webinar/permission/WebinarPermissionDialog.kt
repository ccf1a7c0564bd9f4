/*
 * Shows the webinar permissions bottom sheet, keeping only one visible instance under its fragment
 * tag and hiding whichever sheet was on top before it.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2

class WebinarPermissionDialog : BottomSheetFragment2() {

    override val layoutResId: Int = R.layout.wm_fragment_webinar_permissions

    companion object {
        /**
         * Returns false when a sheet under this tag is already showing. A hidden one is dismissed
         * and replaced, and the add commits at once, so a repeat call finds it by tag.
         */
        fun show(host: ActivityHolder.Host): Boolean {
            val fm = host.getBaseActivity().supportFragmentManager
            val fragment: ActivityHolder? =
                fm.findFragmentByTag("dialog_webinar_permissions") as? ActivityHolder
            val dialog = fragment?.dialog
            if (dialog != null) {
                if (dialog.isShowing) return false
                dialog.dismiss()
            }
            ((host.getBaseActivity().supportFragmentManager.fragments.findLast { it is ActivityHolder } as? BottomSheetFragment)?.dialog)?.hide()
            fm.beginTransaction().add(WebinarPermissionDialog(), "dialog_webinar_permissions").commitNowAllowingStateLoss()
            return true
        }
    }
}
