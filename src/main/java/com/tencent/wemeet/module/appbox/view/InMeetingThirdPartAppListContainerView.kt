/*
 * Keeps an ordered list of extension items handed in by the MVVM framework and, instead of laying
 * them out itself, rebroadcasts each change over the default EventBus. Every add or remove posts
 * the whole current list of views rather than a delta. Clearing empties the list and posts a
 * separate clear event. UI data from the view model is posted as a sticky event.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.event.ClearItemsEvent
import com.tencent.wemeet.sdk.event.InMeetingThirdPartAppListChangedEvent
import com.tencent.wemeet.sdk.event.VariantDataEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus

@WemeetModule(name = "appbox")
class InMeetingThirdPartAppListContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMViewGroup<InMeetingThirdPartAppListContainerView> {


    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(3843036)

    /**
     * Insertion order is kept and duplicates are not checked, so an item added twice appears
     * twice. One remove then drops every entry sharing that view.
     */
    private val items = arrayListOf<ExtensionViewItem>()

    override fun onChildViewAdd(childItem: ExtensionViewItem) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "web app update add , ${childItem.properties.extensionId()}", null, "unknown_file", "unknown_method", 0)
        items.add(childItem)
        postChildViews()
    }

    override fun onChildViewRemove(childItem: ExtensionViewItem) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "web app update remove , ${childItem.properties.extensionId()}", null, "unknown_file", "unknown_method", 0)
        // Items are matched by the identity of their view
        items.removeAll { it.view === childItem.view }
        postChildViews()
    }


    // Publishes the views of all current items
    private fun postChildViews() {
        // The map call builds a new list, so the event does not hold the mutable items list that
        // later adds and removes change.
        EventBus.getDefault().post(InMeetingThirdPartAppListChangedEvent(items.map { it.view }))
    }

    @VMProperty(name = 396773815)
    fun clearItems() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "web app update clear", null, "unknown_file", "unknown_method", 0)
        items.clear()
        // A dedicated clear event is posted here rather than an empty list change event.
        EventBus.getDefault().post(ClearItemsEvent())
    }

    @VMProperty(name = 1196282110)
    fun updateUI(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "web app update , ui data = $data", null, "unknown_file", "unknown_method", 0)
        // Sticky posting lets EventBus keep the latest event, so subscribers that register later
        // still receive the most recent UI data.
        EventBus.getDefault().postSticky(VariantDataEvent(data.copy()))
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        // Calling super first keeps the interface's attach behaviour before logging.
        super.onViewModelAttached(vm)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "web app update , vm attach", null, "unknown_file", "unknown_method", 0)
    }
}
