/*
 * Hosts the send-invitation layout inside BaseActivity. After creation completes, it sets a fixed
 * status bar color. It reports an opaque status bar, enabled swipe-back and fullscreen mode.
 */
package com.tencent.wemeet.sdk.meeting.call

import android.os.Bundle
import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

class SendInvitationActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.wm_activity_send_invitation
    }

    /**
     * super runs first, so the base setup is done before the status bar color is applied.
     */
    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        setStatusBarColor(R.color.wm_send_invitation_bg)
    }

    override fun isTransparentStatusBar(): Boolean {
        return false
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun isFullscreenMode(): Boolean {
        return true
    }

}
