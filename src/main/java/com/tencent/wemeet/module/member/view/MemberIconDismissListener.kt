/*
 * On bubble tip dismissal, clears the view's bubbleManager and then notifies the view model if one
 * is attached.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.uikit.tips.SimpleBubbleFloatingManager

class MemberIconDismissListener(private val view: MemberIconView): SimpleBubbleFloatingManager.DismissListener {
    override fun dismiss() {
        // Cleared before the attach check, so it also happens without a view model.
        view.bubbleManager = null
        if (view.isViewModelAttached()) {
            view.getViewModel().handle(1111224902)
        }
    }
}
