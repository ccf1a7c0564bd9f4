/*
 * Serial task that initializes the router navigator, installs GestureWebViewOpener as its browser
 * navigator, and then hands an empty block to AppInitializer.runWhenInitialized.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.components.webview.manager.GestureWebViewOpener
import com.tencent.wemeet.sdk.AppInitializer
import com.tencent.wemeet.sdk.base.router.WeMeetRouterNavigator
import com.tencent.wemeet.sdk.taskflow.Task

class SetCommonStateTask : Task(name = "SetCommonStateTask", serialExec = true) {
    override fun run() {
        // init runs before setBrowserNavigator, so the navigator is set up first.
        WeMeetRouterNavigator.init()
        WeMeetRouterNavigator.setBrowserNavigator(GestureWebViewOpener)

        AppInitializer.runWhenInitialized {

        }
    }
}
