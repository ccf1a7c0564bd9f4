/*
 * Turns a check in the target language radio group into a view model event. It looks up the
 * checked index in the view's copied target list, takes that item's key, and sends it as event
 * 854201 inside a new map under the target click-key field.
 */
package com.tencent.wemeet.module.caption.activity

import com.tencent.wemeet.module.caption.view.CaptionCheckboxView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag

internal class TargetLanguageCheckedListener(
    private val settingView: CaptionSettingView
) : CaptionCheckboxView.OnRadioItemCheckedChangedListener {
    override fun onItemChecked(index: Int, title: String) {
        // A negative index or one at or past the list size returns without sending anything; with
        // three items, index 3 is dropped.
        if (index < 0 || index >= settingView.mTargetLanguageList.sizeDeprecated()) return
        // Only the default log tag is read here; no message is written
        LogTag.DEFAULT
        val langKey = settingView.mTargetLanguageList[index].asMap()
            .getString("TranslationSettingsForMobileTargetLangSettingsFields_kStringLangSettingItemKey")
        val event = Variant.newMap()
        event.set("TranslationSettingsForMobileClickTargetLangSettingsItemFields_kStringKey", langKey)
        settingView.viewModel.handle(854201, event)
    }
}
