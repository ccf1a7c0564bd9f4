/*
 * Exposes the dispatcher's handleSchema as a String consumer; invoke passes the string straight
 * through unchanged.
 */
package com.tencent.wemeet.tmsdk.impl

private class HandleSchemaReference(private val receiver: CallbackDispatcher): (String) -> Unit {
    fun handleSchema(value: String): Unit = receiver.handleSchema(value)
    override fun invoke(value: String): Unit = handleSchema(value)
}
