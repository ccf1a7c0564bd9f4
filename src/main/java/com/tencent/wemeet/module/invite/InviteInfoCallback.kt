package com.tencent.wemeet.module.invite

import com.tencent.wemeet.module.invite.view.InviteMraInfoView
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment

class InviteInfoCallback(private val fragment: InviteMraInfoFragment) : InviteMraInfoView.Callback2 {
    override fun onClose() {
        // Expects the hosting activity to implement BaseBottomSheetFragment.Host.
        InviteMraInfoFragment.dismiss(fragment.activity as BaseBottomSheetFragment.Host)
    }
}
