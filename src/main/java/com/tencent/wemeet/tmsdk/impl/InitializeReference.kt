/*
 * Exposes the dispatcher's sendInitParams as an InitParams consumer; both invoke and initialize
 * end in that one call with the same argument.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.tmsdk.data.InitParams

private class InitializeReference(private val receiver: CallbackDispatcher): (InitParams) -> Unit {
    // Static accessor for the dispatcher's private realInitialize
    fun initialize(value: InitParams): Unit = receiver.sendInitParams(value)
    override fun invoke(value: InitParams): Unit = initialize(value)
}
