/*
 * Settings screen for lab features. It inflates its content through a view binding and sets up the
 * header with a title and a back button that finishes the activity.
 */
package com.tencent.wemeet.module.settings.activity

import android.view.View
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.LabSettingBinding
import com.tencent.wemeet.sdk.base.BaseActivity

class LabSettingActivity(private val layoutId: Int = R.layout.wm_settings_activity_lab_setting) :
    BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    /**
     * Assigned in inflateContent. It must not be read before that runs.
     */
    private lateinit var binding : LabSettingBinding

    /**
     * isInitialized is fixed to true, so this activity reports itself as ready without any check.
     */
    override fun isInitialized(): Boolean = true

    override fun inflateContent() {
        super.inflateContent()
        // Calling setContentView with the binding root replaces any content view that was set
        // before.
        binding = LabSettingBinding.inflate(layoutInflater)
        setContentView(binding.rootContainer)
    }

    /**
     * This runs after inflateContent, so binding is already initialized here.
     */
    override fun onInitViews() {
        super.onInitViews()
        binding.headerView.run {
            setMiddleText(R.string.wm_meeting_lab_setting_title)
            setLeftImage(
                com.tencent.wemeet.module.base.R.drawable.wm_back_normal,
                com.tencent.wemeet.module.base.R.string.wm_abt_common_back
            )
            // A click on the left button finishes the activity through onBackClicked.
            setLeftClickListener { onBackClicked(it) }
        }
    }

    private fun onBackClicked(v: View) {
        this.finish()
    }
}
