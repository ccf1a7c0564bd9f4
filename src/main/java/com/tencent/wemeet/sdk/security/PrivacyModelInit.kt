/*
 * Supplies the device model as a function value. Invoking the object reads
 * DeviceInfo.getDeviceModel() again on every call, with no caching.
 */
package com.tencent.wemeet.sdk.security

import com.tencent.wemeet.sdk.util.DeviceInfo

internal object PrivacyModelInit : () -> String{

    override fun invoke(): String {
        return model
    }

    val model: String
        get() = DeviceInfo.getDeviceModel()
}
