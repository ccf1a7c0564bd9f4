package com.tencent.wemeet.sdk.avatarpreview

import com.tencent.wemeet.sdk.avatarpreview.imagepicker.ImagePicker

class AvatarSourceListener(private val activity: AvatarPreviewActivity) : AvatarPreviewView.PreviewRequestCallback {

    override fun onRestoreRequested() {
        // Recorded before the camera opens, so a cancelled crop reopens the camera.
        AvatarPreviewActivity.setRequestMethod(activity, 2)
        ImagePicker.takePhoto(activity)
    }

    override fun onCancelRequested() {
        // Method 1 marks an album pick, so a cancelled crop reopens the album.
        AvatarPreviewActivity.setRequestMethod(activity, 1)
        ImagePicker.pickFromAlbum(activity)
    }

}
