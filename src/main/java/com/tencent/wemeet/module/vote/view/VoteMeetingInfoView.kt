/*
 * Shows the "vote" row in the meeting-info list and keeps it in step with its view model. The
 * child views are bound after inflation. Stateless init then sets the row label once and wires a
 * throttled click that asks the view model to open the vote fragment. Each entry-property update
 * shows or hides the row and sets its arrow. Description, colour and limit-free icon are refreshed
 * only while the row is visible, and state 4 closes the hosting activity.
 */
package com.tencent.wemeet.module.vote.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.vote.binding.VoteMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.LimitFreeIconUtil
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 功能：会议信息“投票”入口
 *
 * */
@WemeetModule(name = "vote")
class VoteMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr),
    MVVMStatefulView {

    private lateinit var binding: VoteMeetingInfoBinding
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(868207465)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VoteMeetingInfoBinding.bind(this)
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        // The label comes only from the stateless init map, and later property updates never
        // change it.
        binding.voteItem.tableTitleText = value.getString("vote_label")
        binding.voteItem.setOnThrottleClickListener {
            getViewModel().handle(428665723)// CMD_SHOW_VOTE_FRAGMENT
        }
    }

    override fun onStateChange(value: StatefulData) {
        super.onStateChange(value)
        // state 4: the view model has terminated, close the hosting activity
        if (value.state == 4) {
            // This finishes the whole hosting activity, not just this view.
            getActivity().finish()
        }
    }

    @VMProperty(name = 147661268)
    fun onVoteEntryChanged(data: Variant.Map) {
        val showVoteEntry = data.getBoolean("show_vote_entry")
        binding.voteItem.setVisible(showVoteEntry)
        // The arrow flag is applied even when the row is hidden.
        binding.voteItem.rightArrowVisible = data.getBoolean("show_right_arrow")
        // While the row is hidden, its description, colour and icon keep their previous values.
        if (showVoteEntry) {
            binding.voteItem.descText = data.getString("vote_msg")
            binding.voteItem.descColor = data.getInt("desc_color")
            // The has check makes a missing key count as false, and the whole map is passed on for
            // the util to read its own fields.
            LimitFreeIconUtil.updateForLimitFreeGreen(binding.voteItem.contentView, data.has("is_show_limit_free_icon") && data.getBoolean("is_show_limit_free_icon"), data)
        }
    }
}
