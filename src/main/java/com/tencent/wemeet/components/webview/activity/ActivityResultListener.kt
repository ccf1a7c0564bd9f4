/*
 * Logs every activity result delivered to UIWebViewActivity. Only request code 2020 triggers the
 * DevicePlugin call with action 225; any other request code is logged and then ignored.
 */
package com.tencent.wemeet.components.webview.activity

import android.content.Intent
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ActivityResultListener(private val webViewActivity: UIWebViewActivity) : BaseActivity.ActivityResultListener {
    override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$requestCode, $resultCode, $data", null, "unknown_file", "unknown_method", 0)
        if (requestCode == 2020) {
            this@ActivityResultListener.webViewActivity.callPlugin("DevicePlugin", 225)
        }
    }
}
