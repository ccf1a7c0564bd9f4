/*
 * Builds the log text flagging a repeated API call for the given action.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import com.tencent.wemeet.tmsdk.ipc.Const

class DuplicateCallDescriber(
    private val action: Const.Callback
) {
    fun describe() = "duplicate api call, action=$action"
}
