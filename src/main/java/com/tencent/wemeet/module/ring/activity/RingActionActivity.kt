package com.tencent.wemeet.module.ring.activity

import android.content.Intent
import android.os.Bundle
import com.tencent.wemeet.module.ring.notification.RingInviteController
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag

/**
 * [RingInviteController] 所发送的 [Notification] 中，点击后直接启动的接听/展开按钮绑定到此
 */
class RingActionActivity : BaseActivity() {

    override fun onCreateComplete(bundle: Bundle?) {
        super.onCreateComplete(bundle)

        val intent = intent
        LogTag.DEFAULT.i("$intent")
        if (intent == null) {
            close()
            return
        }

        handleIntent(intent)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    private fun handleIntent(intent: Intent) {
        val inviteId = intent.getStringExtra(RingInviteController.ExtraInviteId)
        if (inviteId == null || inviteId.isEmpty()) {
            LogTag.DEFAULT.e("no invite id: ${intent.extras}")
            close()
            return
        }

        when (intent.action) {
            RingInviteController.ActionAccept -> RingInviteController.accept(inviteId)
            RingInviteController.ActionExpand -> RingInviteController.expand(inviteId)
            else -> {
                LogTag.DEFAULT.e("illegal action: ${intent.action}")
            }
        }

        finish()
    }

    private fun close() {
        finish()
    }
}
