/*
 * Activity that hosts the personal meeting setting view. It inflates the view through view
 * binding, gives the view the first chance to handle back presses, and passes the saved state to
 * the view so its watermark state can be restored.
 */
package com.tencent.wemeet.module.settings.activity

import android.os.Bundle
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.PersonalMeetingSettingBinding
import com.tencent.wemeet.sdk.base.BaseActivity

class PersonalMeetingSettingActivity: BaseActivity() {
    private lateinit var binding: PersonalMeetingSettingBinding
    private val layoutId = R.layout.wm_settings_activity_personal_meeting_setting

    override fun getLayoutId(): Int = layoutId
    override fun isInitialized() = true

    override fun inflateContent() {
        super.inflateContent()
        binding = PersonalMeetingSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * If the view returns true, it has handled the press and the activity stays open.
     */
    override fun onBackPressed() {
        if (binding.personalMeetingSettingView.handleBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        binding.personalMeetingSettingView.restoreWatermarkState(savedInstanceState)
    }
}
