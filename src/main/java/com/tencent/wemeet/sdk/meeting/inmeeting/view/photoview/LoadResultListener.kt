/*
 * Passes the web container's download result unchanged to ImagePreviewActivity.applyLoadResult.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview

class LoadResultListener(private val activity: ImagePreviewActivity) :
    WebImageViewContainer.ImageLoadCallback {
    override fun onImageLoaded(imageReady: Boolean, localPath: String) {
        activity.applyLoadResult(imageReady, localPath)
    }
}
