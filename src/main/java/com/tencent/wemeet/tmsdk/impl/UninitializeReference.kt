/*
 * Exposes the dispatcher's uninitialize as a String consumer; invoke passes the string straight
 * through unchanged.
 */
package com.tencent.wemeet.tmsdk.impl

private class UninitializeReference(private val receiver: CallbackDispatcher): (String) -> Unit {
    fun uninitialize(value: String): Unit = receiver.uninitialize(value)
    override fun invoke(value: String): Unit = uninitialize(value)
}
