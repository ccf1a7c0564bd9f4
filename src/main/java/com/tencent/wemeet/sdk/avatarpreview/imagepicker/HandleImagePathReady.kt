/*
 * Forwards a ready image path straight to ImagePickerHelper.handleImageResult for further
 * handling.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

internal suspend fun handleImagePathReady(imagePath: String) {
    ImagePickerHelper.handleImageResult(imagePath)
}
