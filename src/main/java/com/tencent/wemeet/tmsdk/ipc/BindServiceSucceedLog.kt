/*
 * Singleton function object that returns the fixed log text for a successful bind.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object BindServiceSucceedLog : () -> String {

    private fun bindSucceedMessage(): String {
        return "bindService succeed"
    }

    override fun invoke() = bindSucceedMessage()
}
