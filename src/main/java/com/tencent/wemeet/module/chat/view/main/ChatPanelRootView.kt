/*
 * Hosts the chat panel's top bar, content area, guide bubbles and a chat-key error overlay, and
 * turns view-model property updates into changes to them. Setting and notice tips share one
 * TipManager queue, so only the tip at its head shows a bubble, and removing the head lets the
 * next tip show. Each ACTION_UP resets a shared TouchState before dispatch, so a child reached
 * through ViewLocator can mark the touch consumed and stop the input provider from hearing about
 * it. RotateToast tracks the configured orientation and reports rotate gestures to the view model
 * only in landscape.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.ChatMainPanelBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetContent
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleToolbar
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setVisible
import kotlin.collections.ArrayDeque

/**
 * 聊天面板根视图，管理顶栏按钮、引导气泡与聊天密钥错误提示。
 */
@WemeetModule(name = "chat")
class ChatPanelRootView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : RelativeLayout(ctx, attrs, style), MVVMStatefulView, BottomSheetContent {

    /** 聊天面板对外回调。 */
    interface Callback2 {
        fun onUiDataChanged(data: Variant.Map)
        /**
         * Read by updateSettingEnabled on each setCallback and onPanelClosed, so a changed answer
         * shows up only at those points.
         */
        fun isSettingEnabled(): Boolean
        fun onSettingsClicked()
        fun onPanelOpened()
        fun onPanelClosed()
    }

    /** Called by child views to notify the root view that touch event has been consumed. */
    interface TouchConsumer {
        fun markTouchConsumed()
    }

    /**
     * touchEnabled holds true from the reset at the start of an ACTION_UP dispatch until a child
     * calls markTouchConsumed during that dispatch; its private setter leaves only these two
     * methods able to change it.
     */
    private class TouchState : TouchConsumer {
        var touchEnabled = true
            private set

        fun reset() {
            touchEnabled = true
        }

        override fun markTouchConsumed() {
            touchEnabled = false
        }
    }

    /**
     * One guide bubble anchored to a top-bar button: updateTip decides whether the tip joins or
     * leaves the manager's queue, and the manager decides when the bubble is actually placed.
     */
    private abstract class Tip(private val manager: TipManager) {
        private var bubble: ArrowTipsBubbleToolbar? = null
        /**
         * Global rect of the anchor at the last showAt, kept so a layout pass that leaves the
         * anchor in place does not show the bubble again.
         */
        private val lastAnchorRect: Rect = Rect()

        protected val context: Context get() = manager.context

        private fun createBubble(): ArrowTipsBubbleToolbar {
            return ArrowTipsBubbleToolbar(context, Gravity.BOTTOM,
                R.layout.wm_layout_shadow_arrow_tips_bubble_toolbar, true).apply {
                updateBounds(
                    DensityUtil.dpToPx(16f),
                    DensityUtil.dpToPx(0f),
                    DensityUtil.dpToPx(-3f),
                    DensityUtil.dpToPx(0f)
                )
            }
        }

        private fun getOrCreateBubble(): ArrowTipsBubbleToolbar {
            // Reuses the live bubble, so repeated updates rebind one popup; after dismissBubble
            // clears it, the next call builds a fresh one.
            return bubble ?: createBubble()
        }

        protected abstract fun shouldShow(data: Variant.Map): Boolean
        protected abstract fun bindBubble(data: Variant.Map, bubble: ArrowTipsBubbleToolbar)
        protected abstract fun getAnchorView(): View

        /**
         * A false flag removes the tip, which also dismisses its bubble; otherwise the bubble is
         * rebound and the tip queued, and since addTip skips a tip already queued, a repeat update
         * does not run onTipShown again.
         */
        fun updateTip(data: Variant.Map) {
            if (!shouldShow(data)) {
                unregisterTip()
                return
            }
            bubble = getOrCreateBubble().also {
                bindBubble(data, it)
                // Any dismissal of the popup takes the tip out of the queue, which lets the next
                // queued tip take its turn.
                it.onDismissListener = PopupWindow.OnDismissListener {
                    onBubbleDismissed()
                }
                it.onClickListener = View.OnClickListener { view ->
                    onBubbleClicked(view)
                }
            }
            registerTip()
        }

        private fun onBubbleDismissed() {
            unregisterTip()
        }

        private fun onBubbleClicked(view: View) {
            unregisterTip()
        }

        /**
         * With force false the bubble is re-shown only when the anchor's global visible rect
         * differs from lastAnchorRect; a hidden anchor removes the tip instead of placing it.
         */
        private fun updateBubblePosition(force: Boolean) {
            val bubble = this.bubble ?: return
            val anchor = getAnchorView()
            if (anchor.getVisible().not()) {
                unregisterTip()
                return
            }
            // visibleRect is one scratch Rect owned by the manager and overwritten here; only the
            // head tip reaches this code, and the value that must survive is copied into
            // lastAnchorRect.
            val rect = manager.visibleRect
            anchor.getGlobalVisibleRect(rect)
            if (force || lastAnchorRect != rect) {
                lastAnchorRect.set(rect)
                bubble.showAt(anchor)
            }
        }

        private fun registerTip() {
            manager.addTip(this)
        }

        private fun unregisterTip() {
            manager.removeTip(this)
        }

        /**
         * Called by the manager only when this tip becomes the head; force is true so the bubble
         * shows even if the anchor has not moved since an earlier showing.
         */
        fun onTipShown() {
            updateBubblePosition(true)
        }

        fun dismissBubble() {
            bubble?.dismiss()
            bubble = null
        }

        /** Triggered when the root view has relaid out its children. */
        fun refreshPosition() {
            updateBubblePosition(false)
        }
    }

    /**
     * Keeps pending tips in arrival order; only the first one has its bubble placed, the rest wait
     * without being shown.
     */
    private class TipManager(val context: Context) {
        val visibleRect = Rect()
        private val tipQueue = ArrayDeque<Tip>()

        private val currentTip: Tip? get() = tipQueue.firstOrNull()

        /**
         * A tip is shown at once only if the queue was empty; e.g. if the setting tip is queued
         * first, a later notice tip waits until the setting tip is removed.
         */
        fun addTip(tip: Tip) {
            if (!tipQueue.contains(tip)) {
                tipQueue.addLast(tip)
                if (tip == currentTip) {
                    tip.onTipShown()
                }
            }
        }

        fun removeTip(tip: Tip) {
            // The head is captured before removal so that only removing the head promotes the next
            // tip; removing a waiting tip just dismisses its bubble.
            val oldTip = currentTip
            tipQueue.remove(tip)
            tip.dismissBubble()
            if (tip == oldTip) {
                currentTip?.also {
                    it.onTipShown()
                }
            }
        }

        /**
         * Only the head is repositioned, as it is the only tip whose bubble has been placed.
         */
        fun onLayoutChanged() {
            currentTip?.refreshPosition()
        }

        fun clear() {
            // removeFirst takes each tip out before its bubble is dismissed, so a removeTip
            // reached from a dismiss listener no longer finds that tip at the head and promotes
            // nothing.
            while (tipQueue.isNotEmpty()) {
                val tip: Tip = tipQueue.removeFirst()
                tip.dismissBubble()
            }
        }
    }

    /**
     * 设置按钮的引导气泡。
     */
    private inner class SettingTip(manager: TipManager) : Tip(manager) {
        override fun shouldShow(data: Variant.Map): Boolean {
            return data.getBoolean("ChattingPanelShowSettingsIconTipsFields_kBooleanShowSettingsIconTipsTipsShow")
        }

        override fun bindBubble(data: Variant.Map, bubble: ArrowTipsBubbleToolbar) {
            bubble.text = data.getString("ChattingPanelShowSettingsIconTipsFields_kStringShowSettingsIconTipsTipsContent")
            bubble.autoDismissMillis = data.getInteger("ChattingPanelShowSettingsIconTipsFields_kIntegerShowSettingsIconTipsTipsDismissTimeout")
        }

        public override fun getAnchorView(): View {
            return getSettingButton()
        }

        protected fun getSettingButton(): ImageView {
            return binding.chatTopBar.settingButton
        }
    }

    /**
     * 公告按钮的引导气泡。
     */
    private inner class NoticeTip(manager: TipManager) : Tip(manager) {
        override fun shouldShow(data: Variant.Map): Boolean {
            return data.getBoolean("ChattingPanelShowNoticeIconTipsFields_kBooleanShowNoticeIconTipsTipsShow")
        }

        override fun bindBubble(data: Variant.Map, bubble: ArrowTipsBubbleToolbar) {
            // The notice bubble gets its colour set on every bind; the setting bubble keeps the
            // toolbar's default.
            bubble.setBubbleColor(
                ResourcesCompat.getColor(context.resources, R.color.wm_b3, null)
            )
            bubble.text = data.getString("ChattingPanelShowNoticeIconTipsFields_kStringShowNoticeIconTipsTipsContent")
            bubble.autoDismissMillis = data.getInteger("ChattingPanelShowNoticeIconTipsFields_kIntegerShowNoticeIconTipsTipsDismissTimeout")
        }

        public override fun getAnchorView(): View {
            return getNoticeButton()
        }

        protected fun getNoticeButton(): FrameLayout {
            return binding.chatTopBar.noticeButton
        }
    }

    /**
     * Overlay shown while the chat key is not ready; its texts come from the last updateData and
     * it is inflated only when show runs.
     */
    private inner class ChatKeyErrorPanel : View.OnClickListener {
        private var retryTitle: String? = null
        private var errorMessage: String? = null
        private var view: View? = null

        fun show() {
            // show does nothing while a panel is attached, so texts updated later reach the screen
            // only after a hide and a new show.
            if (view != null) return

            // Inflating with this root but without attaching gives the view
            // RelativeLayout.LayoutParams, which the cast below depends on.
            view = LayoutInflater.from(context)
                .inflate(R.layout.wm_chat_main_panel_part_chat_key_error, this@ChatPanelRootView, false).also {
                    it.findViewById<TextView>(R.id.chatKeyErrorTitle).text = errorMessage
                    it.findViewById<View>(R.id.chatKeyErrorClose).setOnClickListener(this)
                    it.findViewById<TextView>(R.id.chatKeyErrorRetry).also { retryBtn ->
                        retryBtn.text = retryTitle
                        retryBtn.setOnClickListener(this)
                    }
                    (it.layoutParams as RelativeLayout.LayoutParams).apply {
                        // Pins the overlay's top edge to the top of the chat content.
                        addRule(ALIGN_TOP, binding.chatContent.id)
                    }

                    addView(it)
                }
        }

        fun hide() {
            view?.also {
                removeView(it)
            }
            view = null
        }

        /**
         * Only stores the texts; an overlay already on screen keeps the ones it was built with.
         */
        fun updateData(data: Variant.Map) {
            retryTitle = data.getString("ChattingPanelChatNotReadyTipFields_kStringChatNotReadyTipRetryGetKeyTitle")
            errorMessage = data.getString("ChattingPanelChatNotReadyTipFields_kStringChatNotReadyTipMessageSaveFail")
        }

        /**
         * Both buttons report to the view model with their own code and then remove the overlay.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.chatKeyErrorRetry -> {
                    getViewModel().handle(635143)
                    hide()
                }
                R.id.chatKeyErrorClose -> {
                    getViewModel().handle(869049)
                    hide()
                }
            }
        }
    }

    /**
     * Shows the rotation hint when a rotate gesture is reported in landscape.
     */
    private inner class RotateToast : InputProvider.RotateListener {
        /**
         * Kept current by onFinishInflate and onConfigurationChanged; until then it is undefined
         * and no tip is requested.
         */
        private var orientation: Int = Configuration.ORIENTATION_UNDEFINED
        private var lastTapTime: Long = 0

        fun setOrientation(value: Int) {
            orientation = value
        }

        private fun showRotateTip() {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getViewModel().handle(740151)
            }
        }

        override fun onRotateTick() {
            // Only show the tip if the previous tick was more than 200ms ago
            val time = System.currentTimeMillis()
            // Ticks at 0, 150 and 300 ms request the tip only at 0, since each later gap is under
            // 200 ms; a tick after a 250 ms pause requests it again.
            if (time - lastTapTime > 200) {
                showRotateTip()
            }
            // Updated on every tick, so the gap is measured from the previous tick, not from the
            // last requested tip.
            lastTapTime = time
        }

        /**
         * The end of a gesture always requests the tip, subject only to the landscape check.
         */
        override fun onRotateEnd() {
            showRotateTip()
        }
    }

    /** Base interface for any view that has a chatroot view. */
    interface ViewLocator {
        /**
         * Both default methods walk up from the given view and return null when it is not inside a
         * ChatPanelRootView.
         */
        fun findCallback(view: View): Callback2? {
            return findRootView(view)?.callback
        }

        /**
         * Exposes the shared TouchState only as TouchConsumer, so children can mark a touch
         * consumed but cannot reset it.
         */
        fun findTouchState(view: View): TouchConsumer? {
            return findRootView(view)?.touchState
        }
    }

    interface TipPanel : ViewLocator {
        interface TipCallback {
            fun setContent(content: String)
            fun setVisible(visible: Boolean)
        }

        fun setTipListener(listener: TipCallback)
        fun hideTip()
    }

    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata(1047555906)

    private var callback: Callback2? = null

    private val binding = ChatMainPanelBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * Both tips share this manager, so at most one of the notice and setting bubbles is placed at
     * a time.
     */
    private val tipManager = TipManager(ctx)
    private val noticeTip = NoticeTip(tipManager)
    private val settingTip = SettingTip(tipManager)

    private val chatKeyError = ChatKeyErrorPanel()
    private val rotateToast = RotateToast()
    private val touchState = TouchState()

    /**
     * The enabled state is refreshed at once; a null callback disables the setting button.
     */
    fun setCallback(callback: Callback2?) {
        this.callback = callback
        updateSettingEnabled()
    }

    private fun updateSettingEnabled() {
        val settingEnabled: Boolean = callback?.isSettingEnabled() == true
        binding.chatTopBar.setSettingEnabled(settingEnabled)
    }

    /**
     * Looked up from the chat content on every access and may be null, so callers use a safe call.
     */
    val inputProvider: InputProvider?
        get() = binding.chatContent.getInputProvider()

    override fun getPanelBackButton(): ImageView {
        return binding.chatTopBar.backButton
    }

    override fun getPanelCloseButton(): ImageView {
        return binding.chatTopBar.closeButton
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Seeds the orientation so a rotate gesture before any configuration change is judged
        // correctly.
        rotateToast.setOrientation(resources.configuration.orientation)
        binding.chatTopBar.noticeButton.setOnClickListener(::onNoticeClick)
        binding.chatTopBar.settingButton.setOnClickListener(::onSettingClick)
        binding.chatContent.setRotateChangeToastEntry(rotateToast)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rotateToast.setOrientation(newConfig.orientation)
    }

    /**
     * The setting state is refreshed each time the sheet shows this panel again (the container
     * calls onPanelClosed then), since isSettingEnabled may return a different value.
     */
    override fun onPanelClosed() {
        updateSettingEnabled()
    }

    /**
     * Hiding the sheet (the container calls onPanelOpened then) drops every pending tip so none
     * reappears when the sheet opens again.
     */
    override fun onPanelOpened() {
        super.onPanelOpened()

        // Clear all tips
        tipManager.clear()
    }

    /**
     * Runs after children are laid out, so the head tip measures the anchor at its new position.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        tipManager.onLayoutChanged()
    }

    /**
     * The state is reset before the children see the ACTION_UP so a child can mark it during this
     * same dispatch; if none does, the input provider is told the touch was released. The return
     * value is always the one super gives.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.actionMasked == MotionEvent.ACTION_UP) {
            touchState.reset()
            super.dispatchTouchEvent(ev).also {
                if (touchState.touchEnabled) {
                    inputProvider?.onTouchReleased()
                }
            }
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onStatelessInit(value: Variant.Map) {
        super<MVVMStatefulView>.onStatelessInit(value)
        // Sets the notice button's accessibility description from the "abt_notice_btn" entry of
        // the initial map.
        binding.chatTopBar.noticeButton.contentDescription =
            value.getString("abt_notice_btn")
    }

    @VMProperty(name = 799514)
    fun onUpdateTitle(title: String) {
        binding.chatTopBar.setTitleText(title)
    }

    @VMProperty(name = 858501)
    fun onUpdateUiData(data: Variant.Map) {
        // Feeds the error overlay's retry title and message, used the next time it is shown.
        chatKeyError.updateData(data)
    }

    @VMProperty(name = 116346)
    fun onUpdateSettingEnable(enable: Boolean) {
        // Controls visibility only; the enabled state comes separately from the callback.
        binding.chatTopBar.settingButton.setVisible(enable)
    }

    @VMProperty(name = 924397)
    fun onUpdateNoticeButton(data: Variant.Map) {
        val enable = data.getBoolean("ChattingPanelShowTopNoticeBtnFields_kBooleanShowTopNoticeBtnEnable")
        val showRedDot = data.getBoolean("ChattingPanelShowTopNoticeBtnFields_kBooleanShowTopNoticeBtnShowRedDot")
        // The red dot is updated even when the button is being hidden.
        binding.chatTopBar.setNoticeRedDot(showRedDot)
        binding.chatTopBar.noticeButton.setVisible(enable)
    }

    @VMProperty(name = 258748)
    fun onUpdateChatKeyState(ready: Boolean) {
        // Repeated not-ready updates leave the existing overlay in place because show ignores
        // calls while attached.
        if (ready) {
            chatKeyError.hide()
        } else {
            chatKeyError.show()
        }
    }

    @VMProperty(name = 128097)
    fun onUpdateSettingTip(data: Variant.Map) {
        settingTip.updateTip(data)
    }

    @VMProperty(name = 133928)
    fun onUpdateNoticeTip(data: Variant.Map) {
        noticeTip.updateTip(data)
    }

    interface InputProvider : ViewLocator {
        interface RotateListener {
            fun onRotateTick()
            fun onRotateEnd()
        }

        fun setRotateListener(listener: RotateListener)

        fun setPanelState(state: Int)

        /** Notified when a touch ends without a child view consuming it. */
        fun onTouchReleased()
    }

    interface MessageListOwner {
        fun getMessageListProvider(): TipPanel
    }

    /**
     * Reports the tap to the view model; the View parameter is there to fit the click-listener
     * method reference.
     */
    private fun onNoticeClick(view: View) {
        getViewModel().handle(861167)
    }

    /**
     * A tap does nothing while no callback is set.
     */
    private fun onSettingClick(view: View) {
        callback?.onSettingsClicked()
    }

    companion object {
        /** Walks up the view hierarchy to the enclosing chat panel root view. */
        private fun findRootView(childView: View): ChatPanelRootView? {
            var parent = childView
            while (true) {
                // Each step either returns a root view or moves to the parent; a null or non-View
                // parent ends the loop.
                parent = when (parent) {
                    is ChatPanelRootView -> return parent
                    else -> parent.parent as? View ?: break
                }
            }
            // Reaching here means no ancestor was a root view, which is logged at assert level
            // before null is returned.
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            return null
        }
    }
}
