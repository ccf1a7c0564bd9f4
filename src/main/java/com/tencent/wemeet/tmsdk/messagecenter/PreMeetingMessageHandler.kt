/*
 * Routes pre-meeting responses either to a pending one-shot MethodCallback for the action, taken
 * from the base map, or, when none is pending, to the PreMeetingCallback listener as an event.
 * Only the ring-invitation result hands the received bundle to the pending call; every other
 * answer carries an empty Bundle. Event fields are read from the bundle with fallbacks, and events
 * are dropped while no listener is set.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.tmsdk.callback.PreMeetingCallback
import com.tencent.wemeet.tmsdk.data.InviteUserType
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

internal class PreMeetingMessageHandler : MessageHandler() {

    private var preMeetingCallback: PreMeetingCallback? = null

    fun setPreMeetingCallback(preMeetingCallback: PreMeetingCallback?) {
        this.preMeetingCallback = preMeetingCallback
    }

    override fun handleMessage(action: Const.Callback, code: Int, message: String?, data: Bundle?) {

        LogUtils.debug { PreMeetingMessageDescriber(action, code, message, data).describe() }

        getCallback(action)?.also { callback ->
            val result = when (action) {
                Const.Callback.RING_INVITATION_RESULT -> {
                    // When data is null, the caller still gets a non-null, empty Bundle.
                    data ?: Bundle()
                }
                else -> Bundle()
            }
            callback.onMethodCallback(code, message ?: "", result)
        } ?: run {
            when (action) {
                Const.Callback.JOIN_MEETING_RESULT -> {
                    // A missing meeting_code or a missing bundle yields an empty string.
                    preMeetingCallback?.onJoinMeeting(
                        code, message ?: "", data?.getString("meeting_code") ?: ""
                    )
                }
                Const.Callback.SCREEN_CAST_RESULT -> {
                    preMeetingCallback?.onShowScreenCastResult(code, message ?: "")
                }
                Const.Callback.ACTION_RESULT -> {
                    preMeetingCallback?.onActionResult(
                        data?.getInt("action_type")
                            ?: PreMeetingCallback.ACTION_TYPE_DEFAULT, code, message ?: ""
                    )
                }
                Const.Callback.SHOW_ADDRESS_BOOK_RESULT -> {
                    // The unknown type is used only when no bundle arrived, since getInt returns 0
                    // for a missing key. json_data may reach the listener as null.
                    preMeetingCallback?.onShowAddressBook(
                        data?.getInt("user_type")
                            ?: InviteUserType.InviteTypeUnknown.value,
                        data?.getString("json_data")
                    )
                }
                Const.Callback.RING_INVITATION_EVENT -> {
                    // Both values are null only when there is no bundle. A bundle that lacks
                    // ring_state gives a state of 0.
                    preMeetingCallback?.onRingInvitationEvent(
                        data?.getInt("ring_state"),
                        data?.getString("ring_info")
                    )
                }
                else -> {}
            }
        }
    }
}
