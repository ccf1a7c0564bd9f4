/*
 * Shows a single in-meeting message banner that is driven by view-model properties. onMessageShow
 * either hides the view or fills the WMMessage from the show fields, and onMessageUpdate always
 * makes the view visible and fills it from the update fields. Both handlers copy the message token
 * into a new map and attach click listeners for the action text and the close button. These
 * listeners send that map back through getViewModel().handle. Because each call replaces both
 * listeners, clicks always carry the token of the most recently received message.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.uikit.widget.message.WMMessage

@WemeetModule(name = "app")
class InMeetingMessageTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), MVVMStatefulView {


    /**
     * The WMMessage widget inflated from the layout, which all content and listeners are written
     * to.
     */
    private val messageView: WMMessage

    init {
        inflate(context, R.layout.wm_view_in_meeting_transcription_tips, this)
        messageView = findViewById(R.id.tipsTranscription)
    }

    override val viewModelMetadata: ViewModelMetadata get() {
        return ViewModelMetadata.ofApp(275)
    }

    /**
     * When the show flag is false, the view is only hidden. The widget keeps its old text and
     * listeners until the next message arrives.
     */
    @VMProperty(name = 830011)
    fun onMessageShow(data: Variant.Map) {
        val log = LogTag.DEFAULT

        if (!data.getBoolean("InmeetingMessageShowMessageFields_kBooleanIsShow")) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            messageView.messageText = data.getString("InmeetingMessageShowMessageFields_kStringContent")
            messageView.showCloseIcon = data.getBoolean("InmeetingMessageShowMessageFields_kBooleanHasClose")
            messageView.showInfoIcon = data.getBoolean("InmeetingMessageShowMessageFields_kBooleanHasIcon")
            messageView.actionText = data.getString("InmeetingMessageShowMessageFields_kStringLinkContent")

            // The action text is shown only when the link is non-empty.
            messageView.showActionText = messageView.actionText.isNotEmpty()
            // A new map is built on every call and captured by both listeners, so a later message
            // does not change the token an earlier listener sends.
            val dataAll = Variant.newMap()
            dataAll.set("token", data.getInteger("InmeetingMessageShowMessageFields_kIntegerToken"))
            messageView.actionTextClickListener = {
                getViewModel().handle(737205, dataAll)
            }
            // The close click is wrapped in OnThrottleClickListener with an interval of 300, which
            // limits repeated taps. The action-text click has no throttle.
            messageView.closeBtnClickListener = OnThrottleClickListener({
                getViewModel().handle(763819, dataAll)
            }, 300)
        }
    }

    @VMProperty(name = 397720)
    fun onMessageUpdate(data: Variant.Map) {
        val log = LogTag.DEFAULT
        // There is no visibility flag here, so any update makes the banner visible, even if the
        // last show call hid it.
        visibility = View.VISIBLE
        messageView.messageText = data.getString("InmeetingMessageUpdateMessageFields_kStringContent")
        messageView.showCloseIcon = data.getBoolean("InmeetingMessageUpdateMessageFields_kBooleanHasClose")
        messageView.showInfoIcon = data.getBoolean("InmeetingMessageUpdateMessageFields_kBooleanHasIcon")
        messageView.actionText = data.getString("InmeetingMessageUpdateMessageFields_kStringLinkContent")

        messageView.showActionText = messageView.actionText.isNotEmpty()
        val dataAll = Variant.newMap()
        // The token is read with the update-message key.
        dataAll.set("token", data.getInteger("InmeetingMessageUpdateMessageFields_kIntegerToken"))
        // The same two handle ids as in onMessageShow are used, so both handlers report action and
        // close clicks in the same way.
        messageView.actionTextClickListener = {
            getViewModel().handle(737205, dataAll)
        }
        messageView.closeBtnClickListener = OnThrottleClickListener({
            getViewModel().handle(763819, dataAll)
        }, 300)
    }
}
