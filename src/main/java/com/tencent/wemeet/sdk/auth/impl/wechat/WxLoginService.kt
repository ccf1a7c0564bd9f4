/*
 * Bound Android service whose onBind returns the binder of a new WxLoginBinder.
 */
package com.tencent.wemeet.sdk.auth.impl.wechat

import android.app.Service
import android.content.Intent
import android.os.IBinder

class WxLoginService : Service() {

    override fun onBind(intent: Intent): IBinder = WxLoginBinder().asBinder()
}
