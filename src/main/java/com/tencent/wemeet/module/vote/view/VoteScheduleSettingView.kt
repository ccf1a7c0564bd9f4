/*
 * A LinearLayout that shows one vote entry row driven by a view model. After inflation it binds
 * its child views and turns throttled clicks on the row into a handle call, and once a view model
 * attaches it sends another handle call. The view model then pushes property updates that set the
 * row's title, description, visibility, a trailing guide badge and a limit-free icon. Every
 * callback reads the lateinit binding, so inflation must come before any property update.
 */
package com.tencent.wemeet.module.vote.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.vote.binding.VoteScheduleSettingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.LimitFreeIconUtil

@WemeetModule(name = "vote")
class VoteScheduleSettingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) :
    LinearLayout(context, attributeSet, defStyle), MVVMStatefulView {

    private lateinit var binding: VoteScheduleSettingBinding

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(398947971)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to this view itself, so the layout's children must already be inflated; the
        // binding is set only here.
        binding = VoteScheduleSettingBinding.bind(this)
        binding.voteItem.setOnThrottleClickListener {
            // notify the view model that the vote entry was clicked
            viewModel.handle(35292173)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        viewModel.handle(97739915)
    }

    @VMProperty(name = 861893)
    fun onBindGuideIsVisible(visible: Boolean) {
        // When the guide is hidden, 0 is passed in place of a drawable id.
        binding.voteItem.contentView.setRightCompoundDrawablesWithIntrinsicBounds(if (visible) R.drawable.wm_new_version else 0)
    }

    @VMProperty(name = 550593499)
    fun onVoteEntryInfoChanged(data: Variant.Map) {
        binding.voteItem.descText = data.getString("vote_msg")
        // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
        binding.voteItem.visibility =
            if (data.getBoolean("show_vote_entry")) View.VISIBLE else View.GONE
        LimitFreeIconUtil.updateForLimitFree(
            binding.voteItem.contentView,
            data.has("is_show_limit_free_icon") &&
                    data.getBoolean("is_show_limit_free_icon"),
            data
        )
    }

    @VMProperty(name = 443741041)
    fun onUiDataChanged(data: Variant.Map) {
        binding.voteItem.tableTitleText = data.getString("vote_label")
        // Both this and onVoteEntryInfoChanged write descText from vote_msg, so the update that
        // arrives last decides the shown text.
        binding.voteItem.descText = data.getString("vote_msg")
    }

}
