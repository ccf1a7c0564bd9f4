/*
 * Shows the raised-hands list as a bottom sheet that cannot be dragged, and closes that sheet from
 * each of its exits. The companion's show method adds at most one visible sheet under its tag.
 * Before adding the new fragment, it hides the dialog of the topmost existing sheet. The new
 * fragment is then added synchronously.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2

/**
 * Bottom sheet listing raised hands; confirm, close and the member view's own dismiss callback all
 * end in dismissSheet.
 */
class HandupListDialogFragment : BottomSheetFragment2(), HandupListCallback {
    override val layoutResId = R.layout.wm_fragment_handup_list_meeting
    /**
     * Returning false turns off dragging, so the sheet closes only through the dismiss paths wired
     * below.
     */
    override fun isDraggable() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val panelView = view.findViewById<HandupListMemberView>(R.id.handsupListContent)
        panelView.binding.userListBack.setOnClickListener(::onConfirmClicked)
        panelView.binding.userListClose.setOnClickListener(::onCloseClicked)
        // Registers this fragment so the member view can call onHandupDismissed.
        panelView.setCallback(this)
    }

    private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissSheet()
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissSheet()
    }

    override fun onHandupDismissed() {
        dismissSheet()
    }

    companion object {
        private const val TAG = "dialog_webinar_handup_users"
        /**
         * Returns false, and changes nothing, when a fragment under TAG already has a showing
         * dialog. Otherwise it returns true after adding a new fragment.
         */
        fun show(host: ActivityHolder.Host): Boolean {
            val fragmentManager = host.getBaseActivity().supportFragmentManager
            (fragmentManager.findFragmentByTag(TAG) as? ActivityHolder)?.dialog?.let { dialog ->
                if (dialog.isShowing) return false
                // A tagged fragment whose dialog exists but is not showing gets that dialog
                // dismissed before the new copy is added.
                dialog.dismiss()
            }

            // hide the dialog of the topmost sheet
            val topFragment = host.getBaseActivity().supportFragmentManager.fragments.lastOrNull { it is ActivityHolder }
            (topFragment as? BottomSheetFragment)?.dialog?.hide()
            // commitNow runs the add before show returns. The state-loss variant also lets it run
            // after the activity's state has been saved.
            fragmentManager.beginTransaction().run {
                add(HandupListDialogFragment(), TAG)
                commitNowAllowingStateLoss()
            }
            return true
        }
    }
}
