/*
 * Looks up the view with id inflateInviteInternalMembers in the outer view each time it is
 * invoked.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.module.schedulemeeting.R

private class InviteInternalMembersView(private val outerView: ScheduleRefactorView) {

    operator fun invoke(): View = outerView.findViewById<View>(R.id.inflateInviteInternalMembers)
}
