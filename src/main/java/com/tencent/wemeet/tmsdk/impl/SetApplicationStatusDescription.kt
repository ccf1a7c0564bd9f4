/*
 * Function object that builds the log text "setApplicationStatus: " followed by the AppState's
 * string form.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.tmsdk.ipc.Const

internal class SetApplicationStatusDescription(val state: Const.AppState) : () -> String {
    override operator fun invoke(): String = "setApplicationStatus: $state"
}
