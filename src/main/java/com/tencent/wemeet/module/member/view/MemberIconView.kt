/*
 * Member toolbar button that binds to a stateful view model: it forwards throttled taps to the
 * view model, and it reacts to view-model properties by updating its icon, red dot, waiting-count
 * badge and label text, or by showing tips bubbles and a permission dialog. While a view model is
 * attached, the view is also registered on the default EventBus, whose main-thread events open and
 * close the user-list and specified-host dialogs. A global-layout listener, added on window
 * attach, checks visibility on every layout to show or hide the trail-tips bubble. Detaching from
 * the window removes that listener and cancels scopeJob.
 */
package com.tencent.wemeet.module.member.view

import android.widget.PopupWindow
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.components.webview.view.ThirdAppPermissionDialog
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.disableAutoSize
import com.tencent.wemeet.ktextensions.setAutoSizeTextTypeUniformWithConfiguration
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.MemberIconViewBinding
import com.tencent.wemeet.module.member.view.webinar.WebinarUserListDialogFragment
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.DismissSpecifiedHostParams
import com.tencent.wemeet.sdk.meeting.inmeeting.DismissUserListParams
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.meeting.inmeeting.ShowSpecifiedHostParams
import com.tencent.wemeet.sdk.meeting.inmeeting.ShowUserListParams
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.uikit.tips.SimpleBubbleFloatingManager
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "member")
class MemberIconView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * DataBinding
     */
    val binding: MemberIconViewBinding

    /**
     * 有效防抖时间[ms]
     */
    private val throttleDelayMs: Int = 1 * 1000

    private var scopeJob: Job? = null

    /**
     * Holds the trail-tips bubble from handleWebinarTrailTips until dismissBubble clears it; the
     * layout listener does nothing while it is null.
     */
    internal var bubbleManager: SimpleBubbleFloatingManager? = null

    /**
     * Builds a new metadata object on every read; the number is passed through as given.
     */
    override val viewModelMetadata: ViewModelMetadata get() {
        return ViewModelMetadata(545864981)
    }

    /**
     * Kept in a field so that onDetachedFromWindow removes the same instance that
     * onAttachedToWindow added; a new lambda would not match and would stay registered.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateBubbleOnLayout(this@MemberIconView) }

    init {
        // Passing this as the parent attaches the binding's root views directly into this
        // ConstraintLayout.
        binding = MemberIconViewBinding.inflate(LayoutInflater.from(context), this)
        // Looks the layout up by name at runtime; getIdentifier returns 0 when nothing matches,
        // and the stub then keeps the layout declared in XML. This must run before the stub is
        // inflated.
        val id =
            context.resources.getIdentifier("com.tencent.wemeet.sdk.R.layout.wm_in_meeting_noisy_view", null, null)
        if (id > 0) {
            binding.noisyViewStub.layoutResource = id
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        scopeJob?.cancel()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMStatefulView>.onViewModelAttached(vm)
        // Registration follows the view-model lifecycle, not the window, so dialog events are
        // handled only while a view model is attached. EventBus throws if the same subscriber
        // registers twice, so each attach must be paired with onViewModelDetached.
        EventBus.getDefault().register(this)

        // A bubble left over from an earlier session is dismissed with animation, but only when
        // the parent is a GridLayout.
        if (isInGridParent() && bubbleManager != null) {
            dismissBubble(true)
        }
    }

    override fun onViewModelDetached() {
        super<MVVMStatefulView>.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Set here, not in init, so the listener is installed on the whole view once XML inflation
        // is done; throttleDelayMs (1000 ms) is the throttle window.
        setOnThrottleClickListener(throttleDelayMs) {
            // 点击参会者的按钮时候
            viewModel.handle(634185682)
        }
    }

    @VMProperty(name = 792708476)
    fun handleResultRouteChat(scheme: String) {
        // Only an exact match opens the webinar list, and only when the activity is an
        // ActivityHolder.Host. Any other scheme, including an empty one, takes the else branch and
        // asks the provider to enter picture-in-picture.
        if (scheme == "wemeet://page/inmeeting/webinar_members") {
            val activity = context.asActivity()
            if (activity is ActivityHolder.Host) {
                WebinarUserListDialogFragment.showDialog(activity)
            }
        } else {
            val provider = ProviderRegistry.ProviderBuilder(InMeetingView2::class.java)
                .get(ActivityHelper.getProviderOwner(this))
            (provider as InMeetingView2).onEnterPip()
        }
    }

    @VMProperty(name = 157612178)
    fun handleRedDot(show: Boolean) {
        binding.imgMemberRedDot.setVisible(show);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onShowUserList(event: ShowUserListParams) {
        // Waiting room takes priority over invite: isWaitingRoom=true gives 1 whatever isInvite
        // is, invite alone gives 2, and neither gives 0.
        val type = if (event.isWaitingRoom) {
            1
        } else {
            if (event.isInvite) {
                2
            } else {
                0
            }
        }
        // These handlers cast context straight to ActivityHolder.Host, so the hosting
        // context must implement it or a ClassCastException is thrown.
        UserListMeetingDialogFragment.showMeetingUsersDialog(context as ActivityHolder.Host, type, event.params)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onDismissUserList(event: DismissUserListParams) {
        // The webinar flag picks which of the two dialog fragments to close.
        if (event.isWebinar) {
            WebinarUserListDialogFragment.dismissDialog(context as ActivityHolder.Host)
        } else {
            UserListMeetingDialogFragment.dismissMeetingUsersDialog(context as ActivityHolder.Host)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSpecifiedHost(event: ShowSpecifiedHostParams) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onShowSpecifiedHost -> $event", null, "unknown_file", "unknown_method", 0)
        SpecifiedHostFragment.show(context as ActivityHolder.Host, event.params)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onDismissSpecifiedHost(event: DismissSpecifiedHostParams) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onDismissSpecifiedHost -> $event", null, "unknown_file", "unknown_method", 0)
        SpecifiedHostFragment.dismiss(context as ActivityHolder.Host)
    }

    @VMProperty(name = 362060163)
    fun handleCloseMemberList(newValue: String) {
        (ProviderRegistry.ProviderBuilder(InMeetingView2::class.java)
            .get(ActivityHelper.getProviderOwner(this)) as InMeetingView2).showSettings()
    }

    @VMProperty(name = 1020139076)
    fun handleMemberText(newValue: String) {
        // Posting defers the work until after the current layout pass, so this view's width is
        // measured. The label is reset to a fixed 10dp each time, so shrinking from an earlier
        // text does not carry over.
        binding.nameMemberIcon.post {
            binding.nameMemberIcon.disableAutoSize()
            binding.nameMemberIcon.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(10f).toFloat()
            )

            var layoutParam = binding.nameMemberIcon.layoutParams
            layoutParam.width = LayoutParams.WRAP_CONTENT

            binding.nameMemberIcon.text = newValue
            val strLength = measureTextWidth(newValue, binding.nameMemberIcon)
            // The shrink path runs only when the text is wider than this view. For example, text
            // measuring 130 px in a 100 px view caps the label at 100 px and narrows the auto-size
            // range.
            if (strLength > this@MemberIconView.width) {
                layoutParam.width = this@MemberIconView.width
                val step: Int = DensityUtil.dpToPx(1f)
                val minTextSiz: Int = DensityUtil.dpToPx(2f)
                var maxTextSize: Int = DensityUtil.dpToPx(10f)
                // 逐步缩小字号上限，直到文字放得下或到达最小字号
                while (true) {
                    maxTextSize = maxTextSize.minus(step)
                    if (measureTextWidth(newValue, binding.nameMemberIcon) > this@MemberIconView.width &&
                        maxTextSize > minTextSiz
                    ) {
                        binding.nameMemberIcon.setAutoSizeTextTypeUniformWithConfiguration(
                            minTextSiz, maxTextSize, step
                        )
                    } else {
                        break
                    }
                }
            } else {
                layoutParam.width = LayoutParams.WRAP_CONTENT;
                binding.nameMemberIcon.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(10f).toFloat()
                )
            }
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "strLength:" + strLength + " width:" + this@MemberIconView.width + " this.width:" + width,
                null, "unknown_file", "unknown_method", 0
            )
        }

    }

    /**
     * Sets the text on the view as a side effect. It returns the unwrapped single-line width at
     * the paint's current size, as computed by Layout.getDesiredWidth.
     */
    private fun measureTextWidth(text: String, txtView: TextView): Float {
        val paint = txtView.paint
        txtView.text = text
        return Layout.getDesiredWidth(txtView.text.toString(), 0, txtView.text.length, paint)
    }

    @VMProperty(name = 542961342)
    fun handleWaitMemberCountChanged(num: Int) {
        // A count of zero or less hides the badge.
        binding.waitMemberView.visibility = if (num > 0) View.VISIBLE else View.GONE
        // Counts above 99 are capped for display: 99 shows "99", and 150 shows "99+".
        binding.waitMemberView.binding.countText.text = if (num <= 99) "$num" else "99+"
    }

    @VMCall(name = 1083975102)
    fun handleShowTips(params: Variant.Map): Boolean {
        // Returns false, with no bubble, when shouldShowTips rejects the request; true tells the
        // caller that the bubble was bound to this view.
        if (!ArrowTipsBubbleManager.shouldShowTips(this, params)) return false
        ArrowTipsBubbleManager.bindBubble(
            ArrowTipsBubbleManager.createToolbarBubble(
                params,
                dismissListener = PopupWindow.OnDismissListener {
                    // The dismiss callback may fire after detach, so the view model is notified
                    // only if still attached.
                    if (isViewModelAttached()) {
                        viewModel.handle(701205499)
                    }
                },
                listener = View.OnClickListener { onBubbleTapped() },
            ),
            this,
        )
        ArrowTipsBubbleManager.refreshOnBarsChange(context)
        return true
    }

    /**
     * A tap on the bubble first reports the tip as closed, then sends the same event as a tap on
     * the member button. The bubble is dismissed even when no view model is attached.
     */
    private fun onBubbleTapped() {
        if (isViewModelAttached()) {
            viewModel.handle(701205499)
            viewModel.handle(634185682)
        }
        ArrowTipsBubbleManager.dismissBubble()
    }


    @VMProperty(name = 233956476)
    fun onShowPullStreamAlert(params: Variant.Map) {
        LogTag.DEFAULT
        val negative = params.getString("negative")
        val positive = params.getString("positive")
        val content = params.getString("content")
        val click_content = params.getString("click_content")
        val click_url: String = params.getString("click_url")
        val url_color = params.getString("url_color")
        val sdkId: String = params.getString("sdk_id")
        val spanText = SpannableString(content)
        // indexOf returns -1 when click_content is absent; the error is then logged and the dialog
        // still shows the content without spans. An empty click_content matches at 0 and gives
        // zero-length spans.
        val htmlStart = content.indexOf(click_content)
        val clickSpan = MemberIconClickableSpan(this, sdkId, click_url)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // the dialog is built.
        val color = Color.parseColor(url_color)
        val foregroundSpan = ForegroundColorSpan(color)
        if (htmlStart >= 0 && htmlStart + click_content.length <= content.length) {
            // EXCLUSIVE_INCLUSIVE makes text inserted at the end of the link range take on the
            // link and color.
            spanText.setSpan(clickSpan, htmlStart, htmlStart + click_content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spanText.setSpan(foregroundSpan, htmlStart, htmlStart + click_content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "pull stream content error!", null, "unknown_file", "unknown_method", 0)
        }
        val permissionDialog = ThirdAppPermissionDialog(context)
        permissionDialog.show {
            title(params.getString("title"))
            content(spanText)
            descContent(params.getString("introduction"))
            icon(params.getString("app_icon"))
            // Both buttons pass the same sdk_id back, so the view model can tell which request was
            // answered.
            negativeBtn(negative) { _, _ ->
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[bot]: alert leave meeting;", null, "unknown_file", "unknown_method", 0)
                viewModel.handle(201666575, Variant.ofMap("sdk_id" to sdkId))
            }

            positiveBtn(positive) { _, _ ->
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[bot]: alert known", null, "unknown_file", "unknown_method", 0)
                viewModel.handle(596699396, Variant.ofMap("sdk_id" to sdkId))
            }
        }
    }

    @VMProperty(name = 1116476757)
    fun handleLockFlag(newValue: Boolean) {
        // The locked flag picks the drawable; the button image is replaced on every change.
        val isWmLockedMember =
            if (newValue) R.drawable.wm_btn_in_meeting_selector_locked_members else R.drawable.wm_btn_in_meeting_selector_panel_members
        binding.imgMemberButton.setImageResource(isWmLockedMember)
    }

    @VMProperty(name = 140534069)
    fun handleWebinarTrailTips(map: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "map:$map", null, "unknown_file", "unknown_method", 0)
        // Only an explicit false hides the bubble and returns; a missing key falls through and
        // shows a new bubble.
        if (map.has("popover_show") && !map.getBoolean("popover_show")) {
            // 隐藏popover，直接结束
            dismissBubble(false)
            return
        }
        // Any current bubble is removed without animation first, so at most one trail bubble is
        // held in bubbleManager.
        dismissBubble(false)
        if (this.isViewModelAttached() &&
            isInGridParent()
        ) { //只有是grid布局的父view才来处理

            // The view model is told about the popover only for a GridLayout parent, yet the
            // bubble below is shown for any parent.
            viewModel.handle(992195559)
        }

        // Inflated with a null parent, so the tip view gets no layout params from a container; the
        // three texts come straight from the map.
        var view = LayoutInflater.from(this.activity).inflate(R.layout.wm_layout_webinar_trail_member_tips, null)
        view.findViewById<AppCompatTextView>(R.id.tvNext).text =
            map.getString("popover_button_text")
        view.findViewById<AppCompatTextView>(R.id.tvContent).text =
            map.getString("popover_tips")
        view.findViewById<AppCompatTextView>(R.id.tvPercentage).text =
            map.getString("popover_page")
        val contentViewLl = view.findViewById<LinearLayoutCompat>(R.id.llContent)
        // A new manager is built on each call. It is placed above this view and is not cancelable,
        // so it stays up until dismissBubble or the dismiss listener closes it.
        bubbleManager = SimpleBubbleFloatingManager(this.activity)
        bubbleManager?.setAddView(view)?.setHeaderView(contentViewLl)
            ?.attachTo(this)?.setDismissListener(MemberIconDismissListener(this))?.apply { setCancelable(false) }
            ?.setPosition(SimpleBubbleFloatingManager.Position.TOP)
            ?.show()
    }

    @VMProperty(name = 884164430)
    fun onShowMoreMenuStateChange(isShow: Boolean) {
        // Closing the more menu dismisses the bubble with animation, but only under a GridLayout
        // parent.
        if (isInGridParent() && !isShow) {
            dismissBubble(true)
        }
    }

    /**
     * Clearing the reference makes later calls no-ops and stops the layout listener from showing
     * the bubble again.
     */
    private fun dismissBubble(isAnimation: Boolean) {
        if (bubbleManager != null) {
            bubbleManager?.dismiss(isAnimation)
            bubbleManager = null //取消引用
        }
    }

    /**
     * Returns true only when the direct parent is a GridLayout; a null parent or a LinearLayout
     * parent gives false.
     */
    private fun isInGridParent(): Boolean {
        return if (parent != null) {
            if (parent is LinearLayout) { //LinearLayout父布局时不处理
                false
            } else {
                parent is GridLayout
            }
        } else false
    }

    /**
     * The bubble's position is refreshed before it is shown, so it follows this view after layout
     * changes.
     */
    private fun setBubbleShown(isVisible: Boolean) {
        if (isVisible) {
            bubbleManager?.updateBubble()
            bubbleManager?.showBubble()
        } else {
            bubbleManager?.hideBubble()
        }
    }

    private companion object {
        /**
         * getGlobalVisibleRect returns false when the view has no visible area on screen, so the
         * bubble is hidden while the button is clipped away and shown again once it becomes
         * visible.
         */
        fun updateBubbleOnLayout(memberView: MemberIconView) {
            if (memberView.bubbleManager != null) {
                memberView.setBubbleShown(memberView.getGlobalVisibleRect(Rect()))
            }
        }
    }
}
