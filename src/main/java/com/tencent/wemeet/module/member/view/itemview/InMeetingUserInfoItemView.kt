/*
 * A participant row built on BaseUserInfoItemView. It gets user maps through the shared
 * UserInfoStatefulView handlers and passes each map to bindUser. The two click methods each send a
 * fixed code to the attached view model with no argument. Action lists are ignored.
 */
package com.tencent.wemeet.module.member.view.itemview

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BaseUserInfoItemView

@WemeetModule(name = "member")
internal class InMeetingUserInfoItemView(ctx: Context, attrs: AttributeSet) : BaseUserInfoItemView(ctx, attrs),
    UserInfoStatefulView {

    /**
     * Holds the copy stored by UserInfoStatefulView.onUserInfoChanged, and is null until the first
     * update.
     */
    override var userInfo: Variant.Map? = null

    override val viewModelType: Int
        get() = 573849520

    override fun updateUserInfo(item: Variant.Map) {
        bindUser(item)
    }

    fun onPrimaryClick() {
        getViewModel().handle(54921957)
    }

    fun onSecondaryClick() {
        getViewModel().handle(465529241)
    }

    override fun updateActions(items: Variant.List) {
        // do nothing.
    }
}
