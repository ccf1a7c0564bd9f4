/*
 * Shows a meeting's invitee summary: a title, a count text and up to six attendee avatars, all
 * filled from view-model property callbacks. Once inflated, the view binds its children, and a tap
 * anywhere on it opens the corporate invite screen with role 3. Visibility follows view-model
 * updates whose type field is 3. When the session key expires, it opens a contact picker and sends
 * the returned auth code back to the view model.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.invite.binding.InviteSettingWeworkMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.meeting.AvatarBorderView
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.InvitedUsers
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.InviteLauncher
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "invite")
class InviteSettingWeworkMeetingInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet, style: Int = 0) :
    LinearLayout(context, attrs, style), MVVMStatefulView {

    /**
     * The six slots in display order; the list is built lazily, so it must not be read before
     * onFinishInflate has assigned binding.
     */
    private val attendeeAvatarViewList: ArrayList<AvatarBorderView> by lazy {
        arrayListOf(
            binding.attendeeAvatar1,
            binding.attendeeAvatar2,
            binding.attendeeAvatar3,
            binding.attendeeAvatar4,
            binding.attendeeAvatar5,
            binding.attendeeAvatar6
        )
    }

    /**
     * Assigned in onFinishInflate; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: InviteSettingWeworkMeetingInfoBinding
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(988309510)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InviteSettingWeworkMeetingInfoBinding.bind(this)
        // Taps are throttled to one per 1000 ms; no invitee list is passed, so InvitedUsers gets a
        // null variant.
        setOnThrottleClickListener(1000) { routeToViewInvitees(3, null) }

    }

    private fun routeToViewInvitees(role: Int, list: Variant.List?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "routeToViewInviteesWeWork meeting id = ${InviteLauncher.meetingId} $role $list",
            null, "unknown_file", "unknown_method", 0)
        val inviteUserController = AppConfig.inviteUserController
        // The InvitedUsers value carries true and the list's variant, or null when no list is
        // given.
        inviteUserController.openCorporateInvite(
            getActivity(),
            role,
            InvitedUsers(true, list?.variant))
        // Runs after the invite screen is opened so the slide-in animation applies to that launch.
        getActivity().overridePendingTransition(
            R.anim.wm_slide_enter_left,
            R.anim.wm_hold)
    }

    @VMProperty(name = 704495)
    fun onVisibleChanged(map: Variant.Map) {
        // Updates with any other type value are ignored, and the current visibility is kept.
        if (map.getInt("InviteSettingWeworkInviteVisibleDataFields_kIntegerType") == 3) {
            setVisible(map.getBoolean("InviteSettingWeworkInviteVisibleDataFields_kBooleanVisible"))
        }
    }

    @VMProperty(name = 963721)
    fun onMemberAndHostInfoChanged(map: Variant.Map) {
        // All slots are hidden first so avatars left from an earlier, longer list do not stay on
        // screen.
        hideAttendeeAvatars()
        binding.meetingAttendeeLabel.text =
            map.getString("InviteSettingWeworkMemberAndHostInfoDataFields_kStringInviteSettingInfoTitle")
        binding.joinMember.text =
            map.getString("InviteSettingWeworkMemberAndHostInfoDataFields_kStringInviteSettingInfoListCountText")
        // The n-th member fills the n-th slot; with three members, slots 1 to 3 are shown and
        // slots 4 to 6 stay hidden.
        map.get("InviteSettingWeworkMemberAndHostInfoDataFields_kPtrInviteSettingInfoList").asList().forEachIndexed { index, member ->
            val attendeeAvatarView = attendeeAvatarViewList[index]
            // role_type 1 gets the highlighted border
            if (member.asMap().getInt("role_type") == 1)
                attendeeAvatarView.setBorderColor(com.tencent.wemeet.module.invite.R.color.wm_b4)
            else
                attendeeAvatarView.setBorderColor(com.tencent.wemeet.module.invite.R.color.wm_avatar_border_color)
            attendeeAvatarView.setVisible(true)
            attendeeAvatarView.setUser(member.asMap())
        }
        // The count label is shown only when the view model supplied non-empty text.
        binding.joinMember.setVisible(binding.joinMember.text.isNotEmpty())
    }

    private fun hideAttendeeAvatars() {
        attendeeAvatarViewList.forEach { it.setVisible(false) }
    }

    @VMProperty(name = 440814)
    fun onSessionKeyExpired() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        // The result callback forwards only the picker's authCode to the view model.
        LoginHelper.forView(this).contactPicker().onResult {
            getViewModel().handle(
                638418,
                Variant.ofMap(
                    "InviteSettingWeworkWeworkAuthorizeFields_kStringAuthCode" to it.authCode
                )
            )
        }
    }

    companion object
}
