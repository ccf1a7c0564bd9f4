/*
 * Shows a meeting's enrollment details: the enrolled count, a count description, the ticket price,
 * and a member-limit section with an expansion entry. It binds its child views once inflation
 * finishes, then fills them from view-model data. Fixed text is set at stateless init, each
 * VMProperty callback updates its own section, and each state change rereads meeting_item. Both
 * onWebinarRegisterCountVisible and onStateChange write the count description, so whichever runs
 * last sets it. Tapping the expansion text sends an action to the view model through a throttled
 * click listener.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.binding.EnrollCountMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "schedule_meeting")
class EnrollCountMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), MVVMStatefulView  {

    private lateinit var binding : EnrollCountMeetingInfoBinding

    override val viewModelMetadata: ViewModelMetadata get() {
        return ViewModelMetadata.of(554174164)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every other method reads binding, so none of them may run before inflation finishes, or
        // the lateinit access throws.
        binding = EnrollCountMeetingInfoBinding.bind(this)
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        binding.tvMeetingRegisterCount.text = value.getString("text_meeting_enroll_count")
        // The listener is attached once at stateless init, so it stays in place while the limit
        // callback hides or shows this text.
        binding.tvMeetingMemberLimitCountExpansion.setOnThrottleClickListener {
            viewModel.handle(707171040)
        }
    }

    @VMProperty(name = 11126064)
    fun onVisibleChanged(visible: Boolean) {
        binding.clMeetingRegisterCount.setVisible(visible)
    }

    @VMProperty(name = 993414712)
    fun onWebinarRegisterCountVisible(map: Variant.Map) {
        // A missing key clears the description to empty rather than keeping the previous text.
        binding.tvMeetingRegisterCountPromp.text = if (map.has("meeting_enroll_count_des")) map.getString(
            "meeting_enroll_count_des") else ""
    }

    @VMProperty(name = 337437018)
    fun onEnrollCountWithPayInfo(map: Variant.Map) {
        // The price row shows only when the title key is present; a missing prompt key clears its
        // text but does not affect the row's visibility.
        binding.clMeetingTicketPrice.setVisible(map.has("meeting_info_ticket_price_title"))
        binding.tvMeetingTicketPrice.text = if(map.has("meeting_info_ticket_price_title")) map.getString(
            "meeting_info_ticket_price_title") else ""
        binding.tvMeetingTicketPricePromp.text = if (map.has("meeting_info_ticket_price_text")) map.getString(
            "meeting_info_ticket_price_text") else ""
    }

    @VMProperty(name = 578199523)
    fun onEnrollMemberCountLimitInfo(map: Variant.Map) {
        // A map without "visible" is treated as hidden.
        val isVisible = if (map.has("visible")) map.getBoolean("visible") else false
        binding.clMeetingMemberLimitCount.setVisible(isVisible)
        // 扩容引导
        binding.tvMeetingMemberLimitCountExpansionGuide.setVisible(isVisible)
        // When hidden, the texts and inner visibilities below keep their last values and only
        // their containers hide. When shown, the guide visibility set just above is overwritten by
        // meeting_enroll_limit_show_expansion_guide. For example, visible=true without that key
        // hides the guide.
        if(isVisible){
            binding.tvMeetingMemberLimitCount.text = if (map.has("meeting_enroll_limit_title")) map.getString("meeting_enroll_limit_title") else ""
            binding.tvMeetingMemberLimitCountPromp.text = if (map.has("meeting_enroll_limit_content")) map.getString("meeting_enroll_limit_content") else ""
            binding.ivMeetingMemberLimitCountFree.setVisible(if (map.has("meeting_enroll_limit_show_free_icon")) map.getBoolean("meeting_enroll_limit_show_free_icon") else false)
            binding.tvMeetingMemberLimitCountExpansion.setVisible(if (map.has("meeting_enroll_limit_show_expansion_title")) map.getBoolean("meeting_enroll_limit_show_expansion_title") else false)
            binding.tvMeetingMemberLimitCountExpansion.text = if (map.has("meeting_enroll_limit_expansion_entrance_title")) map.getString("meeting_enroll_limit_expansion_entrance_title") else ""
            binding.tvMeetingMemberLimitCountExpansionGuide.setVisible(if (map.has("meeting_enroll_limit_show_expansion_guide")) map.getBoolean("meeting_enroll_limit_show_expansion_guide") else false)
            binding.tvMeetingMemberLimitCountExpansionGuide.text = if (map.has("meeting_enroll_limit_expansion_guide_title")) map.getString("meeting_enroll_limit_expansion_guide_title") else ""
        }
    }

    override fun onStateChange(value: StatefulData) {
        super.onStateChange(value)
        // If the state has no meeting_item map, the description is left unchanged.
        value.data.asMap().getMap("meeting_item")?.let {
            binding.tvMeetingRegisterCountPromp.text = if (it.has("meeting_enroll_count_des")) it.getString(
                "meeting_enroll_count_des") else ""
        }
    }
}
