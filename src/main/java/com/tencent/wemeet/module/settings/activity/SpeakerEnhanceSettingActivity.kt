/*
 * Shows the speaker enhancement settings screen from a layout id passed to the constructor, which
 * defaults to the speaker enhance layout. It adds no other behaviour.
 */
package com.tencent.wemeet.module.settings.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 扬声器增强
 */
class SpeakerEnhanceSettingActivity(@LayoutRes private val layoutResId: Int =
                                            R.layout.wm_settings_activity_speaker_enhance_setting) :
        BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutResId
    }
}
