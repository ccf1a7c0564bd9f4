/*
 * Calls that a list view can make on its hosting invite fragment: user type, navigation and
 * exchange of invitees.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import com.tencent.wemeet.sdk.appcommon.Variant

interface InviteListFragment {
    fun userType(): Int
    fun goBack()
    fun openInviteFragment()
    fun getInvitees(): List<Variant.Map>?
    fun submitInvitees(list: List<Variant.Map>)
}
