package com.tencent.wemeet.sdk.avatarpreview

import com.tencent.wemeet.sdk.avatarpreview.imagepicker.ImagePicker

class AvatarSourceListener(private val activity: AvatarPreviewActivity) : AvatarPreviewView.PreviewRequestCallback {

    override fun onRestoreRequested() {
        // Method 1 is recorded before the camera opens, so the crop screen can report the result
        // as taken by camera.
        AvatarPreviewActivity.setRequestMethod(activity, 1)
        ImagePicker.takePhoto(activity)
    }

    override fun onCancelRequested() {
        // Method 2 marks an album pick, so confirming the crop can log the album event.
        AvatarPreviewActivity.setRequestMethod(activity, 2)
        ImagePicker.pickFromAlbum(activity)
    }

}
