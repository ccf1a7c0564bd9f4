/*
 * Shares a link with shareToQzone, using the same bundle keys as QqShare but ignoring thumb
 * priority. Only a non-blank remoteUrl is sent, wrapped in a one-element list under "imageUrl".
 * The request goes out directly, with the uiListener inherited from QqShare.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.base.TencentHolder
import com.tencent.wemeet.sdk.sharing.ShareParam

class QzoneShare(
    params: ShareParam
) : QqShare(params) {
    /**
     * This is the same ShareParam object the parent holds, so title and description are already
     * truncated by QqShare's init.
     */
    private val sharingParams = params

    override fun launchShare(activity: Activity) {
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", sharingParams.title)
        params.putString("summary", sharingParams.description)
        params.putString("targetUrl", sharingParams.url)
        params.putString("appName", sharingParams.appName)
        val imageUrl = sharingParams.thumb.remoteUrl
        if (!imageUrl.isNullOrBlank()) {
            params.putStringArrayList("imageUrl", arrayListOf(imageUrl))
        }

        TencentHolder.getTencentInstance()
            .shareToQzone(activity, params, uiListener)
    }

    override fun isAppInstalled(context: Context): Boolean {
        return TencentHolder.getTencentInstance()
                .isQQInstalled(context)
    }
}
