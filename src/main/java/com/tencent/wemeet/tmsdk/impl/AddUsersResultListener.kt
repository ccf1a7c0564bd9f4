/*
 * Turns the add-users result event from the service into a callback. The event's code and msg
 * become the result and message passed to the dispatcher under ADD_USERS_RESULT, and user_type
 * travels in the Bundle.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ipc.Const

internal class AddUsersResultListener(private val callbackDispatcher: CallbackDispatcher) :
    Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "addUsersResult: $params", null, "unknown_file", "unknown_method", 0)
    
        val callbackId = Const.Callback.ADD_USERS_RESULT
        val userType = params.getInt("user_type")
        val result = params.getInt("code")
        val message = params.getString("msg")
    
        // Only user_type goes into the Bundle; code and msg are passed as separate arguments.
        val data = Bundle().apply {
            putInt("user_type", userType)
        }

        callbackDispatcher.dispatchCallback(callbackId, result, message, data)
    }
}
