/*
 * Turns checks in the speaking-language radio group into view model calls, mapping the first
 * language button to index 0 and the second to index 1. A flag can switch the listener off, so
 * check changes made while it is disabled are dropped and never reach the view model.
 */
package com.tencent.wemeet.module.siminterpret.view

import android.widget.RadioGroup
import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

/**
 * 监听发言语言选项的切换
 */
class SpeakChannelController(val settingView: InMeetingTranslatorSettingView) :
    RadioGroup.OnCheckedChangeListener {

    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // While disabled the event is lost rather than queued, so enabling again later does not
        // replay any check that happened in between.
        if (!enabled) return
        // Any other checked id, including a cleared selection, falls through to the empty branch
        // and sends nothing.
        when (checkedId) {
            R.id.speakSwitchLang1 -> {
                settingView.viewModel.handle(
                    888070,
                    Variant.ofInt(0)
                )
            }
            R.id.speakSwitchLang2 -> {
                settingView.viewModel.handle(
                    888070,
                    Variant.ofInt(1)
                )
            }
            else -> {
            }
        }
    }

}
