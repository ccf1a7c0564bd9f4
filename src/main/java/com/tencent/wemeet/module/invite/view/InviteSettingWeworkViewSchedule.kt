/*
 * Binds the invite rows to the schedule screen's view model and shows their help text as a bubble
 * anchored to the tapped icon. The bubble is handled by the activity when it implements
 * BubbleController.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.util.BubbleController

@WemeetModule(name = "invite")
class InviteSettingWeworkViewSchedule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : InviteSettingWeworkViewBase(context, attrs, defStyleAttr) {

    /**
     * Fixed metadata that this stateful view hands to the MVVM layer for binding.
     */
    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata(301648988)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * If the activity is not a BubbleController, the tap is ignored. The dismiss listener below is
     * dropped the same way.
     */
    override fun onHelpClick(anchor: View, text: String) {
        ((getActivity() as? BubbleController))?.let {
            it.bindBubble(anchor, text)
        }
    }

    override fun setDismissListener(listener: () -> Unit) {
        ((getActivity() as? BubbleController))?.let {
            it.setDismissListener(listener)
        }
    }
}
