/*
 * Turns a check in the source language radio group into a view model event. It reads the checked
 * index from the view's copied source list, takes that item's key, and sends it in a new map as
 * event 1024967.
 */
package com.tencent.wemeet.module.caption.activity

import com.tencent.wemeet.module.caption.view.CaptionCheckboxView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class SourceLanguageCheckedListener(
    private val settingView: CaptionSettingView
) : CaptionCheckboxView.OnRadioItemCheckedChangedListener {
    override fun onItemChecked(index: Int, title: String) {
        // Indexes outside the list send nothing; with three items, only 0 to 2 get through.
        if (index < 0 || index >= settingView.mSourceLanguageList.sizeDeprecated()) return
        val langKey = settingView.mSourceLanguageList[index].asMap()
            .getString("TranslationSettingsForMobileSourceLangSettingsFields_kStringLangSettingItemKey")
        val event = Variant.newMap()
        event.set("TranslationSettingsForMobileClickSourceLangSettingsItemFields_kStringKey", langKey)
        settingView.viewModel.handle(1024967, event)
    }
}
