/*
 * Acts on the first change to the time zone selection: it posts the chosen index on the default
 * EventBus and closes the list screen.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import androidx.recyclerview.selection.SelectionTracker
import com.tencent.wemeet.module.schedulemeeting.activity.TimeZoneListActivity
import com.tencent.wemeet.sdk.event.SelectedIndexEvent
import org.greenrobot.eventbus.EventBus

class TimeZoneSelectionObserver(private val selectionViewContainer: TimeZoneRecyclerView): SelectionTracker.SelectionObserver<Long>() {
    override fun onItemStateChanged(key: Long, selected: Boolean) {
        super.onItemStateChanged(key, selected)
        // Any state change, including a deselection, posts and finishes. The Long key is narrowed
        // with toInt(), and the container's context must be a TimeZoneListActivity or the cast
        // throws.
        EventBus.getDefault().post(SelectedIndexEvent(key.toInt()))
        ((selectionViewContainer.context) as TimeZoneListActivity).finish()
    }
}
