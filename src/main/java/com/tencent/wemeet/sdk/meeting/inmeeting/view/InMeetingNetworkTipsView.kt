/*
 * Shows or hides a bad-network message bar, driven by updates from a view model. The init block
 * inflates the layout and connects the message's close button to an event sent to the view model.
 * Each property update brings a map: its boolean field decides visibility, and its string field
 * fills the text only when the bar is visible.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.message.WMMessage

@WemeetModule(name = "app")
class InMeetingNetworkTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    private val messageView: WMMessage

    init {
        // Inflating into this view attaches the layout, so findViewById on the next line can find
        // tipsNetwork; swapping the order would fail.
        inflate(context, R.layout.wm_view_in_meeting_network_tips, this)
        messageView = findViewById(R.id.tipsNetwork)
        messageView.closeBtnClickListener = View.OnClickListener(this::onCloseButtonClicked)
    }

    override val viewModelMetadata: ViewModelMetadata get() =
        ViewModelMetadata.ofApp(248)

    private fun onCloseButtonClicked(view: View) {
        // Closing does not hide the view itself; the view model must push a new map with visible
        // false for the bar to disappear.
        viewModel.handle(472556)
    }

    @VMProperty(name = 1077263)
    fun onNetworkTipsUpdate(data: Variant.Map) {
        // Logs the whole incoming map at info level before reading it.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        val visible = data.getBoolean("InMeetingNetworkTipsBadNetworkTipsFields_kBooleanVisible")
        // When hidden, the old text stays in place, and the next visible update overwrites it.
        if (!visible) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val content = data.getString("InMeetingNetworkTipsBadNetworkTipsFields_kStringContent")
        messageView.messageText = content
    }
}
