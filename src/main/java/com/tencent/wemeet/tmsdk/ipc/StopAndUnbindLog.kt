/*
 * Stateless lazy log-message supplier for the stop-and-unbind event, kept as one shared object.
 */
package com.tencent.wemeet.tmsdk.ipc

private object StopAndUnbindLog : () -> Any? {
    override fun invoke() = "stop and unbind service"
}
