package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.module.chat.binding.InMeetingBulletControlBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.setVisible

/**
 * The meeting chat's bullet comments (弹幕), "extension:chat.bullet" (wm_layout_bullet_control_view):
 * the bullet list (BulletContainer) with its mask and close icon, and the message input. Written from
 * its callers (InMeetingBulletControlListener, BulletInputTextWatcher, EmojiListListener,
 * MsgSenderClickListener, SelectUserNameListener), with the members they call. InMeetingBulletControlListener
 * (the bullet list's listener) is not set: it calls BaseActivity members that no file has. Its view-model type is
 * this build's own, as no file names it; the properties that would feed it messages are in no file.
 */
@WemeetModule(name = "chat")
class InMeetingBulletControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MVVMStatefulView {

    override val viewModelMetadata = ViewModelMetadata(918274637)

    lateinit var binding: InMeetingBulletControlBinding
        private set

    /** Set by InMeetingBulletControlListener while it re-measures the bullet list by hand. */
    var isMeasuring = false

    /** The input's line count at its last relayout (BulletInputTextWatcher). */
    var lastLineCount = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InMeetingBulletControlBinding.bind(this)
        binding.msgInputBinding.meetingMessageInput.addTextChangedListener(BulletInputTextWatcher(this))
        binding.msgInputBinding.privateUserName.setCallback(
            SelectUserNameListener(binding.msgInputBinding.privateUserName, binding.msgInputBinding.privateUserDetail, this)
        )
        binding.bulletCloseIcon.setOnClickListener { setMaskShow(false) }
    }

    /** The bullet list laid out by hand keeps its place: no relayout is asked for meanwhile. */
    override fun requestLayout() {
        if (isMeasuring) return
        super.requestLayout()
    }

    /** A new bullet pauses the list (InMeetingBulletView): the list is laid out again for it. */
    fun setBulletPaused(paused: Boolean) {
        binding.bulletView.requestBulletLayout()
    }

    /** Hiding the mask collapses the list, whose bullets then fade again. */
    fun setMaskShow(show: Boolean) {
        binding.bulletCloseIcon.setVisible(show)
        binding.bulletMask.setVisible(show)
        if (!show) {
            binding.bulletView.setExpanded(false)
            sendEvent(6, Variant.ofBoolean(false))
        }
    }

    /** Under the mask the list is expanded: its bullets stay and stop fading. */
    fun refreshBullets() {
        binding.bulletView.setExpanded(true)
    }

    fun sendEvent(action: Int, value: Variant.Primitive) {
        if (isViewModelAttached()) {
            viewModel.handle(action, value)
        }
    }

    /** The chat opens from a bullet only through the view model. */
    fun canOpenChat(): Boolean = isViewModelAttached()

    fun relayoutInput() {
        binding.inputLayout.requestLayout()
    }

    fun closeEmojiPanel() {
        binding.quickReplyLayout.gone()
    }

    /** Chat disabled: the bullets are hidden, the input stays. */
    fun hideBullets() {
        binding.bulletView.gone()
    }
}
