/*
 * Shows the meeting member list settings screen from a layout id passed to the constructor, which
 * defaults to the user list layout. It adds no other behaviour.
 */
package com.tencent.wemeet.module.settings.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 会议成员列表设置
 */
class UserListMeetingSettingActivity(@LayoutRes private val layoutResId: Int =
                                              R.layout.wm_settings_activity_user_list_meeting_setting) :
        BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutResId
    }
}
