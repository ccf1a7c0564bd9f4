/*
 * Builds the shareToQQ parameter bundle from a ShareParam and decides where the thumbnail comes
 * from. The constructor first shortens title and description in place, so every later read sees
 * the cut text, including QzoneShare's. launchShare either sends at once with a remote URL, or
 * hands the bundle to Thumb with a QqLocalThumbCallback or QqRemoteThumbCallback, which finish the
 * send asynchronously. Every send passes the same uiListener.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.tauth.IUiListener
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.base.TencentHolder
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.thumb.Thumb

open class QqShare(params: ShareParam) : Sharing() {
    private val sharingParams = params
    /**
     * Created once per share object and passed to each send, including the ones the thumb
     * callbacks make later.
     */
    public val uiListener: IUiListener = QqUiListener(this)

    init {
        truncateFields()
    }

    override fun launchShare(activity: Activity) {
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", sharingParams.title)
        params.putString("summary", sharingParams.description)
        params.putString("targetUrl", sharingParams.url)
        params.putString("appName", sharingParams.appName)

        val remoteUrl = sharingParams.thumb.remoteUrl
        val localPath = sharingParams.thumb.imgPath
        val thumbPriority = sharingParams.thumb.resolvePriority()

        // With USE_REMOTE_URL and a null remoteUrl, or USE_LOCAL_PATH with both imgPath and
        // remoteUrl null, no request is sent. Any other priority value also does nothing.
        when (thumbPriority) {
            Thumb.ThumbPriority.USE_REMOTE_URL -> {
                if (remoteUrl != null) {
                    shareWithImageUrl(activity, params, remoteUrl)
                }
            }
            Thumb.ThumbPriority.USE_LOCAL_PATH -> {
                // A missing local path falls back to the remote URL.
                if (localPath == null) {
                    if (remoteUrl != null) {
                        shareWithImageUrl(activity, params, remoteUrl)
                    }
                } else {
                    shareWithLocalThumb(activity, params, localPath)
                }
            }
            Thumb.ThumbPriority.USE_DEFAULT_RES -> {
                shareWithDefaultThumb(activity, params)
            }
            else -> {
            }
        }
    }

    protected fun shareWithImageUrl(activity: Activity, params: Bundle, imageUrl: String) {
        params.putString("imageUrl", imageUrl)
        TencentHolder.getTencentInstance()
                .shareToQQ(activity, params, uiListener)
    }

    protected fun shareWithLocalThumb(activity: Activity, params: Bundle, path: String) {
        sharingParams.thumb.getShareLogoPath(activity, QqLocalThumbCallback(activity, params, this, path))
    }

    protected fun shareWithDefaultThumb(activity: Activity, params: Bundle) {
        sharingParams.thumb.getThumbFilePath(activity, QqRemoteThumbCallback(activity, params, this))
    }

    override fun isAppInstalled(context: Context): Boolean {
        return TencentHolder.getTencentInstance()
                .isQQInstalled(context)
    }

    fun interface ReadyListener {
        fun onReady(qqShare: QqShare)
    }

    /**
     * Writes back into the shared ShareParam, so the caller's object changes too. For example, a
     * 60-char title keeps its first 50 chars, while a description of exactly 100 chars stays
     * whole, since only lengths over the limit are cut.
     */
    private fun truncateFields() {
        if (sharingParams.title.length > 50) {
            sharingParams.title = sharingParams.title.substring(0, 50)
        }
        if (sharingParams.description.length > 100) {
            sharingParams.description = sharingParams.description.substring(0, 100)
        }
    }

    fun getNotInstalledHint(): Int = R.string.wm_qq_not_installed

    companion object
}
