/*
 * Shows the settings available during a meeting. initContentView inflates the binding and sets it
 * as content. onInitViews sets the header title and default action and attaches a scrollable
 * layout manager to the list. onResume refreshes the list each time. The binding is lateinit, so
 * inflation must come before the other two steps.
 */
package com.tencent.wemeet.module.settings.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.SettingInMeetingBinding
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 设置会议中的设置
 */
class SettingInMeetingActivity(@LayoutRes private val layoutResId: Int =
                                       R.layout.wm_settings_activity_setting_in_meeting) :
        BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutResId
    }

    private lateinit var binding: SettingInMeetingBinding

    fun enableViewBinding(): Boolean {
        return true
    }

    override fun initContentView() {
        super.initContentView()
        // Must run before onInitViews, which reads headerView and allSettingList from this binding.
        binding = SettingInMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onInitViews() {
        super.onInitViews()
        binding.headerView.setMiddleText(R.string.wm_meeting_setting_title)
        binding.headerView.setDefaultAction(this)
        val allSettingLayoutManager = ScrollableSettingInMeetingLayoutManager(this)
        binding.allSettingList.layoutManager = allSettingLayoutManager
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume lets values changed on other screens appear when the user
        // returns.
        binding.allSettingList.updateUI()
    }
}
