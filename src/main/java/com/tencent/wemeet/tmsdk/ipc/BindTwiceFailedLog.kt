/*
 * Singleton function object that returns the fixed log text for the case where both bind attempts
 * failed.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object BindTwiceFailedLog : () -> String {

    private fun bindTwiceFailedMessage(): String {
        return "bindService twice failed , then inform the client by called onServiceConnected()"
    }

    override fun invoke() = bindTwiceFailedMessage()
}
