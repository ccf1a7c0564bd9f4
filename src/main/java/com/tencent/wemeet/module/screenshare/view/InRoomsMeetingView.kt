/*
 * Connects a view model to EventBus for room sharing. When the view model sets its property to
 * true, a StartRoomsShareEvent is posted; a false value only logs. The view is subscribed only
 * while a view model is attached. While it is, each InMeetingShareCancelEvent is handed back to
 * the view model on the main thread. Cancel events posted before attach or after detach are not
 * seen here.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.event.InMeetingShareCancelEvent
import com.tencent.wemeet.sdk.event.StartRoomsShareEvent
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "screen_share")
class InRoomsMeetingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(228702414)

    @VMProperty(name = 484636)
    @JvmName(name = "startScreenShareOnRooms")
    fun startScreenShareOnRooms(start: Boolean) {
        LogHelper.logInfo("start = $start")
        // Only true starts sharing. False does not post a cancel.
        if (start) {
            EventBus.getDefault().post(StartRoomsShareEvent())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @JvmName(name = "onInMeetingShareCancelEvent")
    fun onInMeetingShareCancelEvent(event: InMeetingShareCancelEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, event.toString(), null, "unknown_file", "unknown_method", 0)
        // Turns the bus event into a view model action, so the model learns that sharing was
        // cancelled.
        this.getViewModel().handle(412335)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Registering after super means the view model is in place before any event can arrive and
        // call getViewModel.
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Unregistering stops events after the model has gone and lets the bus drop its hold on
        // this view.
        EventBus.getDefault().unregister(this)
    }
}
