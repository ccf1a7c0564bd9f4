/*
 * Contract for checking a service's liveness and stopping it; destroyService defaults to false.
 */
package com.tencent.wemeet.tmsdk.ipc

internal interface ServiceController {
    fun isAlive(): Boolean
    fun stopAndUnbindService(destroyService: Boolean = false)
}
