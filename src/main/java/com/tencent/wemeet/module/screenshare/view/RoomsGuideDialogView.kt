/*
 * Opens a guide dialog only once two inputs have arrived, in either order: mail data from the view
 * model and a sticky CastDialogEvent on EventBus. showMailInputDialog stores the data and checks
 * for a sticky event that has already been posted. onCastDialogEvent returns early while no data
 * is stored, which leaves the sticky event in place. Once the dialog is open, the event is
 * removed, so it does not open a second dialog.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.event.CastDialogEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "screen_share")
class RoomsGuideDialogView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(533603291)

    /**
     * This is never cleared. A later CastDialogEvent therefore opens a new dialog with the same
     * data.
     */
    private var pendingMailData: Variant.Map? = null
    /**
     * Holds the last dialog opened. Each event replaces it, and setGuideDialog can also set it
     * from outside.
     */
    private var guideDialog: RoomsMeetingSettingGuideDialog? = null

    override fun onViewModelAttached(vm: StatefulViewModel) {
        // With sticky=true, a pending CastDialogEvent may be delivered as soon as the view
        // registers. Before mail data exists, such a delivery just returns.
        EventBus.getDefault().register(this)
        super.onViewModelAttached(vm)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    @VMProperty(278162)
    @JvmName("showMailInputDialog")
    fun showMailInputDialog(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        pendingMailData = data.copy()
        // A cast dialog event that came before the mail data opens the dialog now.
        EventBus.getDefault().getStickyEvent(CastDialogEvent::class.java)?.let { onCastDialogEvent(it) }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @JvmName("onCastDialogEvent")
    fun onCastDialogEvent(event: CastDialogEvent) {
        // Before showMailInputDialog has run the sticky event is kept; the mail data opens the
        // dialog when it comes.
        val mailData = pendingMailData ?: return
        // The new dialog is built from a copy of the stored map, with a listener that wraps this
        // view.
        guideDialog = RoomsMeetingSettingGuideDialog(
            context = getActivity(),
            callback = RoomsGuideDialogListener(this),
            data = mailData.copy()
        )
       
        guideDialog?.show()
        // The window is sized after show(), to 288 by 400 dp converted to pixels.
        guideDialog?.window?.setLayout(ViewDimens.dpToPx(288), ViewDimens.dpToPx(400))
        // Removing the sticky event stops a later registration or a later showMailInputDialog call
        // from opening the dialog again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    companion object {
        /** 设置视图持有的引导对话框 */
        @JvmStatic
        fun setGuideDialog(view: RoomsGuideDialogView, guideDialog: RoomsMeetingSettingGuideDialog?) {
            // This only swaps the reference, and null clears it. It does not dismiss the dialog
            // held before.
            view.guideDialog = guideDialog
        }
    }
}
