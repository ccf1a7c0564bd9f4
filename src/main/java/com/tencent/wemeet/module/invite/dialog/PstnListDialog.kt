/*
 * A bottom sheet for the country phone-number list that the user cannot drag, opened and closed
 * through companion helpers keyed by the tag "dialog_pstn_list". When showing, the helper first
 * hides the topmost ActivityHolder fragment's dialog so that it can reappear on back. It then adds
 * the new sheet synchronously.
 */
package com.tencent.wemeet.module.invite.dialog

import android.os.Bundle
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2

class PstnListDialog : BottomSheetFragment2() {

    override val layoutResId: Int
        get() = R.layout.wm_invite_fragment_country_pstn_list

    override fun isDraggable(): Boolean {
        return false
    }

    companion object {

        /**
         * Returns true only when a new sheet was added, and false when one with the same tag is
         * already visible.
         */
        fun show(host: ActivityHolder.Host, bundle: Bundle?) :Boolean {
            // A tagged fragment whose dialog exists but is not showing is dismissed so that a
            // fresh instance can replace it.
            fun isCurrentFragmentShowingElseDismiss(): Boolean {
                val fragment =
                    host.getBaseActivity().supportFragmentManager.findFragmentByTag("dialog_pstn_list")

                if (fragment is ActivityHolder) {
                    val dialog = fragment.dialog
                    if (dialog != null) {
                        if (dialog.isShowing) {
                            return true
                        } else {
                            dialog.dismiss()
                        }
                    }
                }

                return false
            }

            if (isCurrentFragmentShowingElseDismiss()) {
                return false
            }
            //这里需要将上一个Fragment先隐藏，再在回退时显示出来
            val lastFragment = host.getBaseActivity().supportFragmentManager.fragments
                .findLast { it is ActivityHolder }
            (lastFragment as? BottomSheetFragment)?.dialog?.hide()
            // commitNowAllowingStateLoss runs at once, so the tag lookup in a following call
            // already sees this fragment, even after state is saved.
            host.getBaseActivity().supportFragmentManager.beginTransaction()
                .add(PstnListDialog().also {
                    it.arguments = bundle
                }, "dialog_pstn_list").commitNowAllowingStateLoss()
            return true
        }

        fun dismiss(host: ActivityHolder.Host) {
            // The tag must match the one used in show.
            ActivityHolder.dismissByTag("dialog_pstn_list", host)
        }
    }
}
