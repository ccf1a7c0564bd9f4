/*
 * A stateless function object that returns a new KeyboardHelper.KeyboardResultReceiver on each
 * invocation.
 */
package com.tencent.wemeet.sdk.util

internal object KeyboardResultReceiverFactory : () -> KeyboardHelper.KeyboardResultReceiver {

    override fun invoke(): KeyboardHelper.KeyboardResultReceiver {
        return KeyboardHelper.KeyboardResultReceiver()
    }

}
