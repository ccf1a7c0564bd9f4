/*
 * A BaseMenuDialogView that also acts as a WebinarUserListView, bound to view model type
 * 960005714. It stores incoming user info as userInfo and hands user index values to
 * dispatchValue.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.module.member.view.webinar.WebinarUserListView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "member")
open class WebinarSelfAttendeeDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int = 0): BaseMenuDialogView(context, attrs, defStyle), WebinarUserListView {
    override val viewModelType: Int = 960005714

    override fun updateUserInfo(item: Variant.Map) {
        userInfo = item
    }

    /**
     * Company info tips are ignored.
     */
    override fun updateCompanyInfoTips(item: Variant.Map) {
    }

    override fun setUserIndex(value: Variant) {
        // The index variant is passed on unchanged.
        dispatchValue(value)
    }
}
