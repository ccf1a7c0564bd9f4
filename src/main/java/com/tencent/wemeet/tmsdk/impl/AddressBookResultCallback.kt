/*
 * Turns an address-book result event into a Bundle for the host's SHOW_ADDRESS_BOOK_RESULT
 * callback. The Bundle holds user_type and a json_data string of the form {"users":[...]}, built
 * from the event's user_id list. The callback always reports code 0 and an empty message.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.data.InviteUserType
import com.tencent.wemeet.tmsdk.ipc.Const
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AddressBookResultCallback(private val host: PreMeetingServiceCommonImpl) : Service.OnEventCallback {
    @Throws(JSONException::class)
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showAddressBookResult: $params", null, "unknown_file", "unknown_method", 0)
        val bundle = Bundle().apply {
            // A missing user_type falls back to the unknown invite type, so the key is always set.
            putInt(
                "user_type", if (!params.has("user_type")) {
                    InviteUserType.InviteTypeUnknown.value
                } else params.getInt("user_type")
            )
        }

        val jsonObject = JSONObject()
        // A missing or non-list user_id gives an empty users array instead of leaving the key out,
        // so users is always present; for example, user_id ["a","b"] gives {"users":["a","b"]}.
        if (params.has("user_id") && params.get("user_id").type() == Variant.TYPE_LIST) {
            val userIds = params.get("user_id").asList()
            if (userIds.isNotEmpty()) {
                val jsonArray = JSONArray()
                for (item in userIds) {
                    jsonArray.put(item.asString())
                }
                jsonObject.put("users", jsonArray)
            } else {
                jsonObject.put("users", JSONArray()) // 空列表
            }
        } else {
            jsonObject.put("users", JSONArray()) // 默认空列表
        }

        bundle.putString("json_data", jsonObject.toString())

        host.sendCallback(Const.Callback.SHOW_ADDRESS_BOOK_RESULT, 0, "", bundle)
    }
}
