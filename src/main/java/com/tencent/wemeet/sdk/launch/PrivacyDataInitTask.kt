/*
 * Task that copies the device model and manufacturer from DeviceInfo into EGLUtil's static fields
 * when it runs.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.xcast.EGLUtil

class PrivacyDataInitTask : Task("PrivacyDataInit") {
    override fun run() {
        EGLUtil.sDeviceModel = DeviceInfo.getDeviceModel()
        EGLUtil.sDeviceManufacturer = DeviceInfo.getManufacture()
    }
}
