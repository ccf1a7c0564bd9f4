/*
 * Tracks which child is the ScheduleModuleEntry. When such a child is added it is stored as
 * homeMeetingListProvider and the registered callback fires. When one is removed, the reference is
 * cleared after an info log line naming the stored provider. Because adding a provider child is
 * the only trigger, the callback must be set before that child is added for it to be notified. The
 * view model is described by metadata built from a fixed number.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.meetingview.ScheduleModuleEntry
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class HomeListContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMViewGroup<HomeListContainerView> {

    /**
     * Readable from outside, but written only by onViewAdded and cleared through
     * clearHomeMeetingListProvider.
     */
    var homeMeetingListProvider: ScheduleModuleEntry? = null
        private set

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(269)

    /**
     * Holds a single callback; a later setChildAddedFinishCallback replaces the earlier one.
     */
    private var childAddedFinishCallback: (() -> Unit)? = null

    fun setChildAddedFinishCallback(callback: () -> Unit) {
        childAddedFinishCallback = callback
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Other children are ignored. A second provider child overwrites the stored reference and
        // fires the callback again.
        if (child is ScheduleModuleEntry) {
            homeMeetingListProvider = child
            childAddedFinishCallback?.invoke()
        }
    }

    fun clearHomeMeetingListProvider() {
        homeMeetingListProvider = null
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "home_top_container: the provider $homeMeetingListProvider is removed",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // Removing any provider child clears the reference, whether or not it is the one currently
        // stored.
        if (child is ScheduleModuleEntry) {
            clearHomeMeetingListProvider()
        }
    }
}
