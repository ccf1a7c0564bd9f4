/*
 * Event callback that passes the licence URL and key from the event parameters to the TXLiveBase
 * singleton, together with the application context.
 */
package com.tencent.wemeet.module.meetinglive.player

import com.tencent.rtmp.TXLiveBase
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant

internal class LicenceCallback : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        val url = params.getString("licence_url")
        val key = params.getString("licence_key")
        TXLiveBase.getInstance().setLicence(AppGlobals.application, url, key)
    }
}
