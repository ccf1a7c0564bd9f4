/*
 * Sets up Bugly crash reporting once. If CrashModule already reports that it is initialized, the
 * call returns; otherwise a user strategy is built with an upload-process flag and the app
 * version, and reporting starts.
 */
package com.tencent.wemeet.crash.bugly

import android.app.Application
import android.content.Context
import com.tencent.bugly.CrashModule
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.wmp.PlatformExt

object CrashInitializer {
    fun initCrashReport(context: Context) {
        // Guards against a second init when the call is repeated.
        if (isInitialized()) return
        val strategy = CrashReport.UserStrategy(context)
        // The context must be the Application itself, or this cast throws ClassCastException.
        strategy.setUploadProcess(ProcessHelper.isUploadProcess(context as Application))
        strategy.appVersion = PlatformExt.getAppVersion()
        CrashReport.initCrashReport(context,"YOUR_BUGLY_APP_ID",false,strategy)
    }
    fun isInitialized(): Boolean {
        return CrashModule.getInstance().hasInitialized()
    }
}
