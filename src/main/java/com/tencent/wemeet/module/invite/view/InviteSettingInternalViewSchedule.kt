/*
 * Schedule-screen variant of the invite settings view that binds to a fixed view model id. Help
 * text is shown as a bubble by the hosting activity, and bubble requests are dropped when that
 * activity is not a BubbleController.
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
class InviteSettingInternalViewSchedule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    style: Int = 0
) : InviteSettingInternalViewBase(context, attrs, style) {

    override val viewModelMetadata = ViewModelMetadata(97368916)

    override fun onHelpClick(anchor: View, text: String) {
        (getActivity() as? BubbleController)?.bindBubble(anchor,text)
    }

    /**
     * The dismiss listener is handed to the same activity bubble controller and is dropped under
     * the same condition.
     */
    override fun setDismissListener(listener: () -> Unit) {
        (getActivity() as? BubbleController)?.setDismissListener(listener)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }
}
