/*
 * Hosts the chat input row, the receiver selector, a disable tip and an expandable send button
 * list, and keeps them in step with a view model. Methods marked VMProperty take view model
 * updates and apply them to the bound child views. Clicks, empty-state changes of the text and
 * panel-state changes go back through viewModel.handle with numeric ids. Bottom padding comes from
 * the stored keyboard height and the orientation, and is recomputed on panel-state and
 * configuration changes, while horizontal paddings are set per orientation. Listener wiring and
 * the first padding pass happen in onFinishInflate.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.tencent.wemeet.ktextensions.setLeftCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.ChatMainInputContainerBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleToolbar
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "chat")
class ChatInputContainer @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0,
) : RelativeLayout(ctx, attrs, style),
    View.OnClickListener,
    View.OnFocusChangeListener,
    ChatPanelRootView.InputProvider,
    MVVMStatefulView {

    private var listener: ChatPanelRootView.InputProvider.RotateListener? = null
    /**
     * Last value passed to setPanelState. A positive value counts as an open keyboard while the
     * text field is focused, and it is then added to the bottom padding.
     */
    private var keyboardHeight = 0

    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata(975414047)

    /**
     * Created at construction time, so the child views are available to the VMProperty methods and
     * to onFinishInflate.
     */
    private val binding: ChatMainInputContainerBinding = ChatMainInputContainerBinding.inflate(LayoutInflater.from(context), this)

    @VMProperty(name = 237420)
    fun onUpdateMoreButtonVisible(visible: Boolean) {
        binding.chatInput.binding.inputMoreButton.visible = visible
    }

    @VMProperty(name = 579026)
    fun onUpdateMoreButtonRedDotVisible(visible: Boolean) {
        binding.chatInput.binding.inputMoreRedDot.visible = visible
    }

    @VMProperty(name = 286089)
    fun onUpdateSendButtonVisible(visible: Boolean) {
        binding.chatInput.binding.inputSend.visible = visible
    }

    @VMProperty(name = 519681)
    fun onUpdateSendButtonEnable(enable: Boolean) {
        binding.chatInput.binding.inputSend.isEnabled = enable
    }

    @VMProperty(name = 614683)
    fun onClearInputText() {
        binding.chatInput.binding.inputText.setText(null)
    }

    @VMProperty(name = 285880)
    fun onHideKeyboard() {
        KeyboardHelper.hideKeyboard(this)
    }

    @VMProperty(name = 355505)
    fun onExpandSendButtonList(expand: Boolean) {
        binding.sendButtonList.visible = expand
    }

    @VMProperty(name = 736143)
    fun onUpdateChatFrameEnable(enable: Boolean) {
        // INVISIBLE rather than GONE keeps the space of the input and receiver rows while the tip
        // is shown in their place.
        val visibility = if (enable) View.VISIBLE else View.INVISIBLE
        binding.chatInput.visibility = visibility
        binding.chatReceiver.visibility = visibility
        binding.disableTip.visible = !enable
    }

    @VMProperty(name = 247135)
    fun onUpdateChatDisableTipText(text: String) {
        binding.disableTip.text = text
    }

    @VMProperty(name = 337213)
    fun onUpdateChatDisableTipIconVisible(show: Boolean) {
        binding.disableTip.setLeftCompoundDrawablesWithIntrinsicBounds(if (show) R.drawable.wm_ic_waiting_no_host else 0)
    }

    @VMProperty(name = 589785)
    fun onShowPrivateChatSendTips(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onShowPrivateChatSendTips", null, "unknown_file", "unknown_method", 0)

        // Works on a copy of the map and reads the sender label and the tip text from it by key.
        with(data.copy()) {
            val tips = ArrowTipsBubbleToolbar(
                context,
                Gravity.TOP,
                R.layout.wm_layout_shadow_arrow_tips_bubble_toolbar,
            )
            // The bubble closes by itself after 3000 ms.
            tips.autoDismissMillis = 3000
            tips.setMeetingMessage("", getString("sender_label"), getString("tips_content"))

            // Showing is posted to the view's message queue so it runs after the current pass,
            // anchored on the receiver name view.
            post { tips.showAt(binding.chatReceiver.receiverNameView) }
        }
    }

    internal fun notifyInputEmptyChanged(empty: Boolean) {
        // Drops the change when no view model is attached instead of calling into it.
        if (isViewModelAttached()) {
            viewModel.handle(115386, Variant.ofBoolean(empty))
        }
    }

    override fun setRotateListener(entry: ChatPanelRootView.InputProvider.RotateListener) {
        listener = entry
    }

    override fun setPanelState(state: Int) {
        // The state is stored as the keyboard height and added to pixel paddings.
        keyboardHeight = state
        applyPadding()
        // The view model gets 902410 only when the field is focused and the height is positive; a
        // zero height recomputes padding without notifying.
        if (isInputActive()) {
            viewModel.handle(902410)
        }
    }

    override fun onTouchReleased() {
        viewModel.handle(832133)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every event reaching this container marks the touch as consumed before normal dispatch,
        // whatever the children then do with it.
        findTouchState(this)?.markTouchConsumed()
        return super.dispatchTouchEvent(ev)
    }

    private fun isInputActive(): Boolean {
        // Both conditions are needed: focus with a zero height, or a positive height with the
        // field unfocused, adds no keyboard padding.
        return binding.chatInput.binding.inputText.isFocused && keyboardHeight > 0
    }

    private fun computeBottomPadding(): Int {
        // The flag is true in portrait, and getPaddingPixels then picks its first resource, the
        // portrait one.
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val keyboardPadding = if (isInputActive()) {
            getKeyboardPaddingPixels(resources, landscape, keyboardHeight)
        } else {
            0
        }
        // Example: focused input, keyboardHeight 600, keyboard dimen 24 and frame dimen 16 give
        // 600 + 24 + 16 = 640 pixels; with the field unfocused the result is just 16.
        return keyboardPadding + getPaddingPixels(
            resources,
            landscape,
            R.dimen.wm_chat_input_frame_padding_bottom_portrait,
            R.dimen.wm_chat_input_frame_padding_bottom_landscape,
        )
    }

    private fun applyPadding() {
        // Only the bottom edge changes; the other sides keep their current values.
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            computeBottomPadding(),
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The orientation may have changed, so the bottom padding and the per-orientation
        // horizontal paddings are both recomputed.
        applyLayoutPadding()
    }

    private fun setupReceiverClick() {
        binding.chatReceiver.receiverNameView.setOnClickListener {
            // A tap on the receiver name calls onRotateEnd on the listener and then onPanelClosed
            // on the callback found from this view; each call is skipped when its target is
            // absent.
            listener?.onRotateEnd()
            findCallback(this)?.onPanelClosed()
        }
    }

    private fun setupSendButtonCallback() {
        binding.sendButtonList.setCallback(SendButtonClickBridge(this))
    }

    private fun setupInputListeners() {
        // Forwards only the empty and non-empty transitions that EmptyStateWatcher reports, not
        // every keystroke.
        val textWatcher = object : ChatInputView.EmptyStateWatcher() {
            override fun onInputEmptyChanged(empty: Boolean) {
                notifyInputEmptyChanged(empty)
            }
        }
        binding.chatInput.binding.inputSend.setOnClickListener(this)
        binding.chatInput.binding.inputText.addTextChangedListener(textWatcher)
        binding.chatInput.binding.inputText.setOnFocusChangeListener(this)
        binding.chatInput.binding.inputMoreButton.setOnClickListener(this)
    }

    override fun onFinishInflate() {
        // Android calls this after XML inflation, so padding and listeners are set up here only
        // for containers inflated from layout files.
        super.onFinishInflate()
        applyLayoutPadding()
        setupInputListeners()
        setupReceiverClick()
        setupSendButtonCallback()
    }

    private fun sendTextMessage() {
        // Sends a list with one map that holds item type 0 and the current field text; the field
        // is not cleared here, and clearing happens through onClearInputText.
        val text = binding.chatInput.binding.inputText.text.toString()
        val message = Variant.ofMap(
            "ChatInputSendMessageFields_kIntegerMsgItemItemType" to 0,
            "ChatInputSendMessageFields_kStringMsgItemMsgText" to text,
        )
        viewModel.handle(
            268935,
            Variant.newList().apply { add(message) },
        )
    }

    override fun onClick(v: View) {
        // Both buttons share this listener, so the view id picks the action, and other ids do
        // nothing.
        when (v.id) {
            R.id.inputSend -> sendTextMessage()
            R.id.inputMoreButton -> viewModel.handle(619183)
        }
    }

    override fun onFocusChange(v: View?, focus: Boolean) {
        // Only gaining focus on the text field notifies the listener; losing focus does nothing.
        if (focus && v == binding.chatInput.binding.inputText) {
            listener?.onRotateTick()
        }
    }

    private fun setPaddingResIds(view: View, l: Int, t: Int, r: Int, b: Int) {
        // A zero resource id keeps that side's current padding, and any other id is read as a
        // pixel offset. Start and end are used, so left and right follow the layout direction.
        view.setPaddingRelative(
            if (l == 0) view.paddingStart else view.resources.getDimensionPixelOffset(l),
            if (t == 0) view.paddingTop else view.resources.getDimensionPixelOffset(t),
            if (r == 0) view.paddingEnd else view.resources.getDimensionPixelOffset(r),
            if (b == 0) view.paddingBottom else view.resources.getDimensionPixelOffset(b),
        )
    }

    private fun setHorizontalPadding(view: View, l: Int, r: Int) {
        // Top and bottom are passed as 0, so they stay unchanged.
        setPaddingResIds(view, l, 0, r, 0)
    }

    private fun applyLayoutPadding() {
        // Sets the bottom padding first, then the horizontal paddings of the receiver, the input
        // and the send button list for the current orientation.
        applyPadding()
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHorizontalPadding(binding.chatReceiver, R.dimen.wm_chat_receiver_panel_padding_left_portrait, R.dimen.wm_chat_receiver_panel_padding_right)
            setHorizontalPadding(binding.chatInput, R.dimen.wm_chat_input_frame_padding_left_portrait, R.dimen.wm_chat_input_frame_padding_right)
            setPaddingResIds(
                binding.sendButtonList,
                R.dimen.wm_chat_send_button_list_padding_horizontal_portrait,
                R.dimen.wm_chat_send_button_list_padding_top,
                R.dimen.wm_chat_send_button_list_padding_horizontal_portrait,
                R.dimen.wm_chat_send_button_list_padding_bottom,
            )
        } else {
            setHorizontalPadding(binding.chatReceiver, R.dimen.wm_chat_receiver_panel_padding_left_landscape, R.dimen.wm_chat_receiver_panel_padding_right)
            setHorizontalPadding(binding.chatInput, R.dimen.wm_chat_input_frame_padding_left_landscape, R.dimen.wm_chat_input_frame_padding_right)
            setPaddingResIds(
                binding.sendButtonList,
                R.dimen.wm_chat_send_button_list_padding_horizontal_portrait,
                R.dimen.wm_chat_send_button_list_padding_top,
                R.dimen.wm_chat_send_button_list_padding_horizontal_portrait,
                R.dimen.wm_chat_send_button_list_padding_bottom,
            )
        }
    }

    private companion object {
        private fun getKeyboardPaddingPixels(resources: Resources, landscape: Boolean, keyboardHeight: Int): Int {
            // The sum is clamped at zero, so a negative dimen cannot push the padding below zero;
            // for example, height 0 with a dimen of -8 gives 0.
            return (
                keyboardHeight +
                    getPaddingPixels(
                        resources,
                        landscape,
                        R.dimen.wm_chat_input_frame_padding_keyboard_portrait,
                        R.dimen.wm_chat_input_frame_padding_keyboard_landscape,
                    )
                ).coerceAtLeast(0)
        }

        // The flag selects the first resource when true, the second otherwise; a zero id yields no padding.
        private fun getPaddingPixels(resources: Resources, landscape: Boolean, portraitRes: Int, landscapeRes: Int): Int {
            val id = if (landscape) portraitRes else landscapeRes
            return if (id != 0) resources.getDimensionPixelOffset(id) else 0
        }
    }
}
