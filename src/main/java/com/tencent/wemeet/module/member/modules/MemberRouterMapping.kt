/*
 * Maps wemeet page URIs to the screens they open. Member selection and host key entry get plain
 * activity targets, while fragment targets place a member list or specified host fragment inside
 * the in-meeting activity. The map is built once when the object initializes and is exposed
 * unchanged through SCHEME_MAP.
 */
package com.tencent.wemeet.module.member.modules

import android.app.Activity
import com.tencent.wemeet.module.member.activity.HostKeyInputActivity
import com.tencent.wemeet.module.member.activity.SelectMembersActivity
import com.tencent.wemeet.module.member.activity.SelectedMembersActivity
import com.tencent.wemeet.module.member.view.SpecifiedHostFragment
import com.tencent.wemeet.module.member.view.UserListMeetingDialogFragment
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

/**
 * Needed because Class.forName returns Class<*>, which is cast to Class<Activity> for each
 * fragment target.
 */
@Suppress("UNCHECKED_CAST")
object MemberRouterMapping : RouterMapping() {
    /**
     * The in-meeting activity is loaded by name when this object initializes, so that class must
     * be loadable at that point; the member_list and invite_list URIs share the same fragment
     * target.
     */
    private val schemaMap = mapOf(
        "wemeet://page/inmeeting/member_list" to
                RouterFragmentTarget(
                    Class.forName("com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity") as Class<Activity>,
                    UserListMeetingDialogFragment::class.java
                ),
        "wemeet://page/inmeeting/invite_list" to
                RouterFragmentTarget(
                    Class.forName("com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity") as Class<Activity>,
                    UserListMeetingDialogFragment::class.java
                ),
        "wemeet://page/inmeeting/member/select_members" to
                RouterActivityTarget(SelectMembersActivity::class.java),
        "wemeet://page/inmeeting/member/expand_selected_members" to
                RouterActivityTarget(SelectedMembersActivity::class.java),
        "wemeet://page/inmeeting/member/host_key" to
                RouterActivityTarget(HostKeyInputActivity::class.java),
        "wemeet://page/inmeeting/member/specified_host_list" to
                RouterFragmentTarget(
                    Class.forName("com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity") as Class<Activity>,
                    SpecifiedHostFragment::class.java
                )
    )

    override val SCHEME_MAP: Map<String, RouterTarget>
        get() = schemaMap
}
