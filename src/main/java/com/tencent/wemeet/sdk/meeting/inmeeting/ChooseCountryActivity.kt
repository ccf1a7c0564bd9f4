package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 选择国家/地区: the page is its ChooseCountyView. Android creates activities through the
 * no-argument constructor, so the default layout is used.
 */
class ChooseCountryActivity(private val layoutRes: Int = R.layout.wm_activity_choose_country) : BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutRes
    }
}
