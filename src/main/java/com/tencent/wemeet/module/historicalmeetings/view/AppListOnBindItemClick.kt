/*
 * Forwards a click on one app list item to the view model, together with that item's position.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class AppListOnBindItemClick(
    private val view: HistoryMeetingInfoView,
    private val index: Int
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // The index is fixed when the instance is built, so each item needs its own instance.
        view.viewModel.handle(893467, Variant.ofInt(index))
    }
}
