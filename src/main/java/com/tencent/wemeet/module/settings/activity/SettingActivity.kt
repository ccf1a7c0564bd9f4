/*
 * Hosts the main settings screen. inflateContent builds a view binding and sets its root container
 * as content. onInitViews sets the header and gives each of the three setting lists its own layout
 * manager. Each resume refreshes the beta list and the notification state. Because binding is
 * lateinit, inflateContent must run before onInitViews and onResume touch it. The header back
 * button and the system back key both finish the screen and send the same statistic report.
 */
package com.tencent.wemeet.module.settings.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationManagerCompat
import com.tencent.wemeet.module.base.StartupTimeStatisticUtil
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.SettingActivityBinding
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 设置界面
 */
class SettingActivity(@LayoutRes private val layoutResId: Int = R.layout.wm_settings_activity_setting) :
        BaseActivity() {

    companion object {}

    override fun getLayoutId(): Int {
        return layoutResId
    }

    private lateinit var binding: SettingActivityBinding

    /**
     * Returns true without checking the binding or any other state.
     */
    override fun isInitialized(): Boolean {
        return true
    }

    override fun inflateContent() {
        super.inflateContent()
        // Inflating here replaces the layout id view; the binding must exist before onInitViews reads
        // its header and lists.
        binding = SettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootContainer)
    }

    override fun onInitViews() {
        super.onInitViews()
        binding.headerView.setMiddleText(R.string.wm_meeting_setting_title)
        binding.headerView.setDefaultAction(this)
        binding.headerView.setLeftClickListener(this::onBackClick)
        // Three separate manager instances, one per list, so no layout manager is shared between
        // lists.
        val normalSettingLayoutManager = NonScrollingSettingLayoutManagerTwo(this)
        val experimentalSettingLayoutManager = NonScrollingSettingLayoutManager(this)
        val allSettingLayoutManager = NonScrollingSettingLayoutManagerThree(this)
        binding.normalSettingList.layoutManager = normalSettingLayoutManager
        binding.betaSettingList.layoutManager = experimentalSettingLayoutManager
        binding.settingList.layoutManager = allSettingLayoutManager
    }

    private fun onBackClick(view: View) {
        finish()
        StartupTimeStatisticUtil.reportVmLeakEnd(3, 0)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // An is_finish_now extra set to true closes the screen right after creation; when the
        // extra is absent it counts as false.
        if (intent.getBooleanExtra("is_finish_now", false)) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.betaSettingList.updateUI()
        // Notification permission is read again on every resume, so a change made in system
        // settings while the user was away shows up on return.
        val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        binding.normalSettingList.handleBooleanChange(isEnabled)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Sends the same report, with arguments 3 and 0, as onBackClick, so both back paths record
        // it.
        StartupTimeStatisticUtil.reportVmLeakEnd(3, 0)
    }
}
