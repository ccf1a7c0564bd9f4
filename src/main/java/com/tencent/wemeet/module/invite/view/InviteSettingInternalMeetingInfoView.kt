/*
 * Binds a view-model-driven invite panel: after inflation it binds its child views and sends
 * clicks on the panel to the view model as action 265195. Two view-model properties drive it. One
 * shows or hides the panel, and the other fills a label, a count text and six avatar slots in list
 * order. Every refill hides all avatars first and then re-adjusts the first avatar's left margin.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.InviteSettingInternalMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.AvatarBorderView
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setMarginLeft
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "invite")
class InviteSettingInternalMeetingInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(1047143926)

    private lateinit var binding: InviteSettingInternalMeetingInfoBinding

    /**
     * Lazy so that binding is read only after onFinishInflate has assigned it; list index 0 to 5
     * maps to attendeeAvatar1 to attendeeAvatar6.
     */
    private val attendeeAvatarViewList by lazy {
        arrayListOf<AvatarBorderView>(
            binding.attendeeAvatar1, binding.attendeeAvatar2, binding.attendeeAvatar3,
            binding.attendeeAvatar4, binding.attendeeAvatar5, binding.attendeeAvatar6
        )
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InviteSettingInternalMeetingInfoBinding.bind(this)
        // Clicks anywhere on the panel are throttled with an interval argument of 1000 before
        // reaching the view model.
        setOnThrottleClickListener(1000) {
            viewModel.handle(265195)
        }
    }

    @VMProperty(name = 113928)
    fun onInviteVisible(data: Variant.Map) {
        val vmid = data.getInt("InviteSettingInternalInviteVisibleDataFields_kIntegerType")
        // The payload carries a type field, and only type 3 changes this view's visibility; other
        // types leave it as it was.
        if (vmid == 3) {
            setVisible(data.getBoolean("InviteSettingInternalInviteVisibleDataFields_kBooleanVisible"))
        }
    }

    @VMProperty(name = 131665)
    fun onMemberAndHostInfoChanged(data: Variant.Map) {
        // Reset first, so when the new list is shorter than the last one, slots it no longer fills
        // stay hidden.
        hideAttendeeAvatars()
        binding.meetingAttendeeLabel.text = data.getString("InviteSettingInternalMemberAndHostInfoDataFields_kStringInviteSettingInfoLeftTitle")
        binding.joinMember.text = data.getString("InviteSettingInternalMemberAndHostInfoDataFields_kStringInviteSettingInfoCountText")
        data.get("InviteSettingInternalMemberAndHostInfoDataFields_kPtrInviteSettingInfoMemberList").asList().forEachIndexed { index, attendInfo ->
            val attendeeAvatarView = attendeeAvatarViewList[index]
            // Role type 1 gets the wm_b4 border, and every other role gets the default avatar
            // border color.
            if (attendInfo.asMap().getInt("role_type") == 1) {
                attendeeAvatarView.setBorderColor(R.color.wm_b4)
            } else {
                attendeeAvatarView.setBorderColor(R.color.wm_avatar_border_color)
            }
            attendeeAvatarView.setVisible(true)

            //set attendee
            attendeeAvatarView.setUser(attendInfo.asMap())
        }
        // The first avatar is visible only when the list is non-empty. For example, one attendee
        // with the label "Hosts" (5 chars) gives margin 0, while the label "abc" (3 chars) or an
        // empty list gives the 24dp margin.
        if (binding.attendeeAvatar1.getVisible() && binding.meetingAttendeeLabel.text.length > 3) {
            binding.attendeeAvatar1.setMarginLeft(DensityUtil.dpToPx(0f))
        } else {
            binding.attendeeAvatar1.setMarginLeft(DensityUtil.dp2px(R.dimen.wm_uikit_dimen_24))
        }

        // An empty count string hides the count view.
        binding.joinMember.setVisible(binding.joinMember.text.isNotEmpty())

    }

    private fun hideAttendeeAvatars() {
        attendeeAvatarViewList.forEach { it.setVisible(false) }
    }

}
