/*
 * Shares a local image to QQ through the shared Tencent SDK instance. launchShare puts the app
 * name and image path into a Bundle and passes it to shareToQQ together with this object's
 * listener. isAppInstalled checks for QQ through that same instance.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.base.TencentHolder
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam

open class ShareToActivitySharing(private val params: ShareParam) : Sharing() {

    companion object

    /**
     * Each sharing object creates one listener and reuses it for every launch, so all QQ results
     * for this object arrive at the same listener.
     */
    private var listener = QQShareListener(this)

    override fun launchShare(activity: Activity) {
        val bundle = Bundle()
        bundle.putInt("req_type", 5)
        bundle.putString("appName", params.appName)
        bundle.putString("imageLocalUrl", params.path)
        TencentHolder.getTencentInstance().shareToQQ(activity, bundle, listener)
    }

    override fun isAppInstalled(context: Context): Boolean {
        return TencentHolder.getTencentInstance().isQQInstalled(context)
    }

    override val minAppVersion: Int
        get() = R.string.wm_qq_not_installed
}
