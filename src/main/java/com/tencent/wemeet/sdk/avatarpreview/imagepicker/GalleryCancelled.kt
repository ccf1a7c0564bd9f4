/*
 * Notifies the picker callback, if one is set, that gallery selection was cancelled.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

internal object GalleryCancelled : () -> Unit {
    override fun invoke() {
        ImagePickerHelper.callback?.onCancelled()
    }
}
