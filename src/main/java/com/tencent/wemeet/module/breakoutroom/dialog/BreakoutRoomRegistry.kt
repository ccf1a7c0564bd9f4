/*
 * Shows the breakout room layout in a bottom sheet fragment that is found and removed by the tag
 * "dialog_break_out_room". show first checks for an existing fragment under that tag. It then
 * hides the dialog of the last ActivityHolder fragment and adds a new fragment synchronously.
 * dismiss hands the same tag to ActivityHolder.dismissByTag.
 */
package com.tencent.wemeet.module.breakoutroom.dialog

import com.tencent.wemeet.sdk.base.castActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.module.breakoutroom.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment

class BreakoutRoomRegistry : BottomSheetFragment() {

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(
            R.layout.wm_fragment_breakout_room, container,
            true
        )
    }

    companion object {

        // 展示弹窗
        fun show(host: ActivityHolder.Host) {
            val fragmentManager = host.castActivity().supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag("dialog_break_out_room")
            val dialog = (fragment as? ActivityHolder)?.dialog
            // If a dialog with this tag is already showing, the call returns. If it is hidden, it
            // is dismissed and a fresh fragment is added rather than reshowing it. The other sheet
            // is hidden, not dismissed, so it can be shown again later.
            if (dialog != null) {
                // dialog已经展示，不用处理
                if (dialog.isShowing) return
                else dialog.dismiss()
            }

            // 隐藏其他 fragment 弹框
            (host.castActivity().supportFragmentManager.fragments.lastOrNull { it is ActivityHolder } as? BottomSheetFragment)?.dialog?.hide()

            // 展示当前 fragment 弹框
            fragmentManager
                .beginTransaction()
                .add(BreakoutRoomRegistry(), "dialog_break_out_room")
                .commitNowAllowingStateLoss()
        }

        // 关闭弹窗
        fun dismiss(host: ActivityHolder.Host) {
            // Must use the same tag string as show, or the fragment that show added will not be
            // found.
            ActivityHolder.dismissByTag(
                tag = "dialog_break_out_room",
                host = host
            )
        }

    }

}
