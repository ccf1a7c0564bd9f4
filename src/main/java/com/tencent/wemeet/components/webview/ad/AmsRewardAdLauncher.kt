/*
 * Starts a reward ad controller by reflection, so this module needs no compile-time link to the
 * class that does the work. initRewardAd() builds the controller with its no-argument constructor
 * and passes params to its initController method. Any failure along the way, such as the class
 * being absent, is logged and swallowed, so callers get no error back.
 */
package com.tencent.wemeet.components.webview.ad

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object AmsRewardAdLauncher {

    @Suppress("unused")
    fun initRewardAd(params: Map<String, Any>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "openRewardAdPage", null, "unknown_file", "unknown_method", 0)
        try {
            val clazz = Class.forName("com.tencent.wemeet.module.splash.activity.AmsRewardAdController")

            val constructor = clazz.getDeclaredConstructor()
            constructor.isAccessible = true
            val controller = constructor.newInstance()

            // getMethod finds only public methods, and MutableMap::class.java matches a parameter
            // declared as java.util.Map.
            val startRewardActivityMethod = clazz.getMethod("initController", MutableMap::class.java)
            startRewardActivityMethod.isAccessible = true
            startRewardActivityMethod.invoke(controller, params)

            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "splash_reward start init ams sdk success!", null,
                "unknown_file", "unknown_method", 0)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "splash_reward start init ams sdk failed!", null,
                "unknown_file", "unknown_method", 0)
            e.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        }
    }

}
