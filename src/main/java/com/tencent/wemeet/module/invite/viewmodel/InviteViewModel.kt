/*
 * Runs the invite and share flows for a local stateful view model. The share methods store the sub
 * type, origin or callback and then send a request map through handle; the handlers bound in init
 * react to the properties that come back. A state update with state 1 reaches showShareInfo, which
 * either passes a built sender to the pending ShareCallback once or copies the meeting text to the
 * clipboard. Email, SMS and calendar property changes reach sendShare, which takes owner and repo
 * from webView.path, opens the matching app and reports back through handle with a trigger map.
 */
package com.tencent.wemeet.module.invite.viewmodel

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.invite.factory.ShareSenderFactory
import com.tencent.wemeet.module.invite.modules.inviteModuleRuntime
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.LocalStatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.CalendarAccountRepository
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.EmailUtil
import com.tencent.wemeet.sdk.util.SmsAppQuery
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.webview.NavItem
import java.io.File

class InviteViewModel(context: Context, mCaller: Int) : LocalStatefulViewModel(ModuleRuntime.inviteModuleRuntime, 955886653) {
    /**
     * Caller id given at construction; it is sent as share_caller in every share and summary
     * request map.
     */
    private val shareCaller = mCaller
    /**
     * Included in each request map. Only shareWithCallback and shareMeetingItem change it, so the
     * other share calls reuse the last value, which starts at 1.
     */
    private var subType = 1
    /**
     * Pending callback for the next showShareInfo. It is cleared after one use, so each stored
     * callback gets at most one onSharingCreate.
     */
    private var shareCallback: ShareCallback? = null
    /**
     * Origin reported as trigger_from after a share. The methods ending in From overwrite it; the
     * other share methods keep the previous value.
     */
    private var from = FROM_TYPE_SHARE
    /**
     * The email, SMS and calendar handlers act only while this is set, and its path supplies owner
     * and repo in sendShare.
     */
    var webView: NavItem? = null
    /**
     * Read by EmailShareHandler only; the SMS and calendar handlers do not pass recipients.
     */
    var receivers: Array<String>? = null
    /**
     * Dispatches on type. 25 tries mail and then SMS, 26 sends SMS, and 24 adds a calendar event
     * and falls back to mail or SMS if adding fails. Any other type is only logged.
     */
    fun sendShare(
        context: Context,
        subject: String = "",
        location: String = "",
        begin: Long = 0,
        end: Long = 0,
        message: String = "",
        receivers: Array<String>? = null,
        type: Int = 0,
        attachment: Uri? = null,
        recurringRule: String = ""
    ) {
        // Without a webView, owner and repo stay empty strings and the share still goes ahead.
        var owner = ""
        var repo = ""
        if (webView != null) {
            // The path is split on commas, and its first two parts become owner and repo: "a,b"
            // gives owner a and repo b. With fewer than two parts, or with an empty first or
            // second part, the method returns before logging or sharing.
            val groups = webView!!.path?.split(",") ?: listOf()
            if (groups.size <= 1 || TextUtils.isEmpty(groups[0]) || TextUtils.isEmpty(groups[1])) {
                return
            }
            owner = groups[0]
            repo = groups[1]
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "context = [$context], subject = [$subject], location = [$location], begin = [$begin], end = [$end], message = [$message], receivers = [$receivers], type = [$type], attachment = [$attachment]",
            null, "unknown_file", "unknown_method", 0
        )
        when (type) {
            25 -> {
                shareByMailOrSms(context, subject, message, receivers, owner, repo, attachment)
            }
            26 -> {
                SmsAppQuery.sendSms(context, message, owner, repo, receivers)
                // The report uses share type 4, which buildTriggerMap turns into a map with only
                // trigger_from. It is sent without looking at the sendSms result.
                handle(
                    145023867,
                    buildTriggerMap(context, 4, owner, from)
                )
            }
            24 -> {
                var operate = CalendarAccountRepository.addCalendarEvent(
                    context,
                    subject,
                    location,
                    begin,
                    end,
                    message,
                    owner,
                    repo,
                    receivers,
                    recurringRule
                )
                // The calendar report with share type 6 is sent before operate is checked. A
                // failed add therefore reports 6 first and then 5 or 4 from the mail or SMS
                // fallback.
                handle(
                    145023867,
                    buildTriggerMap(context, 6, owner, from)
                )
                if (!operate) {
                    shareByMailOrSms(context, subject, message, receivers, owner, repo, attachment)
                }
            }
        }
    }

    /**
     * Tries the mail composer first and uses SMS only when composing fails. A composed mail
     * reports share type 5, a sent SMS reports 4, and nothing is reported when both fail.
     */
    private fun shareByMailOrSms(
        context: Context,
        subject: String,
        message: String,
        receivers: Array<String>?,
        owner: String,
        repo: String,
        attachment: Uri?
    ) {
        val emailComposed = EmailUtil.composeEmail(
            context,
            receivers,
            subject,
            message,
            owner,
            repo,
            attachment
        )

        if (emailComposed) {
            // 只要拉起邮箱成功就算发送成功, 微会议不感知到用户是否真的发送成功
            handle(
                145023867,
                buildTriggerMap(context, 5, owner, from)
            )
        } else if (SmsAppQuery.sendSms(context, message, owner, repo, receivers)) {
            handle(
                145023867,
                buildTriggerMap(context, 4, owner, from)
            )
        }
    }

    /**
     * A share is built only when a callback is pending; otherwise only the message text is copied.
     * The thumb is chosen in this order: an existing custom logo file, the webinar flag, the
     * period flag, and then the default logo.
     */
    fun showShareInfo(context: Context, message: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "[share_info]:  content = ${message}, type = $subType, callback = $shareCallback, context = $context",
            null, "unknown_file", "unknown_method", 0
        )
        if (shareCallback != null) {
            var thumb: Thumb
            // logo_path counts only when it is present and non-empty, and the check below also
            // requires the file to exist.
            var logoPath = if (message.has("logo_path") && !TextUtils.isEmpty(message.getString("logo_path"))
            ) message.getString("logo_path") else null
            // thumb！= null, 则使用user自定义的头像
            thumb = if (logoPath != null && File(logoPath!!).exists()) {
                Thumb(
                    message.getString("logo_file_name"),
                    AppConfig.appLogoRes,
                    "remote_url", logoPath
                )
            } else if (message.has("is_webinar") && message.getBoolean("is_webinar")) {
                // This gives the same default logo as the last branch. Because it is tested before
                // is_period, a webinar that is also periodic gets the default logo, not the period
                // one.
                Thumb(
                    "logo",
                    AppConfig.appLogoRes
                )
            } else if (message.has("is_period") && message.getBoolean("is_period")) {
                Thumb("logo", R.drawable.wm_app_logo_with_period)
            } else {
                Thumb(
                    "logo",
                    AppConfig.appLogoRes
                )
            }
            // A missing message key becomes an empty string, which lets text fill it in just
            // below.
            val param = ShareParam(
                message.getString("subject"),
                message.getString("summary"),
                message.getString("url"),
                thumb,
                context.packageName, context.getString(AppConfig.appNameRes),
                message.getString("mp_url"),
                if (message.has("message")) message.getString("message") else ""
            )
            // text is used only when message is absent or empty.
            if (param.message.isEmpty() && message.has("text")) {
                param.message = message.getString("text")
            }
            // A sub_type equal to SHARE_MINI_PROGRAM (7) replaces whatever thumb was chosen above,
            // including a custom logo.
            val type = message["sub_type"].asInt()
            if (type == SHARE_MINI_PROGRAM) {
                param.thumb = Thumb("logo", R.drawable.wm_mini_pro_tumb)
            }
            // TYPE_BOOLEAN is checked before reading, so any other type of value falls back to false.
            val isInMeeting = if (message.has("is_in_meeting") && message["is_in_meeting"].type() == Variant.TYPE_BOOLEAN) {
                message.getBoolean("is_in_meeting")
            } else {
                false
            }
            // The sender is built from sub_type and param. The callback is cleared afterwards, so
            // a later state update without a new request copies text instead of sharing.
            shareCallback?.onSharingCreate(ShareSenderFactory.createSender(type, param), isInMeeting)
            shareCallback = null
        } else {
            // Without a callback, a non-empty message is copied and a toast confirms it; an empty
            // message does nothing.
            val meetingInfo = message["message"].asString()
            if (meetingInfo.isNotEmpty()) {
                ClipboardHelper.copyText(context, meetingInfo)
                WmToast.makeText(AppGlobals.application, R.string.wm_dialog_toast_copy_meeting_info_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The sub type and callback are stored before handle, so buildShareMap sends the new sub type
     * and showShareInfo finds the callback. The request type is 1.
     */
    fun shareWithCallback(subType: Int, message: Variant.Map?, callback: ShareCallback) {
        this.subType = subType
        shareCallback = callback
        handle(1217505392, buildShareMap(1, message))

    }

    /**
     * from is set before the request, so later trigger maps report this origin. The request type
     * is 11.
     */
    fun shareSummaryFrom(message: Variant.Map?, from: String = FROM_TYPE_SHARE) {
        this.from = from
        handle(1217505392, buildShareMap(11, message))
    }

    /**
     * Sends the origin as a plain string variant under its own id and leaves the from field
     * unchanged.
     */
    fun sendSource(from: String) {
        handle(375780210, Variant.ofString(from))
    }

    /**
     * Same pattern with request type 10; the following From variants use 4, 5 and 6.
     */
    fun shareTypeTenFrom(message: Variant.Map?, from: String = FROM_TYPE_SHARE) {
        this.from = from
        handle(1217505392, buildShareMap(10, message))
    }

    fun shareTypeFourFrom(message: Variant.Map?, from: String = FROM_TYPE_SHARE) {
        this.from = from
        handle(1217505392, buildShareMap(4, message))
    }

    fun shareTypeFiveFrom(message: Variant.Map?, from: String = FROM_TYPE_SHARE) {
        this.from = from
        handle(1217505392, buildShareMap(5, message))
    }

    fun shareTypeSixFrom(message: Variant.Map?, from: String = FROM_TYPE_SHARE) {
        this.from = from
        handle(1217505392, buildShareMap(6, message))
    }

    /**
     * This and the next three variants keep the current from and sub type and differ only in
     * request type: 2, 3, 9 and 12.
     */
    fun shareTypeTwo(message: Variant.Map?) {
        handle(1217505392, buildShareMap(2, message))
    }

    fun shareTypeThree(message: Variant.Map?) {
        handle(1217505392, buildShareMap(3, message))
    }

    fun shareTypeNine(message: Variant.Map?) {
        handle(1217505392, buildShareMap(9, message))
    }

    fun shareTypeTwelve(message: Variant.Map?) {
        handle(1217505392, buildShareMap(12, message))
    }

    /**
     * Like shareWithCallback, but the item is wrapped by buildSummaryMap. A summaryType other than
     * 1 sends an empty map while the callback is still stored.
     */
    fun shareMeetingItem(subType: Int, meetingItem: Variant.Map, callback: ShareCallback, summaryType: Int) {
        this.subType = subType
        shareCallback = callback
        handle(1217505392, buildSummaryMap(1, meetingItem, summaryType))
    }

    /**
     * Builds one of three shapes. A null message gives only type, sub_type and share_caller. A
     * message with is_live_share true sends its meeting_item under live_item. Any other message is
     * sent whole as meeting_item.
     */
    private fun buildShareMap(type: Int, message: Variant.Map?): Variant.Map {
        if (message == null) {
            return Variant.ofMap("type" to type, "sub_type" to subType, "share_caller" to shareCaller)
        }
        if (message.has("is_live_share") && message["is_live_share"].asBoolean()) {
            return Variant.ofMap("type" to type, "live_item" to message["meeting_item"].asMap(), "sub_type" to subType, "share_caller" to shareCaller)
        }
        return Variant.ofMap("type" to type, "meeting_item" to message, "sub_type" to subType, "share_caller" to shareCaller)
    }

    private fun buildSummaryMap(type: Int, message: Variant.Map?, summaryType: Int): Variant.Map {
        return if (summaryType == 1) {
            Variant.ofMap(
                "type" to type, "sub_type" to subType,
                "meeting_summary_item" to message, "share_caller" to shareCaller,
            )
        } else {
            Variant.newMap()
        }
    }

    /**
     * Share type 5 adds mail_app_name and 6 adds calendar_app_name, both taken from
     * AppNameProvider.getAppLabel with owner. Other types, such as 4, carry only trigger_from.
     */
    private fun buildTriggerMap(context: Context, shareType: Int, owner: String, from: String): Variant.Map {
        val triggerFrom = from
        return if (shareType == 5) {
            //用户去拉起邮箱，类型是邮箱码
            Variant.ofMap(
                "mail_app_name" to AppNameProvider.getAppLabel(context, owner, owner),
                "trigger_from" to triggerFrom
            )
        } else if (shareType == 6) {
            //添加到日历中的，类型是日历码
            Variant.ofMap(
                "calendar_app_name" to AppNameProvider.getAppLabel(context, owner, owner),
                "trigger_from" to triggerFrom
            )
        } else {
            Variant.ofMap(
                "trigger_from" to triggerFrom
            )
        }
    }

    /**
     * As a fun interface it can be passed as a lambda; showShareInfo calls a stored instance at
     * most once.
     */
    fun interface ShareCallback {
        /**
         * 分享结果回调
         * @param sharing 分享成功的对象
         * @param inMeeting 是在会议中
         */
        fun onSharingCreate(sharing: Sharing, inMeeting: Boolean)
    }

    /**
     * SHARE_MINI_PROGRAM is compared with sub_type in showShareInfo, and FROM_TYPE_SHARE is the
     * default origin.
     */
    companion object {
        private const val SHARE_MINI_PROGRAM = 7
        private const val FROM_TYPE_SHARE = "2"
    }

    /**
     * Binds the handlers when the view model is built. ShareStateHandler receives the whole state,
     * and each other handler is tied to one property id. Two ids are bound to handlers that do
     * nothing, and every handler that needs the view model or context gets this instance and the
     * same context.
     */
    init {
        with(ShareStateHandler(this, context)) {
            bindStateful(this)
        }
        with(EmailShareHandler(this, context)) {
            bindProp(308793, this)
        }
        with(SmsShareHandler(this, context)) {
            bindProp(303639, this)
        }
        with(CalendarShareHandler(this, context)) {
            bindProp(60407, this)
        }
        NoopHandlerOne().also { bindProp(404558, it) }
        NoopHandlerTwo().also { bindProp(753498, it) }
        ActivityFinishHandler(context, this).also { bindProp(865138, it) }
        CalendarPermissionHandler(this, context).also { bindProp(821403, it) }
    }
}
