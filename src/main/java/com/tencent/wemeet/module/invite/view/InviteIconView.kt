/*
 * An invite button that sends taps to its view model and reacts to view-model properties and calls
 * by showing share sheets, an action sheet, a fragment or a balloon tip. Construction inflates a
 * record button into a stub, and onFinishInflate installs a throttled click that sends the share
 * event. onShowShareView records the shown sheet and its private flag in shareSheet and
 * isPrivateWework, and onConfigurationChanged reads both to rebuild a visible sheet for the new
 * orientation. Each sheet is bound to the nearest ancestor that implements MVVMView, found by
 * walking up the parents.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.ModuleViewInflater
import com.tencent.wemeet.module.invite.InviteMraInfoFragment
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.InviteBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.WeChatMiniProgramActivityIdView
import com.tencent.wemeet.sdk.util.log.LogTag

@WemeetModule(name = "invite")
class InviteIconView : ConstraintLayout, MVVMStatefulView {
    /**
     * Each constant links an annotated method or a handle call to a view-model entry by value
     * alone, so a value and its view-model counterpart change together.
     */
    companion object {
        private const val EVENT_KEY_SHARE = 389071293
        private const val STATE_KEY_UI_DATA = 420222769
        private const val FEEDBACK_KEY_SHOW_SHARE_VIEW = 490203542
        private const val FEEDBACK_KEY_SHOW_INVITE_MRA_VIEW = 638765837
        private const val VM_CALL_SHOW_BALLOON_TIPS = 848300077
        private const val FEEDBACK_KEY_PRIVATE_INVITE = 184689533
        private const val DEBUG_KEY_INVITE_BUTTON = 180083101
        private const val EVENT_KEY_CONNECTED_BACK = 861006687
    }

    /**
     * Receives this as its parent and runs during construction, before either constructor body, so
     * the stub lookup in the constructor below can find it.
     */
    private val binding = InviteBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Share sheet currently shown; recreated when the orientation changes
     */
    private var shareSheet: MeetingInviteSheet? = null

    /**
     * Whether the share sheet currently shown belongs to a private WeWork meeting
     */
    private var isPrivateWework = false

    /**
     * Builds a new metadata object with the same fixed id on every access.
     */
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(581342529)

    /**
     * Delegates with a default style of 0.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        // Inflate the record main button from the record module
        val recordStub = findViewById<ViewStub>(R.id.recordMainButtonViewStub)
        // Names the record button class by its full string rather than by type.
        ModuleViewInflater.inflateView(
            context,
            recordStub,
            "com.tencent.wemeet.module.record.view.RecordMainButtonView"
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each tap that gets through the throttle sends only the share event, and the view model
        // decides what happens next, for example by setting the show-share-view feedback.
        setOnThrottleClickListener {
            getViewModel().handle(EVENT_KEY_SHARE)
        }
    }

    @VMProperty(name = FEEDBACK_KEY_PRIVATE_INVITE)
    fun onPrivateInvite(data: Variant.Map) {
        // Taken before any button exists, so the WeChat callback, which may run much later, reads
        // this snapshot rather than data.
        val inviteData = data.copy()

        // With has_sub_menu true the user chooses WeChat or dial-in from an action sheet;
        // otherwise the WeChat path runs at once.
        if (data.getBoolean("has_sub_menu")) {
            findMvvmAncestor(this).let { ancestor ->
                val actionSheet = ActionSheetProvider.create(
                    ancestor.getActivity()
                )
                actionSheet?.addButton(
                    data.getString("invite_button_wechat_text"), R.id.in_meeting_bottom_panel_invite
                ) { _, _, _ ->
                    getActivityIdView()?.setActivityIdByMeetingCode(inviteData)
                }

                actionSheet?.addButton(
                    data.getString("invite_button_dial_text"), R.id.invite_button_dial_text
                ) { _, _, _ ->
                    MeetingInviteSheet(
                        findMvvmAncestor(this@InviteIconView)
                    ).apply {
                        setTitle(this@InviteIconView.context.getString(R.string.wm_invite_member_to_meeting))
                        show()
                    }
                }
                // This runs on any button click, so each choice also dismisses the sheet.
                actionSheet?.setOnButtonClickListener { _, _, _ -> actionSheet.dismissAnimated() }
                actionSheet?.addCancelButton(R.string.wm_cancel)
                actionSheet?.showAnimated()
            }

        } else {
            getActivityIdView().setActivityIdByMeetingCode(inviteData)
        }
    }


    /**
     * Searches the whole host activity's view tree, not only the children of this view.
     */
    private fun getActivityIdView() =
        getActivity().findViewById<WeChatMiniProgramActivityIdView>(R.id.weChatMiniProgramActivityIdView)

    @VMProperty(name = STATE_KEY_UI_DATA)
    fun onStatelessUiData(data: Variant.Map) {
        // A missing key leaves the current label unchanged rather than clearing it.
        if (data.has("invite_button_text")) {
            binding.tv.text = data.getString("invite_button_text")
        }

    }

    @VMProperty(name = FEEDBACK_KEY_SHOW_SHARE_VIEW)
    fun onShowShareView(newValue: Variant.Map) {
        // Orientation is read once, at show time; later rotations are handled by
        // recreateShareSheet.
        val isLandscapeMode = resources.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        shareSheet = MeetingInviteSheet(findMvvmAncestor(this), isLandscape = isLandscapeMode)
        // Kept so that a sheet rebuilt after rotation makes the same choice about sharing meeting
        // info.
        isPrivateWework = newValue["is_private_wework"].asBoolean()
        shareSheet?.run {
            // Meeting info is shared only when is_private_wework is false.
            if (!isPrivateWework) {
                shareMeetingInfo(this@InviteIconView.context)
            }

            setTitle(this@InviteIconView.context.getString(R.string.wm_invite_member_share_to_select))

            show()
        }
    }

    @VMProperty(name = FEEDBACK_KEY_SHOW_INVITE_MRA_VIEW)
    fun onShowInviteMraView() {
        (context as? ActivityHolder.Host)?.let { InviteMraInfoFragment.show(it) }
    }

    /**
     * Recursive upward walk; requires an MVVMView ancestor, because reaching a parent that is not
     * a View, or a null parent, makes the cast throw.
     */
    private fun findMvvmAncestor(view: View): MVVMView<*> {
        val parent = view.parent
        return if (parent is MVVMView<*>) parent else findMvvmAncestor(parent as View)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration counts as not landscape.
        recreateShareSheet(newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    private fun recreateShareSheet(isLandscapeMode: Boolean) {
        // Returns at once if no sheet has been shown since this view was created.
        shareSheet ?: return
        // Only a visible sheet is rebuilt; one already closed is left alone until the next show.
        if (shareSheet!!.isShowing) {
            shareSheet?.dismiss()
            // The replacement gets the new orientation but keeps the stored privacy flag and the
            // same title.
            shareSheet =
                MeetingInviteSheet(
                    findMvvmAncestor(this), isLandscape = isLandscapeMode
                )
            shareSheet?.run {
                if (!isPrivateWework) {
                    shareMeetingInfo(this@InviteIconView.context)
                }

                setTitle(this@InviteIconView.context.getString(R.string.wm_invite_member_share_to_select))

                show()
            }
        }
    }

    /**
     * Shows a balloon tip near the invite icon, if conditions are met.
     * @return true if the balloon was shown
     */
    @VMCall(name = VM_CALL_SHOW_BALLOON_TIPS)
    fun showBalloonTips(params: Variant.Map): Boolean {
        // The bubble's arrow points at this view.
        val anchor: View = this

        // Check if balloon should be shown
        if (!ArrowTipsBubbleManager.shouldShowTips(anchor, params)) {
            return false
        }

        // Check if the view is in toolbar and should show balloon
        val isInToolbar = ArrowTipsBubbleManager.isViewInToolbar(anchor)
        // Example: in the toolbar with force_show missing or false, the result is false; with
        // force_show true, the bubble is shown.
        if (isInToolbar) {
            // In toolbar - only show if force_show is true
            if (!params.has("force_show") || !params.getBoolean("force_show")) {
                return false
            }
        }

        // Create and show the bubble
        ArrowTipsBubbleManager.bindBubble(
            ArrowTipsBubbleManager.createToolbarBubble(
                params,
                {
                    if (isViewModelAttached()) {
                        getViewModel().handle(EVENT_KEY_CONNECTED_BACK)
                    }
                },
                { _ ->
                    if (isViewModelAttached()) {
                        getViewModel().handle(EVENT_KEY_CONNECTED_BACK)
                    }
                    ArrowTipsBubbleManager.dismissBubble()
                }
            ), anchor
        )

        // Refresh the bubble when the bars change
        ArrowTipsBubbleManager.refreshOnBarsChange(context)

        // True tells the caller the bubble was bound and shown.
        return true
    }

    @VMProperty(name = DEBUG_KEY_INVITE_BUTTON)
    fun onInviteButtonChanged(data: Variant) {
        // debug listener: nothing is done besides looking up the default log tag
        LogTag.DEFAULT
    }

}
