/*
 * Turns invite-users events into an INVITE_USER_CALLBACK for the in-meeting owner. The users list
 * is converted to a JSON object whose users key holds the ids as strings. That object is
 * serialized into the json_users Bundle entry, sent alongside the code and message.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const
import org.json.JSONArray
import org.json.JSONObject

/**
 * 邀请用户回调监听
 */
class InviteUsersListener constructor(private val owner: InMeetingServiceImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onInviteUsers: $params", null, "unknown_file", "unknown_method", 0)
        val bundle = Bundle()
        val successUsers = JSONObject()
        // A missing, non-list or empty users value all produce {"users":[]}, so the receiver
        // always gets the key.
        if (params.has("users") && params.get("users").type() == Variant.TYPE_LIST && !params.get("users").asList().isEmpty()) {
            val users = params.get("users")
            val jsonArray = JSONArray()
            for (id in users.asList()) {
                jsonArray.put(id.asString())
            }
            successUsers.put("users", jsonArray)
        } else {
            successUsers.put("users", JSONArray())
        }
        bundle.putString(
            "json_users", successUsers.toString()
        )
        owner.sendCallback(
            Const.Callback.INVITE_USER_CALLBACK,
            if (params.has("code")) params.getInt("code") else 0,
            params.getString("msg"),
            bundle
        )
    }
}
