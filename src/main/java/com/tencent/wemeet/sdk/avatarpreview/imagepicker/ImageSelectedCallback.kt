/*
 * A posted action that delivers the final image path to the picker callback, if set.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

internal class ImageSelectedCallback(private val path: String) : () -> Unit {
    override fun invoke() {
        ImagePickerHelper.callback?.onImageSelected(path)
    }
}
