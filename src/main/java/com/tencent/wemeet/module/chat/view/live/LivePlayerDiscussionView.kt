/*
 * Hosts the live chat panel, with a message list, an input row and a read-only hint line, and
 * wires them to the shared ChatManager. After inflation it binds its views, registers itself as
 * ChatManager.inputView and builds the list adapter over ChatManager.sections, the list the
 * receiver view appends to. While a view model is attached it listens to ChatManager:
 * notifications redraw the list, switch between editable and read-only input, fill the field or
 * pad the input row. InputView calls and the send button are forwarded to the embedded
 * LiveChatSenderView, which turns them into view model actions.
 */
package com.tencent.wemeet.module.chat.view.live

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.LivePlayerDiscussionBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.chat.ChatManager
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.view.InputLengthLimiter
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(
    name = "chat"
)
public class LivePlayerDiscussionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), MVVMView<StatefulViewModel>, ChatManager.Listener, ChatManager.InputView {

    override val viewModelType: Int
        get() = 0x3291ee69

    override val editLayout: View
        get() = binding.editLayout

    /**
     * Both directions go through chatEdt. Reading gives an empty string when the field is not
     * found, and writing is then ignored.
     */
    override var editInputText: String
        get() = findViewById<EditText>(R.id.chatEdt)?.text?.toString() ?: ""
        set(value) {
            findViewById<EditText>(R.id.chatEdt)?.setText(value)
        }

    private var chatAdapter: LiveChatAdapter? = null

    /**
     * Shown in noChatTxt every time updateEmptyState runs; it stays empty until setEmptyDiscussion
     * supplies text.
     */
    private var emptyDiscussionText = ""

    /**
     * Set in onFinishInflate. As with any lateinit property, using it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LivePlayerDiscussionBinding
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = LivePlayerDiscussionBinding.bind(this)
        setupViews()
    }

    /**
     * Listener registration follows the view model's lifetime, so this view receives ChatManager
     * notifications only between attach and detach.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        ChatManager.addListener(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        ChatManager.removeListener(this)
    }

    @VMProperty(
        name = 0x0007b6d2
    )
    public fun willLeaveLive() {
        binding.liveChatView.willLeaveLive()
    }

    private fun setupViews() {
        // Makes this view the ChatManager input target; the InputView overrides at the end route
        // those calls to the sender view.
        ChatManager.inputView = this

        binding.chatList.also {
            chatAdapter = LiveChatAdapter(ChatManager.sections, binding.chatList.context)
            // With reverseLayout set to true, position 0 is drawn at the bottom edge, and that is
            // the position onLayoutChanged scrolls to.
            val layoutManager = LinearLayoutManager(binding.chatList.context, LinearLayoutManager.VERTICAL, true)
            binding.chatList.layoutManager = layoutManager
            binding.chatList.adapter = chatAdapter
        }

        binding.chatEdt.also {
            val maxLength: Int = resources.getInteger(R.integer.wm_live_player_max_length)
            // Limits typed length to the value of the wm_live_player_max_length resource.
            InputLengthLimiter(maxLength).installFilter(it)
        }

        // Sends trimmed text, so "  hi " goes out as "hi", then clears the field and hides the
        // keyboard. The empty-state check runs straight away, before any new section arrives from
        // the receiver.
        binding.sendBtn.setOnClickListener {
            val chatView = binding.liveChatView
            val text = binding.chatEdt.text.toString()
            chatView.sendMessage(text.trim())
            binding.chatEdt.setText("")
            KeyboardHelper.hideKeyboard(this)
            updateEmptyState()
        }

        // A LinkMovementMethod is required for the ClickableSpan from
        // LiveChatSenderView.onBindUIData to react to taps while the hint is shown here as text.
        binding.chatTxt.movementMethod = LinkMovementMethod.getInstance()

        updateEmptyState()
    }

    /**
     * The enabled state and the visible view always change together. When editable, chatEdt is
     * shown with the hint as its placeholder. Otherwise chatEdt is disabled and hidden, and
     * chatTxt shows the hint as its text.
     */
    private fun setInputState(editable: Boolean, hint: SpannableStringBuilder) {
        val editEdt = findViewById<EditText>(R.id.chatEdt)
        val chatTxt = findViewById<TextView>(R.id.chatTxt)
        val sendBtn = findViewById<Button>(R.id.sendBtn)
        editEdt?.isEnabled = editable
        sendBtn?.isEnabled = editable
        if (editable) {
            editEdt?.setVisibility(View.VISIBLE)
            chatTxt?.setVisibility(View.GONE)
            editEdt?.setHint(hint)
        } else {
            chatTxt?.setVisibility(View.VISIBLE)
            editEdt?.setVisibility(View.GONE)
            chatTxt?.setText(hint)
        }
    }

    /**
     * With no sections, noChatLayout is shown and chatLogo hidden; one or more sections reverse
     * both.
     */
    public fun updateEmptyState() {
        findViewById<LinearLayout>(R.id.noChatLayout)?.setVisible(ChatManager.sections.isEmpty())
        findViewById<ImageView>(R.id.chatLogo)?.setVisible(!ChatManager.sections.isEmpty())
        findViewById<TextView>(R.id.noChatTxt)?.setText(emptyDiscussionText)
    }

    override fun onLayoutChanged() {
        // Reloads from ChatManager.sections, jumps to position 0 and then rechecks the empty
        // state.
        chatAdapter?.refreshMessages()
        findViewById<RecyclerView>(R.id.chatList)?.scrollToPosition(0)
        updateEmptyState()
    }

    override fun onHint(enable: Boolean, hint: SpannableStringBuilder) {
        setInputState(enable, hint)
    }

    /**
     * Called by LiveChatReceiverView when the view model binds the empty-discussion text.
     */
    public fun setEmptyDiscussion(emptyDiscussion: String) {
        emptyDiscussionText = emptyDiscussion
        updateEmptyState()
    }

    override fun onData(data: String) {
        findViewById<EditText>(R.id.chatEdt)?.setText(data)
    }

    /**
     * Only bottom is used; the left, top and right padding of editLayout are all set to 0.
     */
    override fun onLiveStatus(isLive: Boolean, bottom: Int) {
        findViewById<RelativeLayout>(R.id.editLayout)?.setPadding(0, 0, 0, bottom)
    }

    /**
     * Each InputView call maps to one sender-view action: showText sends a message, setEditEnabled
     * toggles chat, and setInputMode reports its mode as an orientation change.
     */
    override fun showText(text: String) {
        binding.liveChatView.sendMessage(text)
    }

    override fun setEditEnabled(enable: Boolean) {
        binding.liveChatView.enableChat(enable)
    }

    override fun setInputMode(mode: Int) {
        binding.liveChatView.notifyOrientationChanged(mode)
    }
}
