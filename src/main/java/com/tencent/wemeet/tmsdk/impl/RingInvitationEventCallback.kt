/*
 * Forwards a ring-invitation state event to the host as RING_INVITATION_EVENT, copying ring_state
 * and ring_info into a Bundle. The code is always 0 and the message is always empty.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.tmsdk.ipc.Const

class RingInvitationEventCallback(private val host: PreMeetingServiceCommonImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        val bundle = Bundle().apply {
            putInt("ring_state", params.getInt("ring_state"))
            putString("ring_info", params.getString("ring_info"))
        }
        host.sendCallback(Const.Callback.RING_INVITATION_EVENT, 0, "", bundle)
    }
}
