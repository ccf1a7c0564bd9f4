/*
 * Routes in-meeting responses to one of two targets. If a one-shot MethodCallback is pending for
 * the action, the base class hands it over and removes it, and it alone receives the code and
 * message. Otherwise the action is treated as an event. Its fields are read from the bundle, with
 * fallback values, and passed to the InMeetingCallback listener.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.tmsdk.callback.InMeetingCallback
import com.tencent.wemeet.tmsdk.callback.PreMeetingCallback
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

internal class InMeetingMessageHandler : MessageHandler() {

    /**
     * Listener for events that have no pending call; while it is null, those events are dropped.
     */
    private var inMeetingCallback: InMeetingCallback? = null

    fun setInMeetingCallback(inMeetingCallback: InMeetingCallback?) {
        this.inMeetingCallback = inMeetingCallback
    }

    fun getInMeetingCallback(): InMeetingCallback? {
        return inMeetingCallback
    }

    override fun handleMessage(action: Const.Callback, code: Int, message: String?, data: Bundle?) {

        LogUtils.debug { InMeetingMessageDescriber(action, code, message, data).describe() }


        // getCallback removes the entry, so a pending call is answered at most once. A second
        // response for the same action falls through to the event branch below.
        getCallback(action)?.also { callback ->
            val result = when (action) {
                Const.Callback.SWITCH_CAPTION -> {
                    Bundle()
                }
                Const.Callback.UPDATE_CAPTION_SETTINGS -> {
                    Bundle()
                }

                else -> Bundle()
            }
            callback.onMethodCallback(code, message ?: "", result)
        } ?: run {
            when (action) {
                Const.Callback.INVITE_CALLBACK -> {
                    // With no bundle the listener is not called. A missing info key gives an empty
                    // string, and the second argument is always empty.
                    data?.apply {
                        getInMeetingCallback()?.onInviteMeeting(
                            getString("info", ""),
                            ""
                        )
                    }
                }
                Const.Callback.MEETING_INFO_CALLBACK -> {
                    data?.apply {
                        getInMeetingCallback()?.onShowMeetingInfo(
                            getString("info", ""),
                            ""
                        )
                    }
                }
                Const.Callback.UNIVERSAL_ACTION_RESULT -> {
                    // Bundle.getInt returns 0 for a missing key, so ACTION_TYPE_DEFAULT is used
                    // only when no bundle arrived at all.
                    inMeetingCallback?.onActionResult(
                        data?.getInt("action_type")
                            ?: PreMeetingCallback.ACTION_TYPE_DEFAULT, code, message ?: ""
                    )
                }
                Const.Callback.LEAVE_MEETING_RESULT -> {
                    // Type falls back to 1 both when the key is absent and when there is no
                    // bundle. For example, null data with code 0 reports type 1, an empty message
                    // and an empty meeting code.
                    inMeetingCallback?.onLeaveMeeting(
                        data?.getInt("type", 1) ?: 1,
                        code,
                        message ?: "",
                        data?.getString("meeting_code") ?: ""
                    )
                }
                Const.Callback.ON_PIP_MODE_CHANGED -> {
                    if (data != null) {
                        getInMeetingCallback()?.onPipModeChanged(data.getString("data") ?: "")
                    }
                }
                Const.Callback.SWITCH_PIP_RESULT -> {
                    // The listener fires only when a bundle arrived, though only the code and
                    // message are passed on.
                    if (data != null) {
                        getInMeetingCallback()?.onSwitchPiPResult(code, message ?: "")
                    }
                }
                Const.Callback.MEETING_ORG_INFO -> {
                    if (data != null) {
                        getInMeetingCallback()?.onQueryCustomOrgInfo(data.getString("json_users") ?: "")
                    }
                }
                Const.Callback.INVITE_USER_CALLBACK -> {
                    if (data != null) {
                        getInMeetingCallback()?.onInviteUsers(data.getString("json_users") ?: "")
                    }
                }
                Const.Callback.SWITCH_CAPTION_ACTION_RESULT -> {
                    if (data != null) {
                        // getBoolean yields false when is_open is absent, so a bundle without the
                        // key reports captions as closed.
                        getInMeetingCallback()?.onCaptionSwitchChanged(
                            data.getBoolean("is_open")
                        )
                    }
                }
                Const.Callback.UPDATE_CAPTION_SETTINGS_ACTION_RESULT -> {
                    if (data != null) {
                        // The new caption settings are taken from the message text, not read from
                        // the bundle.
                        getInMeetingCallback()?.onCaptionSettingChanged(message ?: "")
                    }
                }
                else -> {}
            }
        }
    }
}
