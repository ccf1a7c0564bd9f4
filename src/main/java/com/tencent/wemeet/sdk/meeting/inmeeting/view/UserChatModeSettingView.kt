/*
 * Settings panel whose pages (chat mode, membership, record, mute on join) sit inside a switcher.
 * `showMode` makes one page visible and slides the switcher forward, while back buttons and a
 * hidden host-panel event slide it back. The constructor fills three stubs with views from other
 * modules, located by class name. `onFinishInflate` loads the four slide animations and wires the
 * back and close buttons, so navigation depends on it having run. The view listens on the default
 * EventBus only while attached to a window.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.ModuleViewInflater
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.UserChatSettingBinding
import com.tencent.wemeet.sdk.event.VisibilityChangedEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.BaseSettingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserChatModeSettingView : ConstraintLayout {
    private val binding: UserChatSettingBinding
    /**
     * Only the header back button invokes this, and it does nothing until `setCallBack` is called.
     */
    private var callback: Callback2? = null
    /**
     * All four animations stay null until `onFinishInflate`, so a switch before then runs without
     * a transition.
     */
    private var slideInFromLeftAnim: Animation? = null
    private var slideInFromRightAnim: Animation? = null
    private var slideOutToLeftAnim: Animation? = null
    private var slideOutToRightAnim: Animation? = null

    /**
     * The binding inflates directly into this layout. Each stub is then filled by class name, so a
     * renamed class is not caught at compile time.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = UserChatSettingBinding.inflate(LayoutInflater.from(context), this)
        ModuleViewInflater.inflateView(context, binding.recordModeSettingStub, "com.tencent.wemeet.module.record.view.RecordSettingView")
        ModuleViewInflater.inflateView(context, binding.hostSettingStub, "com.tencent.wemeet.module.member.view.UserListHostSettingRecyclerView")
        ModuleViewInflater.inflateView(context, binding.chatModeSettingStub, "com.tencent.wemeet.module.chat.view.ChatSettingView")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        slideInFromLeftAnim = AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_in_from_left)
        slideInFromRightAnim = AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_in_from_right)
        slideOutToLeftAnim = AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_out_to_left)
        slideOutToRightAnim = AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_out_to_right)
        // The chat page's back button always calls `navigateBack(0)`, which is the only type that
        // acts. The membership and mute-on-join pages get listener objects holding this view.
        findViewById<BaseSettingView<*>>(R.id.userChatModeSettingView).getLeftBackButton().setOnClickListener { this.onLeftBackButtonClick(it) }
        binding.membershipSettingView.setCallBack(MembershipBackClickListener(this))
        binding.muteOnJoinSettingView.setCallBack(MuteOnJoinBackListener(this))
        binding.headViewBack.setOnClickListener { this.onCallbackClick(it) }
        binding.headViewTitle.text = context.getString(R.string.wm_meeting_settings_title)
    }

    private fun onLeftBackButtonClick(view: View?) {
        navigateBack(0)
    }

    private fun onCallbackClick(view: View?) {
        this.callback?.onBack()
    }

    interface Callback2 {
        fun onBack()
    }

    /**
     * One listener serves the header close button and the close buttons of three sub-pages.
     * `closeVisibility` affects only the header button.
     */
    fun setCloseListener(closeVisibility: Int, listener: View.OnClickListener?) {
        binding.headViewClose.visibility = closeVisibility
        binding.headViewClose.setOnClickListener(listener)
        binding.membershipSettingView.setCloseListener(listener)
        findViewById<BaseSettingView<*>>(R.id.userChatModeSettingView).getRightCloseButton().setOnClickListener(listener)
        binding.muteOnJoinSettingView.setCloseListener(listener)
    }

    // 0: chat, 1: membership, 2: record, 3: mute on join
    private fun showPage(index: Int) {
        // For an index from 0 to 3, exactly one page is visible. Any other index hides all four.
        findViewById<View>(R.id.userChatModeSettingView).visibility = if (index == 0) VISIBLE else GONE
        findViewById<View>(R.id.userRecordModeSettingView).visibility = if (index == 2) VISIBLE else GONE
        binding.membershipSettingView.visibility = if (index == 1) VISIBLE else GONE
        binding.muteOnJoinSettingView.visibility = if (index == 3) VISIBLE else GONE
    }

    /**
     * All four cases are identical: show the page, then slide forward with left-out and right-in
     * animations. For example, `showMode(2)` shows the record page. Any other mode changes
     * nothing.
     */
    fun showMode(mode: Int) {
        when (mode) {
            0 -> {
                showPage(mode)
                binding.chatModeSettingSwitcher.outAnimation = slideOutToLeftAnim
                binding.chatModeSettingSwitcher.inAnimation = slideInFromRightAnim
                binding.chatModeSettingSwitcher.showNext()
            }
            2 -> {
                showPage(mode)
                binding.chatModeSettingSwitcher.outAnimation = slideOutToLeftAnim
                binding.chatModeSettingSwitcher.inAnimation = slideInFromRightAnim
                binding.chatModeSettingSwitcher.showNext()
            }
            1 -> {
                showPage(mode)
                binding.chatModeSettingSwitcher.outAnimation = slideOutToLeftAnim
                binding.chatModeSettingSwitcher.inAnimation = slideInFromRightAnim
                binding.chatModeSettingSwitcher.showNext()
            }
            3 -> {
                showPage(mode)
                binding.chatModeSettingSwitcher.outAnimation = slideOutToLeftAnim
                binding.chatModeSettingSwitcher.inAnimation = slideInFromRightAnim
                binding.chatModeSettingSwitcher.showNext()
            }
        }
    }

    /**
     * Still calls `showNext`, but with mirrored animations so the move reads as a slide back.
     */
    private fun slideInPreviousPage() {
        binding.chatModeSettingSwitcher.outAnimation = slideOutToRightAnim
        binding.chatModeSettingSwitcher.inAnimation = slideInFromLeftAnim
        binding.chatModeSettingSwitcher.showNext()
    }

    /**
     * Values other than 0 are ignored.
     */
    fun navigateBack(currentType: Int) {
        when (currentType) {
            0 -> slideInPreviousPage()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with `onDetachedFromWindow`, so events arrive only while the view
        // is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Only a GONE visibility matters here, and the view slides back
     * only when the host settings group is the switcher's current view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHostControlPanelHiddenEvent(event: VisibilityChangedEvent) {
        if (event.visibility != GONE) {
            return
        }
        val hostSettingGroup = binding.chatModeSettingSwitcher.currentView == binding.hostSettingGroup
        if (hostSettingGroup) {
            slideInPreviousPage()
        }
    }

    /**
     * Replaces any earlier callback.
     */
    fun setCallBack(callback: Callback2) {
        this.callback = callback
    }
}
