/*
 * A single shared object that supplies the fixed text logged for a null remote callback.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object NullCallbackDescription : Function0<String> {

    override fun invoke(): String {
        return "remote callback should not be null"
    }
}
