/*
 * Connects the chat input UI and its view model in both directions. Going out, the public action
 * methods each pack their argument into a Variant map under a fixed key and pass it with an action
 * id to the view model's handle call. Coming in, bound properties and state changes become hint
 * text or input text and are handed to ChatManager. LivePlayerDiscussionView, as a ChatManager
 * listener, shows that text in the input row. onStateChange and onBindUIData both produce hints
 * through notifyHint, so whichever runs last decides what the input shows.
 */
package com.tencent.wemeet.module.chat.view.live

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.chat.ChatManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(
    name = "chat"
)
public class LiveChatSenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 0x3f7f5482

    private var viewModelAttached = false

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        viewModelAttached = true
    }

    /**
     * Content is sent as given: LivePlayerDiscussionView trims typed text before calling, while
     * the clickable hint range calls this with an empty string.
     */
    fun sendMessage(content: String) {
        val data = Variant.ofMap()

        data.set("WatchLiveChatSenderSendMessageWithLoginFields_kStringContent", content)

        getViewModel().handle(
            0x00101c86,
            data
        )
    }

    fun enableChat(enable: Boolean) {
        val data = Variant.ofMap()

        data.set("WatchLiveChatSenderEnableWatchLiveChatFields_kBooleanEnableChat", enable)

        getViewModel().handle(
            0x00047190,
            data
        )
    }

    fun notifyOrientationChanged(orientation: Int) {
        val data = Variant.ofMap()

        data.set("WatchLiveChatSenderWatchLiveRoomOrientationChangedFields_kIntegerOrientation", orientation)

        getViewModel().handle(
            0x0008ceb2,
            data
        )
    }

    /**
     * Unlike the other outbound actions, this one is sent with no data map.
     */
    fun willLeaveLive()  {
        getViewModel().handle(
            0x00068c53
        )
    }

    @VMProperty(
        name = 0x00056f4e
    )
    /**
     * Builds the hint for the input area, with an optional range that is both clickable and
     * colored.
     */
    fun onBindUIData(data: Variant.Map) {
        val hint = data.get("WatchLiveChatSenderUiDataFields_kStringHint").asString()
        val start = data.getInteger("WatchLiveChatSenderUiDataFields_kIntegerDescClickRangeStart").toInt()
        val end = data.getInteger("WatchLiveChatSenderUiDataFields_kIntegerDescClickRangeEnd").toInt()
        val editEnable = data.getBoolean("WatchLiveChatSenderUiDataFields_kBooleanMsgSenderEdittextEnable")
        val builder = SpannableStringBuilder(hint)
        // Spans are added only when the range fits inside the hint and end is positive. For a hint
        // of length 14 with start 0 and end 6, both spans cover characters 0 to 5. An end of 0 or
        // above 14, or a start of 14 or more, leaves the hint plain.
        if (hint.length > start && hint.length >= end && end > 0) {
            builder.setSpan(
                ClickableListenerSpan { sendMessage("") },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // SPAN_EXCLUSIVE_INCLUSIVE would stretch the color over text inserted right at end,
            // while the click span keeps its bounds.
            builder.setSpan(
                ForegroundColorSpan(context.resources.getColor(com.tencent.wemeet.module.chat.R.color.wm_live_chat_item_name)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // The edit flag travels with the hint. LivePlayerDiscussionView.onHint shows an enabled
        // EditText with this as its placeholder, or a read-only TextView with this as its text.
        ChatManager.notifyHint(editEnable, builder)
    }

    @VMProperty(
        name = 0x00070f7f
    )
    /**
     * Text pushed by the view model goes to ChatManager; the discussion view's onData writes it
     * into the chat EditText.
     */
    fun onInputEditText(data: String) {
        ChatManager.notifyData(data)
    }

    /**
     * Reads hint from the nested data map. If either data or hint is missing, nothing is sent. The
     * hint is plain text, without the spans that onBindUIData adds.
     */
    private fun applyHint(state: Variant.Map, enabled: Boolean) {
        val spannableStringBuilder: SpannableStringBuilder? = state.getMap("data")?.getString("hint")?.let { SpannableStringBuilder(it) }
        if (spannableStringBuilder != null) {
            ChatManager.notifyHint(enabled, spannableStringBuilder)
        }
    }

    /**
     * Any state other than 2 or 3 leaves the current hint and input mode as they are.
     */
    override fun onStateChange(state: Variant.Map) {
        // Logs every state map at LEVEL_INFO.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, state.toString(), null, "unknown_file", "unknown_method", 0)
        super.onStateChange(state)

        // State 2 enables the input, state 3 disables it.
        when (state.getInt("state")) {
            2 -> {
                applyHint(state, true)
            }
            3 -> {
                applyHint(state, false)
            }
        }
    }

    class ClickableListenerSpan(
        private val listener: View.OnClickListener
    ) : ClickableSpan(), View.OnClickListener {
        /**
         * Passes span clicks on to the wrapped listener, so a lambda can serve as the click
         * action.
         */
        override fun onClick(v: View) {
            listener.onClick(v)
        }

        /**
         * Keeps the paint's link color but drops the underline that ClickableSpan draws by
         * default.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }
}
