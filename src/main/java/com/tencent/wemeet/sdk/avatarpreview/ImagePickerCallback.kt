/*
 * Hands a picked image to the crop screen by starting it for result with request code 1000,
 * passing the file path and the activity's stored request method as extras; a failed load shows a
 * retry toast instead.
 */
package com.tencent.wemeet.sdk.avatarpreview

import android.content.Intent

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.avatarpreview.imagecrop.CropActivity
import com.tencent.wemeet.sdk.avatarpreview.imagepicker.ImagePicker

class ImagePickerCallback(private val activity: AvatarPreviewActivity) : ImagePicker.ImagePickerListener() {

    override fun onImagePicked(filePath: String) {
        Intent(activity, CropActivity::class.java).apply {
            putExtra("input_image_path", filePath)
            putExtra("request_method", AvatarPreviewActivity.getRequestMethod(activity))
            activity.startActivityForResult(this, 1000)
        }
    }

    override fun onImageLoadFailed() {
        activity.showToast(R.string.wm_load_image_failed_retry)
    }

}
