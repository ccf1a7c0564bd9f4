/*
 * On a click, sends event 24 with is_need_report set to true to the AI settings view model.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class AiSettingsReportClickListener(private val aiSettingsView: AiSettingsView):
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // A new map is built for each click, so nothing carries over between clicks.
        val map = Variant.newMap()
        map.set("is_need_report", true)
        aiSettingsView.viewModel.handle(24, map)
    }
}
