/*
 * Reports a failed image choice to the picker callback, if set, as a cancellation.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

internal object ChooseImageFailed : () -> Unit {
    override fun invoke() {
        ImagePickerHelper.callback?.onCancelled()
    }
}
