/*
 * Bottom sheet base that reports each dismissal to a view model as a dialog type plus a reason
 * code, in portrait only. Subclasses supply the view owning the view model and the dialog type. A
 * manual dismiss, flagged by onManualDismiss, outranks the state given to onDismissWithState.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BaseBottomSheet

abstract class DismissStatDialog : BaseBottomSheet() {
    /**
     * Never reset, so once set it outranks every later state for this instance.
     */
    private var dismissed = false

    override fun onManualDismiss() {
        dismissed = true
    }

    // Maps the sheet's dismiss state to the reason code reported in the dismiss stat
    private fun toDismissReason(why: Int): Int {
        return when {
            // Example: state 2 without a manual dismiss gives 2, state 1 gives 4, any other state
            // gives 0.
            dismissed -> 1
            why == 1 -> 4
            why == 2 -> 2
            why == 3 -> 3
            else -> 0
        }
    }

    override fun onDismissWithState(state: Int) {
        if (resources.configuration.orientation != ORIENTATION_PORTRAIT) {
            return
        }
        val statView = getStatView() ?: return
        if (statView.isViewModelAttached()) {
            val data = Variant.CREATOR.newMap()
            data.set("MeetingDialogStatLogEventDismissFields_kIntegerDialog", getDialogType())
            data.set("MeetingDialogStatLogEventDismissFields_kIntegerReason", toDismissReason(state))
            statView.getViewModel().handle(1009320, data)
        }
    }

    protected abstract fun getStatView(): DialogStatView?
    protected abstract fun getDialogType(): Int
}
