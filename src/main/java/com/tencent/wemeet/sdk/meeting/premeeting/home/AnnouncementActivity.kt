/*
 * An activity that uses the announcement layout by default and takes everything else from
 * BaseActivity.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.BaseActivity

class AnnouncementActivity(private val layoutRes: Int = R.layout.wm_activity_announcement) : BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutRes
    }
}
