/*
 * Passes a (Boolean, String) callback straight on to the AI settings view's onTipsChanged.
 */
package com.tencent.wemeet.module.mediaprocess.activity

internal class AiSettingsTipsListener(private val aiSettingsView: AiSettingsView):
    Function2<Boolean,String, Unit> {

    override fun invoke(showTips: Boolean, tipsContent: String) {
        aiSettingsView.onTipsChanged(showTips, tipsContent)

    }
}
