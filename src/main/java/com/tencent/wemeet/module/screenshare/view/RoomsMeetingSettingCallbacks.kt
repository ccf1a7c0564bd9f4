package com.tencent.wemeet.module.screenshare.view

import com.tencent.wemeet.module.screenshare.activity.RoomsMeetingSettingActivity
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * Host of the rooms cast sheets: the settings activity, reached as the activity the sheets are
 * added to.
 */
interface RoomsMeetingSettingCallbacks : ActivityHolder.Host {
    fun castActivity(): BaseActivity

    fun asRoomsActivity(): RoomsMeetingSettingActivity

    override fun getBaseActivity(): BaseActivity = castActivity()

    /**
     * Nothing is held for a detaching sheet.
     */
    override fun prepareDetach() {
    }
}
