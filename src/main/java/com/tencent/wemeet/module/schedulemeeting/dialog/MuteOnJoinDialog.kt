/*
 * Shows and dismisses a fixed-layout mute-on-join bottom sheet under one fragment tag, with the
 * same show rule as the membership picker. An already visible sheet makes show() return false, a
 * hidden one is dismissed and replaced, and the topmost bottom-sheet holder is hidden beneath the
 * new sheet.
 */
package com.tencent.wemeet.module.schedulemeeting.dialog

import android.os.Bundle
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2

class MuteOnJoinDialog : BottomSheetFragment2() {
    companion object {
        fun show(host: ActivityHolder.Host): Boolean {
            val current = host.getBaseActivity().supportFragmentManager.findFragmentByTag("dialog_mute_on_join_detail")
            val dialog = (current as? ActivityHolder)?.dialog
            if (null != dialog) {
                if (dialog.isShowing) {
                    return false
                } else {
                    dialog.dismiss()
                }
            }

            val parent = host.getBaseActivity().supportFragmentManager.fragments.findLast { it is ActivityHolder }
            (parent as? BottomSheetFragment)?.dialog?.hide()

            host.getBaseActivity().supportFragmentManager.beginTransaction().apply {
                // The arguments bundle is empty, because the sheet needs only its layout.
                add(MuteOnJoinDialog().apply { arguments = Bundle() },"dialog_mute_on_join_detail")
            }.commitNowAllowingStateLoss()
            return true
        }

        /**
         * Removes the sheet through ActivityHolder, using the same tag that show() adds it under.
         */
        fun dismiss(host: ActivityHolder.Host) {
            ActivityHolder.dismissByTag("dialog_mute_on_join_detail", host)
        }
    }

    override val layoutResId: Int
        get() = R.layout.wm_fragment_mute_on_join
}
