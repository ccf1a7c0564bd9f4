/*
 * Builds a WWMediaLink from the share parameters and sends it through MessageRouter. Results come
 * back through one shared WeComShareListener. The constructor trims the title and description
 * first, so the link carries the capped values. launchShare picks how the thumbnail is supplied
 * from the thumb's resolved priority. A remote URL is set on the link and sent at once, while the
 * default resource and the local path are loaded asynchronously into thumbData, and the request is
 * sent from the load callback.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.Context
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.base.MessageRouter
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wework.api.model.WWMediaLink

internal class WeWorkShareTask(private val params: ShareParam) : Sharing() {
    /**
     * Created once per task and passed to every sendAuthRequest, so all three thumbnail paths
     * report through the same callbacks.
     */
    val listener: MessageRouter.ResponseCallback = WeComShareListener(this)
    override val minAppVersion: Int
        get() = R.string.wm_wework_not_installed

    companion object {
    }

    /**
     * Runs at construction, before any launchShare call. It assigns to params in place, so the
     * ShareParam object the caller passed in is changed as well.
     */
    init {
        truncateFields()
    }

    override fun launchShare(activity: Activity) {
        val msg = WWMediaLink().apply {
            webpageUrl = params.url
            title = params.title
            description = params.description
            appPkg = params.packageName
            appName = params.appName
            appId = AuthConstants.corpId
        }

        val remoteUrl = params.thumb.remoteUrl
        when (params.thumb.resolvePriority()) {
            // If the thumb's remoteUrl is null, this branch sends nothing and no callback fires.
            Thumb.ThumbPriority.USE_REMOTE_URL -> remoteUrl?.let { url ->
                sendWithRemoteThumb(msg, url)
            }

            Thumb.ThumbPriority.USE_DEFAULT_RES -> sendWithDefaultThumb(activity, msg)
            Thumb.ThumbPriority.USE_LOCAL_PATH -> sendWithLocalThumb(msg)
        }
    }

    protected fun sendWithRemoteThumb(msg: WWMediaLink, remoteUrl: String) {
        msg.thumbUrl = remoteUrl
        MessageRouter.sendAuthRequest(msg, listener)
    }

    protected fun sendWithDefaultThumb(activity: Activity, msg: WWMediaLink) {

        // When the default resource fails, this falls back to the local path, which still sends
        // the request even if that load also returns null.
        params.thumb.getThumbData(
            activity,
            32768,
            object : Thumb.ThumbCallback<ByteArray?> {
                // A null result means the default resource failed to load.
                override fun onResult(result: ByteArray?) {
                    if (result == null) {
                        sendWithLocalThumb(msg)
                    } else {
                        msg.thumbData = result
                        MessageRouter.sendAuthRequest(msg, listener)
                    }
                }
            })
    }

    protected fun sendWithLocalThumb(msg: WWMediaLink) {
        params.thumb.getThumbDataViaPath(
            32768,
            object : Thumb.ThumbCallback<ByteArray?> {
                // A null result means the local file failed to load: share without a thumbnail.
                override fun onResult(result: ByteArray?) {
                    msg.thumbData = result
                    MessageRouter.sendAuthRequest(msg, listener)
                }
            })
    }

    /**
     * Only MessageRouter's WeWork check decides this; the context argument is not used.
     */
    override fun isAppInstalled(context: Context): Boolean {
        return MessageRouter.isWwAppInstalled()
    }

    /**
     * Caps title at 170 characters and description at 340. For example, a 200-character title keeps
     * its first 170, and shorter values are left unchanged.
     */
    private fun truncateFields() {
        if (params.title.length > 170) {
            params.title = params.title.substring(0, 170)
        }
        if (params.description.length > 340) {
            params.description = params.description.substring(0, 340)
        }
    }
}
