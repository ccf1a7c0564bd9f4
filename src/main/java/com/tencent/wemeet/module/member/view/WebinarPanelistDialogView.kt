package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.module.member.view.webinar.WebinarUserListView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

/**
 * Item handling is a no-op here; selecting a panelist row only shows user info through
 * updateUserInfo, which sets the map as the user info.
 */
@WemeetModule(name = "member")
class WebinarPanelistDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int = 0): BaseMenuDialogView(context, attrs, defStyle), WebinarUserListView {
    override val viewModelType: Int = 744035972

    /**
     * Forwards the row map to the base dialog unchanged.
     */
    override fun updateUserInfo(item: Variant.Map) {
        userInfo = item
    }

    override fun updateCompanyInfoTips(item: Variant.Map) {
    }

    override fun setUserIndex(value: Variant) {
        dispatchValue(value)
    }
}
