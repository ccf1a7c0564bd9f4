/*
 * Clears the X5 cache, passes two TBS settings to QbSdk and then forces QbSdk to use the system
 * WebView, all as one launch task.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.smtt.sdk.QbSdk
import com.tencent.wemeet.app.x5.X5Manager
import com.tencent.wemeet.sdk.vmlaunch.InitTask
import java.util.HashMap

internal class WebQbsdkTask(name: String = "WebQbsdkTask") : InitTask(name) {

    override fun run() {
        X5Manager.clearCache()

        val map = HashMap<String, Any>()
        map.put("use_speedy_classloader", true)
        map.put("use_dexloader_service", true)
        // The map turns on the speedy class loader and the dex loader service options.
        QbSdk.initTbsSettings(map)

        QbSdk.forceSysWebView()
    }
}
