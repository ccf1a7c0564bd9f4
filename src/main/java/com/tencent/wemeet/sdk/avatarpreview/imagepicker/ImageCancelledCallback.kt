/*
 * A posted action that tells the picker callback, if set, that the pick was cancelled.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

internal object ImageCancelledCallback : () -> Unit {
    override fun invoke() {
        ImagePickerHelper.callback?.onCancelled()
    }
}
