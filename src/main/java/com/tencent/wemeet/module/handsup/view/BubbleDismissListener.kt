/*
 * Handles dismissal of the guide bubble. It first clears the icon view's stored bubble manager.
 * Then, only if a view model is attached, it sends a map with has_dismiss set to true.
 */
package com.tencent.wemeet.module.handsup.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.uikit.tips.SimpleBubbleFloatingManager

class BubbleDismissListener(private val view: HandsupIconView) : SimpleBubbleFloatingManager.DismissListener {
    override fun dismiss() {
        HandsupIconView.setBubbleManager(view, null)
        if (!view.isViewModelAttached()) return
        val data = Variant.newMap()
        data.set("has_dismiss", true)
        view.viewModel.handle(685414297, data)
    }
}
