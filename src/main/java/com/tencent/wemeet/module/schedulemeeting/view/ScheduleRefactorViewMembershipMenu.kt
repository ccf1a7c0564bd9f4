/*
 * When a membership menu item is picked, shows its text on the membership row, stores the position
 * on the outer view, and only then reports the position as action 87.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

private class MembershipMenu(private val outerView: ScheduleRefactorView) {

    fun onMenuItemSelected(descText: String, position: Int) {
        outerView.binding.clMembershipType.descText = descText
        outerView.membershipType = position
        outerView.viewModel.handle(87, Variant.ofInt(position))
    }
}
