/*
 * Hands out the shared ImageCompressor object, so every call returns the same singleton.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.compress

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util.ImageCompressor

object CompressEngineFactory {
    fun create(): ImageCompressor = ImageCompressor
}
