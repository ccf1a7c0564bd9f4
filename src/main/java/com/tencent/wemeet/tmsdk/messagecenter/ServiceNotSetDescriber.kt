/*
 * Builds the log message used when no handler is registered for a service type.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import com.tencent.wemeet.tmsdk.ipc.Const

class ServiceNotSetDescriber(
    private val serviceType: Const.ServiceType
) {
    fun describe() = "handler for service $serviceType not set!!"
}
