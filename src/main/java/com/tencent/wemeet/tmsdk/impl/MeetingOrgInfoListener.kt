/*
 * Converts an organization-info event into a MEETING_ORG_INFO callback for the in-meeting owner.
 * Each entry of the data map becomes a key of a JSON object, mapped to an array of its ids as
 * strings. The object is serialized into the json_users Bundle entry.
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
 * 组织内用户回调监听
 */
class MeetingOrgInfoListener constructor(private val owner: InMeetingServiceImpl) : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on query meeting organization info: $params", null, "unknown_file", "unknown_method", 0)
        val bundle = Bundle()
        val organizationUsers = JSONObject()
        if (params.has("data") && params.get("data").type() == Variant.TYPE_MAP && !params.get("data").asMap().isEmpty) {
            for (userId in params.get("data").asMap()) {
                val ids = userId.value
                // Entries whose value is not a non-empty list are dropped, so a data map holding
                // only such entries yields {} with no users key.
                if (ids.type() == Variant.TYPE_LIST && ids.asList().isNotEmpty()) {
                    val jsonArray = JSONArray()
                    for (id in ids.asList()) {
                        jsonArray.put(id.asString())
                    }
                    organizationUsers.put(userId.key, jsonArray)
                }
            }
        } else {
            // Without a usable data map, the fallback uses a single users key instead of per-entry
            // keys.
            organizationUsers.put("users", JSONArray())
        }
        bundle.putString(
            "json_users", organizationUsers.toString()
        )
        owner.sendCallback(
            Const.Callback.MEETING_ORG_INFO,
            params.getInt("code"),
            params.getString("msg"),
            bundle
        )
    }
}
