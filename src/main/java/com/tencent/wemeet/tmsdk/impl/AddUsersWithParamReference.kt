package com.tencent.wemeet.tmsdk.impl

/**
 * Binds one dispatcher; the string goes through the static bridge, not a direct member call.
 */
private class AddUsersWithParamReference(private val receiver: CallbackDispatcher): (String) -> Unit {
    // Static accessor for the dispatcher's private realAddUsersWithParam
    fun addUsersWithParam(value: String): Unit = receiver.sendStringParam(value)
    override fun invoke(value: String): Unit = addUsersWithParam(value)
}
