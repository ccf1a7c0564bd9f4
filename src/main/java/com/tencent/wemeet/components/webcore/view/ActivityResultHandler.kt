/*
 * Logs every activity result and, only for request code 2020, makes the owning browser view run
 * external action 225 on "DevicePlugin".
 */
package com.tencent.wemeet.components.webcore.view

import android.content.Intent
import android.util.Log
import com.tencent.wemeet.sdk.base.BaseActivity

class ActivityResultHandler internal constructor(private val browserView: CommonBrowserView) : BaseActivity.ActivityResultListener {
    override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i("CommonBrowserView","$requestCode, $resultCode, $data")
        if(requestCode == 2020){
            browserView.handleExternalAction("DevicePlugin", 225)
        }
    }
}
