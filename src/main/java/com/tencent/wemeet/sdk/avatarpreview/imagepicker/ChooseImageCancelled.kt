/*
 * Notifies the picker callback, if one is set, that choosing an image was cancelled.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

internal object ChooseImageCancelled : () -> Unit {
    override fun invoke() {
        ImagePickerHelper.callback?.onCancelled()
    }
}
