/*
 * Runs the share flows of a cloud recording sheet. Start methods store a callback or presenter,
 * and then send a request map through handle. The update methods act on result maps.
 * updateStateShareInfo either builds a Sharing for a waiting SharingCreateCallback or copies a
 * message. The email and SMS updates read a package and class from webView and start that app. The
 * WhatsApp update downloads an icon before WhatsAppThumbCallback sends. The callbacks, the
 * presenter, shareType and triggerFrom are fields shared across calls, so each start call sets its
 * own before its request is handled.
 */
package com.tencent.wemeet.module.record.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.invite.factory.ShareSenderFactory
import com.tencent.wemeet.module.invite.modules.inviteModuleRuntime
import com.tencent.wemeet.sdk.appcommon.LocalStatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.EmailUtil
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.ImageDownloader
import com.tencent.wemeet.sdk.util.SmsAppQuery
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.webview.NavItem
import java.io.File

class CloudRecordSharingViewModel(internal val context: Context) :
    LocalStatefulViewModel(ModuleRuntime.inviteModuleRuntime, 955886653) {

    interface SharingCreateCallback {
        /**
         * 构造成功
         */
        fun onSharingCreate(sharing: Sharing)
    }

    interface DismissCallback {
        fun onDismiss()
    }

    /**
     * The sheet's side of the message, mail and link shares; each sheet item overrides the one it
     * asks for. Only the link's copy gets a value from an answer (the message of the share info).
     */
    interface ShareInfoPresenter {
        fun sendMessage(number: String, message: String) {}
        fun sendEmail(email: String, mailtoUrl: String) {}
        fun copyInvitationWithClipBoard(link: String) {}
    }

    private var shareData: Variant.Map? = null
    /**
     * Holds one request at a time: startSharing sets it, and doSharing clears it once a Sharing
     * has been handed over.
     */
    private var sharingCallback: SharingCreateCallback? = null
    /**
     * startShare, startShareFrom and startShareOther set it, and nothing clears it. It fires again
     * after every later email, SMS or message answer.
     */
    private var dismissCallback: DismissCallback? = null
    /**
     * copyLink, shareToMessage and shareToEmail set it, and it is kept afterwards. While it is
     * set, doSharing gives copied messages to it instead of the clipboard.
     */
    private var infoPresenter: ShareInfoPresenter? = null
    
    // for share to email/sms
    private var webView: NavItem? = null
    private var receivers: Array<String>? = null

    // 默认
    private var shareType = 1
    /**
     * Copied into every reported app param map. Only startShareFrom and startShareOther change it,
     * so later shares reuse the last value.
     */
    private var triggerFrom = "2"

    /**
     * webView gates the email and SMS updates. Its path must hold a package and a class separated
     * by a comma for dispatchShare to go on.
     */
    fun setWebView(webView: NavItem?) {
        this.webView = webView
    }

    fun setShareData(shareData: Variant.Map) {
        this.shareData = shareData
    }

    /**
     * 按比例逐步缩小图片，直到编码后的数据小于 128KB
     */
    internal fun compressBitmap(bitmap: Bitmap): ByteArray {
        // Each pass encodes the current bitmap. If the result is 131072 bytes or more, the pass
        // redraws the original at factor and multiplies factor by 0.75. Passes run while factor >
        // 0.1, so there are at most eight encodes, and the smallest is about 0.13 of each side
        // (0.75^7). Example: if the original and the 0.75 copy are too large but the 0.5625 copy
        // fits, the method returns on the third pass.
        var factor = 0.75
        val globalPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        var newBitmap = bitmap
        while (factor > 0.1) {
            val data = PushMsgManager.bmpToByteArray(newBitmap, true)
            if (data.size < 131072) return data

            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "${data.size} is too long",
                null, "unknown_file", "unknown_method", 0
            )

            newBitmap = Bitmap.createBitmap(
                (bitmap.width * factor).toInt(),
                (bitmap.height * factor).toInt(),
                Bitmap.Config.ARGB_8888
            )

            // Scales from the original each time rather than from the last copy, so resampling
            // loss does not add up across passes.
            Canvas(newBitmap).drawBitmap(
                bitmap,
                Rect(0, 0, bitmap.width, bitmap.height),
                Rect(0, 0, newBitmap.width, newBitmap.height),
                globalPaint
            )
            factor *= 0.75
        }
        // Reached when no encode fits, so callers get an empty array, not an exception.
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "no suitable size", null, "unknown_file", "unknown_method", 0)
        return byteArrayOf()
    }

    /**
     * Handles share-info results. doSharing picks between building a Sharing and copying a
     * message, and it uses the context given at construction.
     */
    fun updateStateShareInfo(content: Variant.Map) {
        doSharing(context, content)
    }

    // whatsApp 使用私聊的处理
    fun updateShareToWhatsAppMiniProgramWithPrivate(newValue: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ShareToWhatsapp: $newValue",
            null, "unknown_file", "unknown_method", 0
        )
        val subject = newValue.getString("subject")
        val summary = newValue.getString("summary")
        val url = newValue.getString("url")
        val miniProgramUrl = newValue.getString("mp_url")
        val iconUrl = newValue.getString("icon_url")
        // Only activity_id is checked with has() and falls back to an empty string. Every other
        // key is read directly.
        val activityId = if (newValue.has("activity_id")) newValue.getString("activity_id") else ""
        val meetingCode = newValue.getString("meeting_code")
        val wechatSdkPreview = newValue.getBoolean("is_wechat_sdk_preview")

        // Sharing waits on the icon download. WhatsAppThumbCallback sends only once the bitmap
        // arrives.
        ImageDownloader.load(
            ImageDownloader.LoadRequest(iconUrl),
            WhatsAppThumbCallback(
                this,
                subject, summary, url, miniProgramUrl, activityId, meetingCode, wechatSdkPreview
            )
        )
    }

    fun updateShareToEmail(newValue: Variant.Map) {
        // Without a webView there is no package and class to target, so the answer is dropped.
        if (webView == null) return

        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share_to_email: $newValue",
            null, "unknown_file", "unknown_method", 0
        )

        val message = newValue.getString("message")
        val subject = newValue.getString("subject")
        val icsFilePath = newValue.getString("ics_file_path")

        // Type 25 selects the email branch of dispatchShare. The ICS file is attached as a
        // file-provider Uri only when its path passes FileUtil.isValidFilePath; otherwise the mail
        // has no attachment.
        dispatchShare(
            context,
            subject,
            message,
            receivers,
            25,
            icsFilePath.let {
                if (FileUtil.isValidFilePath(it)) {
                    WeMeetFileProvider.getFileUri(context, File(it))
                } else {
                    null
                }
            }
        )
    }

    fun updateShareToSms(newValue: Variant.Map) {
        if (webView == null) return

        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share_to_sms: $newValue",
            null, "unknown_file", "unknown_method", 0
        )

        val message: String = newValue.getString("message")

        // Type 26 selects the SMS branch, which carries no subject, recipients or attachment.
        dispatchShare(
            context,
            subject = "",
            message,
            null,
            26,
            null
        )
    }

    private fun dispatchShare(
        context: Context,
        subject: String,
        message: String,
        receivers: Array<String>?,
        type: Int,
        attachment: Uri?
    ) {
        // These stay empty only when webView is null, and the email and SMS updates return before
        // that case.
        var packageName = ""
        var clsName = ""
        webView?.let {
            // The path must split into at least two non-empty parts, package first and class
            // second. "pkg,Cls" gives pkg and Cls, while "pkg" or ",Cls" ends here. Because let
            // and with are inline, return leaves dispatchShare itself, so no app starts and the
            // dismiss callback is not called.
            with(it.path?.split(",") ?: emptyList()) {

                if (size > 1) {
                    if (!TextUtils.isEmpty(get(0)) && !TextUtils.isEmpty(get(1))) {
                        packageName = get(0)
                        clsName = get(1)
                    } else {
                        return
                    }
                } else {
                    return
                }
            }
        }

        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "context = [$context], subject = [$subject], message = [$message], receivers = [$receivers], type = [$type], attachment = [$attachment]",
            null, "unknown_file", "unknown_method", 0
        )
        // Types other than 25 and 26 start nothing but still reach the dismiss callback.
        when (type) {
            26 -> {
                run {
                    SmsAppQuery.sendSms(context, message, packageName, clsName, receivers)
                    // Reported with app param type 4 (only trigger_from), whatever sendSms
                    // returned.
                    handle(
                        145023867,
                        buildAppParams(context, 4, packageName, triggerFrom)
                    )
                }
            }
            25 -> {
                shareWithFallback(context, subject, message, receivers, packageName, clsName, attachment)
            }
        }

        // Runs after either branch, even when no app could be started.
        dismissCallback?.onDismiss()
    }

    /**
     * 执行分享邮件，分享失败则尝试使用短信分享
     */
    private fun shareWithFallback(
        context: Context,
        subject: String,
        message: String,
        receivers: Array<String>?,
        packageName: String,
        clsName: String,
        attachment: Uri?
    ) {
        // If no mail app starts, the same package and class are tried for SMS. A report is sent
        // only for the app that started, and type 5 adds mail_app_name. Nothing is reported when
        // both fail.
        val emailStartSuccess = EmailUtil.composeEmail(
            context,
            receivers,
            subject,
            message,
            packageName,
            clsName,
            attachment
        )
        if (emailStartSuccess) {
            handle(
                145023867,
                buildAppParams(context, 5, packageName, triggerFrom)
            )
        } else {
            val smsStartSuccess = SmsAppQuery.sendSms(
                context,
                message,
                packageName,
                clsName,
                receivers
            )
            if (smsStartSuccess) {
                handle(
                    145023867,
                    buildAppParams(context, 4, packageName, triggerFrom)
                )
            }
        }
    }

    private fun doSharing(context: Context, content: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "doSharing: content = $content, type = $shareType,context = $context",
            null, "unknown_file", "unknown_method", 0
        )

        // A Sharing is built only while a callback waits and sub_type holds a TYPE_INTEGER.
        if (null != sharingCallback && content["sub_type"].type() == Variant.TYPE_INTEGER) {
            val subject = content.getString("subject")
            val icon_url = content.getString("icon_url")
            // The optional text defaults to an empty string. The package name and app name come
            // from the context.
            val shareData = ShareParam(
                subject, content.getString("summary"),
                content.getString("url"), Thumb("logo", 0, icon_url, ""),
                context.packageName, context.getString(AppConfig.appNameRes),
                "",
                if (content.has("text")) content.getString("text") else ""
            )

            sharingCallback?.onSharingCreate(ShareSenderFactory.createSender(content["sub_type"].asInt(), shareData))

            // Cleared so that a later share-info answer cannot build a second Sharing; such
            // answers go to the message branch instead.
            sharingCallback = null
        } else if (content["message"].type() == Variant.TYPE_STRING) { // 复制消息内容到剪贴板
            val message: String = content["message"].asString()

            // An empty message skips the clipboard copy, but the sheet is still dismissed.
            // A presenter handed in by copyLink copies it itself.
            if (message.isNotEmpty()) {
                val presenter = infoPresenter
                if (presenter != null) {
                    presenter.copyInvitationWithClipBoard(message)
                } else {
                    ClipboardHelper.copyText(
                        context,
                        message
                    )
                }
            }

            dismissCallback?.onDismiss()
        }
    }

    /**
     * shareType is stored first because buildShareRequest reads it as sub_type. The callback waits
     * in sharingCallback until doSharing uses it.
     */
    fun startSharing(type: Int, share: Variant.Map?, callback: SharingCreateCallback) {
        shareType = type
        sharingCallback = callback

        handle(
            1217505392,
            buildShareRequest(1, share)
        )
    }

    /**
     * Example: after startSharing(3, …), startShare(item, cb) sends type 2, the item and sub_type
     * 3, because shareType keeps its last value.
     */
    fun buildShareRequest(type: Int, share: Variant.Map?): Variant.Map {
        return Variant.ofMap(
            "type" to type,
            "cloud_record_share_item" to share,
            "sub_type" to shareType
        )
    }

    fun startShare(share: Variant.Map?, callback: DismissCallback) {
        dismissCallback = callback
        handle(
            1217505392,
            buildShareRequest(2, share)
        )
    }

    /**
     * The sheet's forms of startShare, startShareFrom and startShareOther: the same requests, with
     * the sheet's presenter in place of a dismiss callback.
     */
    fun copyLink(share: Variant.Map?, presenter: ShareInfoPresenter) {
        infoPresenter = presenter
        handle(1217505392, buildShareRequest(2, share))
    }

    fun shareToMessage(share: Variant.Map?, presenter: ShareInfoPresenter) {
        infoPresenter = presenter
        handle(1217505392, buildShareRequest(4, share))
    }

    fun shareToEmail(share: Variant.Map?, presenter: ShareInfoPresenter) {
        infoPresenter = presenter
        handle(1217505392, buildShareRequest(5, share))
    }

    fun startShareFrom(
        share: Variant.Map?,
        callback: DismissCallback,
        triggerFrom: String = "2"
    ) {
        // triggerFrom defaults to "2" and is kept for the app param reports of the shares that
        // follow.
        this.triggerFrom = triggerFrom
        dismissCallback = callback
        handle(
            1217505392,
            buildShareRequest(4, share)
        )
    }

    fun startShareOther(
        share: Variant.Map?,
        callback: DismissCallback,
        triggerFrom: String = "2"
    ) {
        this.triggerFrom = triggerFrom
        dismissCallback = callback
        handle(
            1217505392,
            buildShareRequest(5, share)
        )
    }

    private fun buildAppParams(
        context: Context,
        shareType: Int,
        packageName: String,
        triggerFrom: String
    ): Variant.Map {
        // The shareType parameter shadows the field. A value of 5 adds the mail app's label and 6
        // adds the calendar app's label. Any other value, such as 4 from the SMS paths, sends only
        // trigger_from.
        return when (shareType) {
            5 -> {
                Variant.ofMap(
                    "mail_app_name" to AppNameProvider.getAppLabel(
                        context,
                        packageName,
                        packageName
                    ),
                    "trigger_from" to triggerFrom
                )
            }
            6 -> {
                Variant.ofMap(
                    "calendar_app_name" to AppNameProvider.getAppLabel(
                        context,
                        packageName,
                        packageName
                    ),
                    "trigger_from" to triggerFrom
                )
            }
            else -> {
                Variant.ofMap("trigger_from" to triggerFrom)
            }
        }
    }

    companion object
}
