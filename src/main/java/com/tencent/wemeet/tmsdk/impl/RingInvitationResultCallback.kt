/*
 * Relays a ring-invitation result event to the host as RING_INVITATION_RESULT with the event's
 * code and msg. It sends an empty Bundle with no extra fields.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.tmsdk.ipc.Const

class RingInvitationResultCallback(private val host: PreMeetingServiceCommonImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        val bundle = Bundle()
        host.sendCallback(Const.Callback.RING_INVITATION_RESULT, params.getInt("code"), params.getString("msg"), bundle)
    }
}
