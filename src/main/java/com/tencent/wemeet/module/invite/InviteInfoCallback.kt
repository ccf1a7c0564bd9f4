/*
 * Closes the invite info bottom sheet when its view reports a close, dismissing it by tag through
 * the fragment's hosting activity.
 */
package com.tencent.wemeet.module.invite

import com.tencent.wemeet.module.invite.view.InviteMraInfoView
import com.tencent.wemeet.sdk.base.ActivityHolder

class InviteInfoCallback(private val fragment: InviteMraInfoFragment) : InviteMraInfoView.Callback2 {
    override fun onClose() {
        // Expects the hosting activity to implement ActivityHolder.Host.
        InviteMraInfoFragment.dismiss(fragment.activity as ActivityHolder.Host)
    }
}
