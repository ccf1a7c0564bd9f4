/*
 * Requests a share activity id for a meeting from the view model, then shares that meeting to
 * WeChat as either a web page or a mini program. setActivityIdByMeetingCode stores the meeting
 * map, shows a loading indicator and sends the request. onActivityIdByMeetingCode receives the
 * reply, dismisses the loading indicator and picks a share path. For a mini program with
 * thumbnail, the stored meeting map is drawn into a card bitmap and scaled down until its JPEG
 * bytes fit. doShare sends the share and turns the result code into a success callback, nothing,
 * or a toast.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.wechat.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.impl.WechatPrivateMeetingSharingBase
import com.tencent.wemeet.sdk.sharing.impl.WechatPrivateMeetingSharingMiniProgram
import com.tencent.wemeet.sdk.sharing.impl.WechatPrivateMeetingSharingWebPage
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.uikit.toast.ToastBuilder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeChatMiniProgramActivityIdView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), MVVMView<StatefulViewModel> {

    override val viewModelType = 115
    /**
     * Last map passed to setActivityIdByMeetingCode; it is later read as the card data for the
     * mini-program thumbnail, and when null the default background drawable is used instead.
     */
    private var meetingInfo: Variant.Map? = null
    /**
     * Only the two-argument overload sets this, and nothing clears it, so it keeps firing for
     * later shares from this view.
     */
    private var shareCallback: WeChatShareCallback? = null

    interface WeChatShareCallback {
        fun onShareSucceeded()
    }

    /**
     * When this is null, both mini-program branches of onActivityIdByMeetingCode skip sharing
     * entirely, though the loading indicator is still dismissed.
     */
    private var meetingCode: String? = null

    /**
     * Stores the meeting data before sending the request so it is in place when the reply reaches
     * onActivityIdByMeetingCode; the loading indicator shown here is dismissed only there.
     */
    fun setActivityIdByMeetingCode(info: Variant.Map) {
        val meetingCode = info.getString("meeting_code")
        this.meetingInfo = info
        this.meetingCode = meetingCode
        val activity = getActivity() as? BaseActivity
        activity?.showLoading()

        // Only the code and id go to the view model; the rest of info is kept locally for the
        // thumbnail card.
        getViewModel<StatefulViewModel>().handle(
            359761,
            Variant.CREATOR.newMap().apply {
                set("meeting_code", meetingCode)
                set("meeting_id", info.getInteger("meeting_id"))
            }
        )
    }

    /**
     * The callback is stored before delegating, so it is already set if the reply arrives quickly.
     */
    fun setActivityIdByMeetingCode(meetingInfo: Variant.Map, weChatShareCallback: WeChatShareCallback) {
        this.shareCallback = weChatShareCallback
        setActivityIdByMeetingCode(meetingInfo)
    }

    /**
     * Yields JPEG bytes: with no card info a bundled image is decoded on IO, otherwise the card
     * layout is rendered; either bitmap is then compressed on IO.
     */
    private suspend fun makeMiniAppThumbnailBytes(cardInfo: Variant.Map?) = (if (cardInfo == null) {
        withContext(Dispatchers.IO) {
            BitmapFactory.decodeResource(resources, R.drawable.wm_wechat_private_meet_mini_program_bg)
        }
    } else withContext(Dispatchers.Main) {
        // Runs on Main because it inflates and lays out views; the bitmap has exactly the card's
        // dimension-resource size.
        val width  = resources.getDimensionPixelSize(R.dimen.wm_private_meeting_card_width)
        val height = resources.getDimensionPixelSize(R.dimen.wm_private_meeting_card_height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val layoutView = View.inflate(context, R.layout.wm_private_meeting_card, null)

        layoutView.findViewById<TextView>(R.id.privateMeetingCode).text =
            cardInfo.getString("formatted_meeting_code")
        layoutView.findViewById<TextView>(R.id.privateMeetingTime).text =
            cardInfo.getString("time")
        layoutView.findViewById<TextView>(R.id.privateMeetingDate).text =
            cardInfo.getString("date")
        layoutView.findViewById<TextView>(R.id.privateMeetingTimeZone).text =
            cardInfo.getString("timezone")
        layoutView.findViewById<TextView>(R.id.privateMeetingTitle).text =
            cardInfo.getString("title")

        // EXACTLY specs force the inflated card to the bitmap size, so layout and draw fill the
        // canvas with no parent view.
        layoutView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
        layoutView.layout(0, 0, width, height)
        layoutView.draw(canvas)
        bitmap
    }).let { bitmap ->
        withContext(Dispatchers.IO) {
            compressBitmap(bitmap)
        }
    }

    /**
     * The thumbnail is built in a coroutine before the share is sent; the description is left
     * empty for the mini-program card.
     */
    private fun doShareByMiniApp(activityId: String, meetingCode: String, subject: String, meetingUrl: String, isPreview: Boolean) {
        MainScope().launch {
            makeMiniAppThumbnailBytes(meetingInfo)
                .let { bytesFuture ->
                    withContext(Dispatchers.Main) {
                        bytesFuture
                    }
                }.let { bytes ->
                    ShareParam(
                        subject,
                        "",
                        meetingUrl,
                        Thumb(bytes),
                        context.packageName,
                        context.getString(R.string.wm_wemeet_app_name),
                        "",
                        "",
                    )
                }.let { shareParam ->
                    WechatPrivateMeetingSharingMiniProgram(activityId, meetingCode, shareParam, isPreview)
                }.let { sharing ->
                    doShare(sharing)
                }
        }
    }

    /**
     * The H5 icon is decoded on IO and passed as the last ShareParam argument, while Thumb gets
     * empty bytes; shareContent becomes the description.
     */
    private fun doShareByWebPage(activityId: String, subject: String, meetingUrl: String, shareContent: String) {
        MainScope().launch {
            withContext(Dispatchers.IO) {
                BitmapFactory.decodeResource(resources, R.drawable.wm_wechat_private_meet_h5_icon)
            }.let {
                withContext(Dispatchers.Main) {
                    ShareParam(
                        subject,
                        shareContent,
                        meetingUrl,
                        Thumb(ByteArray(0)),
                        context.packageName,
                        context.getString(R.string.wm_wemeet_app_name),
                        "",
                        "",
                        it
                    )
                }
            }.let { shareParam ->
                WechatPrivateMeetingSharingWebPage(activityId, shareParam)
            }.let { sharing ->
                doShare(sharing)
            }
        }
    }

    @VMProperty(name = 574060)
    fun onActivityIdByMeetingCode(info: Variant.Map) {// 回调收到的activity_id
        (getActivity() as? BaseActivity)?.dismissLoading()
        // Every field comes from the same reply map; the share-content string is read only when
        // the web-page branch is taken.
        val activityId  = info.getString("ActivityIdActivityIdFields_kStringActivityId")
        val subject     = info.getString("ActivityIdActivityIdFields_kStringSubject")
        val meetingUrl  = info.getString("ActivityIdActivityIdFields_kStringMeetingUrl")
        val isPreview   = info.getBoolean("ActivityIdActivityIdFields_kBooleanIsPreviewEnvironment")
        val isShareWithH5 = info.getBoolean("ActivityIdActivityIdFields_kBooleanIsShareWithH5")

        // Web page wins only when the reply asks for H5 and it is supported; otherwise mini
        // program with a rendered thumbnail, and as a last resort a mini program with no
        // ShareParam.
        if (isShareWithH5 && WechatPrivateMeetingSharingWebPage.isWebPageSupported()) {
            doShareByWebPage(activityId, subject, meetingUrl, info.getString("ActivityIdActivityIdFields_kStringShareContent"))
        } else if (WechatPrivateMeetingSharingMiniProgram.isMiniProgramSupported()) {
            this.meetingCode?.let {
                doShareByMiniApp(activityId, it, subject, meetingUrl, isPreview)
            }
        } else {
            this.meetingCode?.let {
                doShare(WechatPrivateMeetingSharingMiniProgram(activityId, it, null, isPreview))
            }
        }
    }

    /**
     * Scales the bitmap down step by step until its JPEG bytes are smaller than 128 KB.
     */
    private fun compressBitmap(bitmap: Bitmap): ByteArray {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        var per = 0.75
        var bitMapNow = bitmap
        // Each pass compresses the current bitmap, then scales from the original by per, which
        // shrinks by 0.75 per pass. Traced: per goes 0.75, 0.5625, 0.42, 0.32, 0.24, 0.18, 0.13,
        // 0.1001, so eight JPEG attempts run (the original plus scales 0.75 down to about 0.13);
        // the 0.1001 bitmap is built but the loop ends before compressing it.
        while (per > 0.1) {
            bmpToByteArray(bitMapNow, false).let {
                if (it.size < 128 * 1024) {
                    return it
                } else {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "${it.size} is too long", null, "unknown_file", "unknown_method", 0)
                }
            }

            // Scaling always starts from the untouched original, so a 1000 px wide image becomes
            // 750, then 562, then 421 px rather than compounding resampling; toInt truncates.
            bitMapNow = Bitmap.createBitmap(
                (bitmap.width * per).toInt(),
                (bitmap.height * per).toInt(), Bitmap.Config.ARGB_8888
            )
            Canvas(bitMapNow).drawBitmap(
                bitmap,
                Rect(0, 0, bitmap.width, bitmap.height),
                Rect(0, 0, bitMapNow.width, bitMapNow.height),
                paint
            )
            per *= 0.75
        }
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "no suitable size", null, "unknown_file", "unknown_method", 0)
        // Callers receive empty bytes when no attempt fits under the limit, and that empty array
        // still becomes the Thumb.
        return ByteArray(0)
    }

    /**
     * JPEG quality is fixed at 100, so size falls only through scaling; compressBitmap passes
     * false so the original stays usable for the next scaled copy.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        return ByteArrayOutputStream().use { stream ->
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            if (needRecycle) {
                bmp.recycle()
            }
            stream.toByteArray()
        }
    }

    /**
     * A success result fires shareCallback; a user-cancel result is ignored silently; any other
     * code is logged and shown as a toast.
     */
    private fun doShare(sharing: WechatPrivateMeetingSharingBase) {
        sharing.send { code, msg ->
            if (code == PushMsgManager.ErrCode.getErrOk()) {
                shareCallback?.onShareSucceeded()
            } else if (code != PushMsgManager.ErrCode.getErrUserCancel()) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "code：$code msg：$msg", null, "unknown_file", "unknown_method", 0)
                // Code 3 selects the wm_wechat_not_installed message; every other failure shows
                // the generic sharing error.
                if (code == 3) {
                    ToastBuilder.createFromResource(AppGlobals.getApplication(), R.string.wm_wechat_not_installed, 0).show()
                } else {
                    ToastBuilder.createFromResource(AppGlobals.getApplication(), R.string.wm_meeting_sharing_error, 0).show()
                }
            }
        }
    }
}
