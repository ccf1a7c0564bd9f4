/*
 * Top in-meeting container that tracks a waiting room provider child, records which kind of view
 * was added, and offers visibility helpers. Every child removal is logged. Removing the waiting
 * room provider drops the reference but leaves currentView as it was.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tencent.wemeet.module.meetingview.WaitingRoomProvider
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 顶部容器
 */
@WemeetModule(name = "app")
class InMeetingTopContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MVVMViewGroup<InMeetingTopContainerView> {

    /**
     * Set only when a waiting room provider is added, and from then on it holds WAITINGROOM,
     * because no code here resets it.
     */
    var currentView: String? = null
        private set
    var waitingRoomProvider: WaitingRoomProvider? = null
        private set

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        when (child) {
            is WaitingRoomProvider -> {
                waitingRoomProvider = child
                currentView = WAITINGROOM
            }
        }
    }

    fun clearWaitingRoomProvider() {
        waitingRoomProvider = null
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Logs every removed child through its string form, not only waiting room providers.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "top container: $child is removed", null, "unknown_file", "unknown_method", 0)
        when (child) {
            is WaitingRoomProvider -> {
                clearWaitingRoomProvider()
            }
        }
    }

    /**
     * The Boolean overload maps false to GONE rather than INVISIBLE, so the hidden container gives
     * up its layout space.
     */
    fun setVisibility(visible: Boolean){
        super.setVisibility(if(visible) View.VISIBLE else View.GONE)
    }

    fun setWaitingRoomVisible(){
        // Does nothing while no waiting room provider is attached.
        waitingRoomProvider?.setWaitingRoomVisible()
    }

    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata.of(262)
        }

    /**
     * Value stored in currentView when a waiting room provider is added.
     */
    val WAITINGROOM = "waiting_room"
}
