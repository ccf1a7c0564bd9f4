/*
 * Binds a webinar attendee row to its view model. Pushed user-info and company-tips maps go to the
 * implementer's update methods. The row's index goes to the view model only when one is attached.
 */
package com.tencent.wemeet.module.member.view.webinar

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

interface WebinarAttendeeItem: WebinarMembersBaseView {
    @VMProperty(name = 918044)
    fun onUserInfoChanged(item: Variant.Map) {
        updateUserInfo(item)
    }
    @VMProperty(name = 815345)
    fun onCompanyInfoTipsChanged(item: Variant.Map) {
        updateCompanyTips(item)
        // The view model is told only after updateCompanyTips has returned, so the row has already
        // applied the tips.
        viewModel.handle(310530)
    }

    fun updateUserInfo(item: Variant.Map)
    fun updateCompanyTips(item: Variant.Map)
    override fun setUserIndex(value: Variant) {
        // With no view model attached, the index is dropped, not kept for later.
        if (isViewModelAttached()) {
            // a map value carries the index under "index"
            viewModel.handle(867664, if (value.type() == Variant.TYPE_MAP) value.asMap().get("index") else value)
        }
    }
}
