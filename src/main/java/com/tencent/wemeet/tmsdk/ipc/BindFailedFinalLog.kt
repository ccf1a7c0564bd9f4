/*
 * Singleton function object that returns the fixed final bind-failure log text when invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object BindFailedFinalLog : () -> String {

    private fun bindFailedFinalMessage(): String {
        return "bindService failed in final"
    }

    override fun invoke() = bindFailedFinalMessage()
}
