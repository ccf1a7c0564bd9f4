package com.tencent.wemeet.sdk.meeting.premeeting.home

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 首页 (wemeet://page/home): the page is its HomeMainView. Android creates activities through the
 * no-argument constructor, so the default layout is used.
 */
class HomeActivity(private val layoutRes: Int = R.layout.wm_activity_home) : BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutRes
    }
}
