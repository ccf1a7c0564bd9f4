/*
 * Finishes the WhatsApp share once the icon download ends. The view model compresses the bitmap,
 * which is then wrapped in a Thumb and a ShareParam with the values captured at construction. It
 * is sent as a WechatPrivateMeetingSharingMiniProgram, whose result goes to
 * WhatsAppShareResultHandler. The view model is used only for compression and for its context.
 */
package com.tencent.wemeet.module.record.share

import android.graphics.Bitmap
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.impl.WechatPrivateMeetingSharingMiniProgram
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.util.ImageDownloader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WhatsAppThumbCallback internal constructor(
    private val viewModel: CloudRecordSharingViewModel,
    private val subject: String,
    private val summary: String,
    private val url: String,
    private val miniProgramUrl: String,
    private val activityId: String,
    private val meetingCode: String,
    private val wechatSdkPreview: Boolean
) : ImageDownloader.LoadListener() {

    override fun onLoadSuccess(req: ImageDownloader.LoadRequest, bitmap: Bitmap) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ShareToWhatsapp ,share with remote thumb download thumb success",
            null, "unknown_file", "unknown_method", 0
        )
        // If no scale fits under 131072 bytes, this is an empty array, and the Thumb is still
        // built and sent with it.
        val imageData = viewModel.compressBitmap(bitmap)
        val thumb = Thumb(imageData)
        // miniProgramUrl goes in the slot where doSharing passes an empty string, and the trailing
        // text is empty.
        val shareParam = ShareParam(
            subject,
            summary,
            url,
            thumb,
            viewModel.context.packageName,
            viewModel.context.getString(AppConfig.appNameRes),
            miniProgramUrl,
            ""
        )
        WechatPrivateMeetingSharingMiniProgram(
            activityId,
            meetingCode,
            shareParam,
            wechatSdkPreview,
            false
        ).send { code, msg ->
            WhatsAppShareResultHandler.handleShareResult(code, msg)
        }
    }

    /**
     * A failed download only logs: nothing is sent and the user sees no toast.
     */
    override fun onFailed(req: ImageDownloader.LoadRequest, e: Exception) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ShareToWhatsapp, share with remote thumb download thumb fail",
            null, "unknown_file", "unknown_method", 0
        )
    }
}
