/*
 * A member-module menu dialog view for webinar attendees. updateUserInfo stores the given map in
 * the inherited userInfo, and updateCompanyTips ignores its input.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.module.member.view.webinar.WebinarAttendeeItem
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "member")
open class WebinarAttendeeDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMenuDialogView(context, attrs, defStyleAttr), WebinarAttendeeItem {
    override val viewModelType: Int = 1102831517

    override fun updateUserInfo(item: Variant.Map) {
        userInfo = item
    }

    override fun updateCompanyTips(item: Variant.Map) {
    }

}
