/*
 * Initializes ActivityStackManager as a launch task named "WebStackInit".
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.sdk.vmlaunch.InitTask

internal class WebStackInitTask(name: String = "WebStackInit") : InitTask(name) {

    override fun run() {
        ActivityStackManager.init()
    }
}
