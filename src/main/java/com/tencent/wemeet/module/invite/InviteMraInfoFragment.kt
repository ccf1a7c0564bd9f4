/*
 * Shows and dismisses a bottom sheet that inflates the invite info layout and connects its close
 * callback. show and dismiss share the one tag "dialog_mra_invite_info", so dismiss removes
 * whatever show added. InviteInfoCallback calls dismiss when the view closes.
 */
package com.tencent.wemeet.module.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.module.invite.view.InviteMraInfoView
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment

class InviteMraInfoFragment : BottomSheetFragment() {
    companion object {
        fun show(host: ActivityHolder.Host) {
            val manager = host.getBaseActivity().supportFragmentManager
            // A sheet already showing under this tag is kept; a hidden one is dismissed and replaced.
            val existing = (manager.findFragmentByTag("dialog_mra_invite_info") as? ActivityHolder)?.dialog
            if (existing != null) {
                if (existing.isShowing) {
                    return
                }
                existing.dismiss()
            }
            // The list is searched from its end, so only the most recently added ActivityHolder
            // fragment's dialog is hidden, not dismissed; one that is not a BottomSheetFragment
            // gives null and nothing is hidden.
            val fragments = host.getBaseActivity().supportFragmentManager.fragments
            val dialog =
                fragments.findLast { it is ActivityHolder }?.let { (it as? BottomSheetFragment)?.dialog }
            dialog?.hide()
            val fragment = InviteMraInfoFragment()
            // Commits synchronously, so a repeated show finds the new fragment by tag at once,
            // without throwing if state was already saved.
            manager.beginTransaction().add(fragment, "dialog_mra_invite_info").commitNowAllowingStateLoss()
        }

        fun dismiss(host: ActivityHolder.Host) {
            ActivityHolder.dismissByTag("dialog_mra_invite_info", host)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The third argument false leaves the inflated view unattached to the container.
        return inflater.inflate(R.layout.wm_invite_fragment_mra_invite_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so the close callback is attached to the inflated
        // InviteMraInfoView.
        view.findViewById<InviteMraInfoView>(R.id.inviteMraInfoView).callback = InviteInfoCallback(this)
    }
}
