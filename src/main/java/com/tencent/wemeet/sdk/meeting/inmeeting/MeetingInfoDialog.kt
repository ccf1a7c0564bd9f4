/*
 * A bottom-sheet fragment that shows the meeting-info layout under the tag "dialog_meeting_info".
 * The companion show leaves an already visible instance alone. Otherwise it hides the topmost
 * bottom sheet's dialog and adds a new instance synchronously. Once the view exists, and again
 * after each rotation to portrait, a one-shot LayoutHeightUpdater grows the sheet to fit its
 * content.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.DensityUtil

internal class MeetingInfoDialog : BottomSheetFragment() {
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(
            R.layout.wm_fragment_meeting_info,
            container,
            false
        )
    }

    override fun getLayoutHeight(): Int {
        return DensityUtil.dp2px(R.dimen.wm_meeting_info_panel_hei)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The height is adjusted at the next layout pass, when llContainer has been measured.
        updateLayoutHeight()
        val userListView: MeetingInfoView = view.findViewById(R.id.userListViewContainer)
        // Lets the info view close this dialog through DismissForwarder.
        userListView.setDismissProvider(DismissForwarder(this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateLayoutHeight()
        }
    }

    private fun updateLayoutHeight() {
        // If there is no view or no llContainer, nothing is registered and the height stays as it
        // was.
        val containerLayout = view?.findViewById<LinearLayout>(R.id.llContainer)
        containerLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
            LayoutHeightUpdater(
                this,
                containerLayout
            )
        )
    }

    companion object {
        fun show(host: ActivityHolder.Host) {
            val existingDialog = host.castActivity().supportFragmentManager.findFragmentByTag(
                "dialog_meeting_info"
            )?.let { ActivityHolder.BaseActivityHolder.fragmentToDialog(it)}
            existingDialog?.run {
                // An existing dialog that is not showing is dismissed, so that a new instance
                // replaces it.
                if (isShowing) return
                dismiss()
            }

            // hide the dialog of the topmost bottom sheet before showing this one
            host.castActivity().supportFragmentManager.fragments.findLast {
                it is BottomSheetFragment
            }?.also {
                (it as? BottomSheetFragment)?.dialog?.hide()
            }

            val newDialog = MeetingInfoDialog()
            host.castActivity().supportFragmentManager.beginTransaction().apply {
                // commitNowAllowingStateLoss adds the fragment synchronously and does not throw
                // after the state has been saved.
                add(newDialog, "dialog_meeting_info")
            }.commitNowAllowingStateLoss()
        }

        fun dismiss(host: ActivityHolder.Host) {
            ActivityHolder.BaseActivityHolder.dismissByTag("dialog_meeting_info", host)
        }
    }
}
