/*
 * Shows the member-selection panel in a bottom-sheet dialog that ordinary dismissal does not
 * close, and passes a stored callback and the host activity to that panel. Launcher.show will not
 * stack a second copy tagged "dialog_select_member", hides the dialog of the previous bottom
 * sheet, then adds a new fragment at once. setCallback has to run before the view is created,
 * because the callback is copied into the panel only in onViewCreated. The panel receives the
 * activity in onActivityCreated and loses it again in onDestroyView.
 */
package com.tencent.wemeet.module.chat.view

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.castActivity
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.meeting.inmeeting.DialogStatView
import com.tencent.wemeet.sdk.meeting.inmeeting.DismissStatDialog

internal class SelectMemberDialogFragment : DismissStatDialog() {
    /**
     * Held only until onViewCreated, when bindCallback copies it onto the panel. A later
     * setCallback does not reach the panel.
     */
    private var callback: SelectMemberFragmentView.SelectMemberCallback? = null

    fun setCallback(callback: SelectMemberFragmentView.SelectMemberCallback?) {
        this.callback = callback
    }

    override val layoutId = R.layout.wm_fragment_select_member

    override fun getStatView(): DialogStatView? {
        return view?.findViewById(R.id.dummyDialogStat)
    }

    /**
     * If the callback is null, the panel is left unchanged.
     */
    private fun bindCallback() {
        view?.findViewById<SelectMemberFragmentView>(R.id.panelSelectMember)
            ?.run {
                callback?.let { setCallback(it) }
            }
    }

    private fun setTouchOutsideListener() {
        setTouchOutsizeInterceptListener(SelectMemberDismissListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity is handed over only once it exists. onDestroyView clears it before super
        // runs, so the panel does not keep it after the view is gone.
        view?.findViewById<SelectMemberFragmentView>(R.id.panelSelectMember)
            ?.setActivity(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTouchOutsideListener()
        bindCallback()
    }

    override fun onDestroyView() {
        view?.findViewById<SelectMemberFragmentView>(R.id.panelSelectMember)
            ?.setActivity(null)

        super.onDestroyView()
    }

    override fun dismissable(): Boolean {
        return false
    }

    override fun getDialogType(): Int {
        return 1
    }

    companion object Launcher {
        fun show(host: ActivityHolder.Host, callback: SelectMemberFragmentView.SelectMemberCallback): Boolean {
            val fm = host.castActivity().supportFragmentManager
            val existDialog = (fm.findFragmentByTag("dialog_select_member") as? ActivityHolder)?.dialog

            if (existDialog != null) {
                // A dialog that is already visible makes show return false and leaves the screen
                // unchanged. A hidden one is dismissed and replaced.
                if (existDialog.isShowing) {
                    return false
                }
                existDialog.dismiss()
            }

            // Takes the last ActivityHolder fragment. If that fragment is not a
            // BottomSheetFragment, nothing is hidden. The dialog is only hidden, not dismissed.
            val prevFragment = host.castActivity().supportFragmentManager.fragments
                .lastOrNull { it is ActivityHolder } as? BottomSheetFragment
            prevFragment?.dialog?.hide()

            // The add is committed synchronously, even after state is saved, so the fragment
            // exists before show returns true.
            return fm.beginTransaction()
                .add(SelectMemberDialogFragment().apply { setCallback(callback) }, "dialog_select_member")
                .commitNowAllowingStateLoss()
                .let { true }
        }

        fun dismiss(host: ActivityHolder.Host) {
            ActivityHolder.dismissByTag("dialog_select_member", host)
        }
    }
}
