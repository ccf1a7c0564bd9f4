/*
 * Notifies the picker callback, if one is set, that camera capture was cancelled.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

internal object CameraCancelled : () -> Unit {
    override fun invoke() {
        ImagePickerHelper.callback?.onCancelled()
    }
}
