/*
 * Singleton function object that returns the fixed log text for a bind attempt that failed and
 * will be retried.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object BindServiceFailedLog : () -> String {

    private fun bindFailedMessage(): String {
        return "bindService failed, retry!!"
    }

    override fun invoke() = bindFailedMessage()
}
