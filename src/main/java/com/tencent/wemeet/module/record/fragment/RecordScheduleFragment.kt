/*
 * A bottom sheet for scheduled recording with a close button, plus a companion that shows and
 * dismisses it under one fragment tag. Showing is refused while a sheet with that tag is visible.
 * Otherwise the topmost ActivityHolder bottom sheet is hidden and a new sheet is added at once.
 */
package com.tencent.wemeet.module.record.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.castActivity
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2

class RecordScheduleFragment: BottomSheetFragment2() {
    override val layoutResId: Int
        get() = R.layout.wm_fragment_schedule_record

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeBtn = view.findViewById<ImageView>(R.id.close)
        closeBtn.setOnThrottleClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Returns false and adds nothing when the tagged dialog is showing; otherwise returns true
         * after the new fragment is committed.
         */
        fun show(host: ActivityHolder.Host): Boolean {
            val fragmentManager = host.castActivity().supportFragmentManager
            // The safe cast treats a tagged fragment that is not an ActivityHolder as absent.
            val recordFragmentDialog = fragmentManager.findFragmentByTag("dialog_record_detail") as? ActivityHolder
            recordFragmentDialog?.dialog?.let {
                if (it.isShowing) {
                    return false
                } else {
                    // A tagged dialog that exists but is hidden is dismissed. The new fragment
                    // below is then added without removing the old fragment.
                    it.dismiss()
                }
            }
            // 找到正在显示的底部弹窗，将其隐藏
            host.castActivity().supportFragmentManager.fragments.lastOrNull { it is ActivityHolder }
                ?.let { fragment ->
                    (fragment as? BottomSheetFragment)?.dialog?.hide()
                }
            // The commit runs at once, even after state is saved, so the next show call's tag
            // lookup already finds this fragment.
            fragmentManager.beginTransaction()
                .add(RecordScheduleFragment(), "dialog_record_detail").commitNowAllowingStateLoss()
            return true
        }

        fun dismiss(host: ActivityHolder.Host) {
            // Uses the same tag as show, so both tags must change together.
            ActivityHolder.dismissByTag("dialog_record_detail", host)
        }
    }
}
