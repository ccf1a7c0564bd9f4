package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener

/**
 * Told what the picker gave back: the picks in order, or that nothing was picked.
 */
interface OnResultListener<T> {
    fun onResult(result: List<T>)

    fun onCancel() {}
}
