/*
 * Stores the extra height it receives on the fragment. In portrait orientation only, it then asks
 * the fragment to apply its default peek height again.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.content.res.Configuration
import com.tencent.wemeet.module.siminterpret.view.InMeetingTranslatorSettingView

internal class TranslatorSettingHeightListener(
    private val fragment: TranslatorSettingFragment,
    private val settingView: InMeetingTranslatorSettingView
) : (Int) -> Unit {

    override fun invoke(extraHeight: Int) {
        fragment.extraHeight = extraHeight
        // If resources or configuration is null, the comparison is false and no height update
        // happens.
        if (settingView.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fragment.onHeightUpdated(fragment.defaultPeekHeight)
        }
    }
}
