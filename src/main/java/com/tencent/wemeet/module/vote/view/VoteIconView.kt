/*
 * Shows the vote entry button on the in-meeting toolbar and keeps it in step with its view model.
 * After inflation it binds its child views and sends a throttled click command to the view model.
 * Property callbacks from the view model then update the title, the "new" marker and the
 * limit-free label. A view-model call shows an arrow tips bubble anchored to this view. Its shown
 * and click callbacks report back to the view model only while one is still attached, and a click
 * also closes the bubble.
 */
package com.tencent.wemeet.module.vote.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.vote.binding.VoteIconBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 功能：视事会投票入口
 *
 * */
@WemeetModule(name = "vote")
class VoteIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    MVVMStatefulView {

    /**
     * Assigned only in onFinishInflate, so any property callback that arrives before inflation
     * finishes would hit an uninitialized lateinit and throw.
     */
    private lateinit var binding: VoteIconBinding
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(500246642)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VoteIconBinding.bind(this)
        // The listener sits on the whole layout, so a tap anywhere in the entry sends the click
        // command, and rapid repeat taps are throttled.
        setOnThrottleClickListener {
            getViewModel().handle(649455804) //CMD_VOTE_ICON_CLICK
        }
    }

    @VMProperty(name = 100305079)//VOTE_PROP_TITLE
    fun onTitleChanged(title: String) {
        binding.nameText.text = title
    }

    @VMProperty(name = 92020655)//VOTE_PROP_ON_ROLE_CHANGED
    fun onRoleChanged() {
        // A role change closes whatever bubble ArrowTipsBubbleManager currently holds, not only
        // one opened by this view.
        ArrowTipsBubbleManager.dismissBubble()
    }

    @VMCall(name = 369585848)//VOTE_METHOD_SHOW_TIPS
    fun showVoteTips(params: Variant.Map): Boolean {
        // Returning false tells the calling view model that no tips were shown for these params.
        if (!ArrowTipsBubbleManager.shouldShowTips(this, params)) {
            return false
        }
        // The first lambda runs when the bubble is shown and the second runs when one of its
        // sub-views is clicked.
        val bubble = ArrowTipsBubbleManager.createToolbarBubble(
                params = params,
                { sendTipsShownEvent(this) },
                { subView: View ->
                    sendTipsClickEvent(this, subView)
                })
        // The bubble is bound to this view first and the layout is refreshed afterwards, so the
        // refresh can place it against this anchor.
        ArrowTipsBubbleManager.bindBubble(bubble, this)
        ArrowTipsBubbleManager.refreshBubbleLayout(context)
        return true
    }

    private fun sendTipsShownEvent(veiw: MVVMView<*>) {
        // The bubble can outlive the view model binding, so the command is sent only while a view
        // model is attached.
        if (veiw.isViewModelAttached()) {
            veiw.getViewModel().handle(675063717)//CMD_VOTE_ICON_TIPS_SHOWN
        }
    }

    private fun sendTipsClickEvent(tips_view: MVVMView<*>, sub_view: View) {
        if (tips_view.isViewModelAttached()) {
            tips_view.getViewModel().handle(1180988888)//CMD_VOTE_ICON_TIPS_CLICK
        }
        // The bubble closes even when no view model is attached, so a click always closes it.
        ArrowTipsBubbleManager.dismissBubble()
    }

    @VMProperty(name = 377244164)//VOTE_PROP_LIMIT_FREE
    fun onLimitFreeChanged(visible: Boolean) {
        binding.limitFreeText.setVisible(visible)
    }

    @VMProperty(name = 678483224)//VOTE_PROP_VOTE_NEW_VISIBLE
    fun onVoteNewVisible(visible: Boolean) {
        binding.newIcon.setVisible(visible)
    }

    @VMProperty(name = 1111892732)//VOTE_PROP_LIMIT_FREE_INFO_CHANGED
    fun onLimitFreeInfoChanged(params: Variant.Map) {
        // This overwrites the visibility set by onLimitFreeChanged on the same label, so whichever
        // update arrives last wins.
        binding.limitFreeText.setVisible(params.getBoolean("visible"))
        binding.limitFreeText.text = params.getString("limit_free_tips")
        binding.limitFreeText.setTextColor(params.getString("limit_free_tips_color").toColorOrDefault())
    }
}
