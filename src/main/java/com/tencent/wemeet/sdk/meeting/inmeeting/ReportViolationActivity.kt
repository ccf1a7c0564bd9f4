/*
 * Web view screen that loads the URL and title passed in the launching intent under the
 * "report_violation" scene, and ends its whole process when destroyed.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Process
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity

class ReportViolationActivity : GestureUIWebViewActivity() {

    companion object {}

    override fun initParams() {
        setScene("report_violation")
        // A missing extra becomes an empty string.
        setLoadingUrl(intent.getStringExtra("url") ?: "")
        setWebViewTitle(intent.getStringExtra("title") ?: "")
    }

    override fun onDestroy() {
        logLifecycle("ReportViolationActivity:onDestroy")
        super.onDestroy()
        // Runs after super.onDestroy so that the base class finishes its teardown before the
        // process is killed.
        Process.killProcess(Process.myPid())
    }
}
