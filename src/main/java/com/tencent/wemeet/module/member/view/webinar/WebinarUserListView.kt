/*
 * Declares the webinar user list view contract. Three VMProperty handlers take view-model updates
 * and route them to two abstract methods. Properties 1010331 and 648384 both end in
 * updateUserInfo. dispatchValue sends a value back to the attached view model under action 287701.
 */
package com.tencent.wemeet.module.member.view.webinar

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached

/**
 * 研讨会用户列表
 */
interface WebinarUserListView : WebinarMembersBaseView {
    /**
     * 更新用户信息
     * @param userInfoMap    用户Map信息
     */
    fun updateUserInfo(userInfoMap: Variant.Map)

    @VMProperty(name = 1010331)
    fun onUserInfoChanged(item: Variant.Map) {
        updateUserInfo(item)
    }

    @VMProperty(name = 648384)
    fun updateMapUserInfo(item: Variant.Map) {
        updateUserInfo(item)
    }

    fun updateCompanyInfoTips(item: Variant.Map)

    fun dispatchValue(value: Variant) {
        // The implementer must also be an MVVMView, or this cast throws. Nothing is sent while no
        // view model is attached.
        val view = this as MVVMView<StatefulViewModel>
        if (view.isViewModelAttached()) {
            // 这里必须额外转换一层：Map 类型时取出其中的 index
            val realUseValue = if (value.type() == Variant.TYPE_MAP) {
                // For example, a map {"index": 3} sends 3; non-map values pass through unchanged.
                value.asMap()["index"]
            } else {
                value
            }

            view.getViewModel().handle(287701, realUseValue)
        }
    }

    @VMProperty(name = 460419)
    fun onCompanyInfoTipsChanged(item: Variant.Map) {
        updateCompanyInfoTips(item)
    }
}
