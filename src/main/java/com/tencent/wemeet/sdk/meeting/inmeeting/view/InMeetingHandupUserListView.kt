/*
 * Shows the raise-hand list as a RecyclerView with two sections, panelists first and then
 * attendees. Each section has a header row and one row per loaded member, and an optional
 * more-data row can follow the attendees. setData turns the incoming section maps into small row
 * maps that hold a type and an index, keeps them in items and submits them; HandupAdapter then
 * picks a view holder for each type. updateMoreDataTip changes the more-data row, but the change
 * shows only on the next setData, while setMoreDataState resubmits items so the row is bound again
 * with the new state. When scrolling stops away from the bottom, the index of the first visible
 * attendee row is passed to the PanelCallback.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.PanelCallback
import com.tencent.wemeet.sdk.meeting.inmeeting.view.handup.HandupHeaderViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.handup.HandupUserViewHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class InMeetingHandupUserListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseUserListView<Variant.Map>(
        context,
        attrs,
        defStyleAttr
    ) {

    private var userId: String? = null

    /**
     * The last list submitted by setData. setMoreDataState resubmits it, and onScrollStateChanged
     * uses it to turn an adapter position into a row map.
     */
    private var items: ArrayList<Variant.Map>? = null

    private var memberMenuDialogView: InMeetingHandupMemberMenuDialogView? = null

    /**
     * These hold the total and loaded counts from the most recent setData call, one pair for each
     * section.
     */
    private var mRaiseHandTotalCount = 0
    private var mRaiseHandLoadedCount = 0
    private var mAttendeeTotalCount = 0
    private var mAttendeeLoadedCount = 0

    private val adapter = HandupAdapter()

    private var callback: PanelCallback? = null

    /**
     * These are the two values moreDataState can hold. MoreDataViewHolder checks only for
     * stateLoading, so any other value shows the text instead of the spinner.
     */
    val stateEnd: Int = 0
    val stateLoading: Int = 1

    private var moreDataState: Int = stateEnd

    /**
     * One shared map instance. setData appends this same object to the list instead of a copy, so
     * it is empty unless updateMoreDataTip(true, ...) has filled it.
     */
    private val moreDataMap: Variant.Map = Variant.newMap()

    init {
        setAdapter(adapter)
        // Member rows are the most common row types, so their recycled pools are raised to 20
        // views each.
        setRecycledViewPoolMaxSize(TYPE_PANELIST_MEMBER, 20)
        setRecycledViewPoolMaxSize(TYPE_ATTENDEE_MEMBER, 20)
    }

    fun setMemberMenuDialogView(view: InMeetingHandupMemberMenuDialogView?) {
        memberMenuDialogView = view
    }

    fun setCallback(callback: PanelCallback) {
        this.callback = callback
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setMoreDataState(state: Int) {
        moreDataState = state
        // If setData has not run yet, items is null and nothing is resubmitted, so the new state
        // only shows once a list exists.
        items?.let {
            super.submitData(it)
        }
    }

    fun updateMoreDataTip(needShow: Boolean, txt: String) {
        if (needShow) {
            moreDataMap.run {
                // The map is cleared first so that no key from an earlier tip remains.
                clear()
                set("type", TYPE_MORE_DATA)
                set("more_data_txt", txt)
            }
        } else {
            // An empty map is skipped by the isNotEmpty check in setData, so the tip row drops out
            // on the next setData.
            moreDataMap.clear()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val inBottom = isInBottom()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isInbottom = $inBottom", null, "unknown_file", "unknown_method", 0)
            // When scrolling stops on an attendee, report its index to the callback
            if (!inBottom) {
                val firstVisibleItem =
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // For an attendee row, "index" is its position within the attendee section, not
                // its adapter position.
                val type = items?.get(firstVisibleItem)?.getInt("type")
                val index = items?.get(firstVisibleItem)?.getInt("index")

                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "type = $type  index = $index", null, "unknown_file", "unknown_method", 0)

                if (type == TYPE_ATTENDEE_MEMBER) {
                    callback?.onPanelStateChanged(index!!)
                }
            }
        }
    }

    /**
     * The list is at the bottom when the last row is fully visible. For example, with 8 rows the
     * last fully visible position must be 7.
     */
    fun isInBottom(): Boolean {
        val manager = layoutManager as LinearLayoutManager
        val lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
        val inBottom = lastCompletelyVisibleItemPosition == manager.itemCount - 1

        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isInBottom  mInBottom = $inBottom", null, "unknown_file", "unknown_method", 0
        )
        return inBottom
    }

    /**
     * Builds the rows for each section that is present. A section with loaded_count 0 or less adds
     * no header, and its total and loaded counts are still recorded.
     */
    fun setData(data: Variant.Map) {
        val userDataList = ArrayList<Variant.Map>()
        if (data.has("RaiseHandMemberListRaiseHandListFields_kPtrPanelist")) {
            val map =
                data.get("RaiseHandMemberListRaiseHandListFields_kPtrPanelist").asMap()
            val sectionName = map.getString("section_name")
            val totalCount = map.getInt("total_count")
            val loadedCount = map.getInt("loaded_count")

            mRaiseHandTotalCount = totalCount
            mRaiseHandLoadedCount = loadedCount

            // The panelist header is always the first row, so its index is 0.
            if (loadedCount > 0) {//有可操作的panelist
                userDataList.add(Variant.newMap().apply {
                    set("type", TYPE_PANELIST_HEADER)
                    set("section_name", sectionName)
                    set("index", 0)
                })
                for (i in 0 until loadedCount) {
                    userDataList.add(Variant.newMap().apply {
                        set("type", TYPE_PANELIST_MEMBER)
                        set("index", i)
                    })
                }
            }
        }

        if (data.has("RaiseHandMemberListRaiseHandListFields_kPtrAttendee")) {
            val map =
                data.get("RaiseHandMemberListRaiseHandListFields_kPtrAttendee").asMap()
            val sectionName = map.getString("section_name")
            val totalCount = map.getInt("total_count")
            val loadedCount = map.getInt("loaded_count")
            mAttendeeTotalCount = totalCount
            mAttendeeLoadedCount = loadedCount
            if (loadedCount > 0) {//有可操作的attendee
                userDataList.add(Variant.newMap().apply {
                    set("type", TYPE_ATTENDEE_HEADER)
                    set("section_name", sectionName)
                    set("index", userDataList.size)
                })

                for (i in 0 until loadedCount) {
                    userDataList.add(Variant.newMap().apply {
                        set("type", TYPE_ATTENDEE_MEMBER)
                        set("index", i)
                    })
                }

                // The more-data row is added only after at least one attendee row.
                if (moreDataMap.isNotEmpty) {
                    userDataList.add(moreDataMap)
                }
            }
        }

        items = userDataList
        super.submitData(userDataList)
    }

    override fun submitData(data: List<Variant.Map>) {
        super.submitData(data)
    }

    private inner class HandupAdapter : ListAdapter3<Variant.Map>() {

        override fun getItemViewType(position: Int): Int {
            // Each row's type is the value setData put under "type", so the view types match the
            // constants in the companion object.
            return getData()[position].getInt("type")
        }

        override fun createItemHolder(
            inflater: InflaterListAdapter.ItemInflater,
            viewType: Int
        ): ListViewHolder<Variant.Map> {
            return when (viewType) {
                TYPE_PANELIST_MEMBER -> {// user item
                    HandupUserViewHolder(
                        inflater.inflate(R.layout.wm_in_meeting_handup_list_user_info_item)
                    ).apply {
                        // The dialog is handed over when the holder is created, so a dialog set
                        // later with setMemberMenuDialogView reaches only holders created after
                        // that call.
                        setMenuDialog(memberMenuDialogView)
                    }
                }

                TYPE_ATTENDEE_MEMBER -> {// user item
                    HandupUserViewHolder(
                        inflater.inflate(R.layout.wm_in_meeting_handup_list_user_info_item)
                    ).apply {
                        setMenuDialog(memberMenuDialogView)
                    }
                }

                TYPE_PANELIST_HEADER, TYPE_ATTENDEE_HEADER -> {// header
                    HandupHeaderViewHolder(
                        inflater.inflate(R.layout.wm_in_meeting_handup_list_header_item)
                    )
                }

                TYPE_MORE_DATA -> {// more data
                    MoreDataViewHolder(
                        inflater.inflate(R.layout.wm_in_meeting_handup_list_more_data_item)
                    )
                }

                else -> {
                    // Thrown for any type other than the five constants.
                    throw IllegalArgumentException()
                }
            }
        }
    }

    private inner class MoreDataViewHolder(itemView: View) :
        ListViewHolder<Variant.Map>(itemView) {

        override fun onBind(position: Int, item: Variant.Map) {
            val handupHeaderTitle = itemView.findViewById<TextView>(R.id.handupHeaderTitle)
            val loadMoreLoading = itemView.findViewById<ProgressBar>(R.id.loadMoreLoading)
            if (item.has("more_data_txt")) {
                handupHeaderTitle.text = item.getString("more_data_txt")
            }
            // moreDataState is read each time the row is bound, which is why setMoreDataState
            // resubmits the list.
            if (moreDataState == stateLoading) {
                handupHeaderTitle.visibility = GONE
                loadMoreLoading.visibility = VISIBLE
            } else {
                handupHeaderTitle.visibility = VISIBLE
                loadMoreLoading.visibility = GONE
            }
            onDataBound(position, item)
        }

        private fun onDataBound(position: Int, item: Variant.Map) {
            // Each time the more-data row is bound, the callback's onPanelHidden is called.
            callback?.onPanelHidden()
        }
    }

    companion object {
        // item view types
        private const val TYPE_PANELIST_MEMBER = 1
        private const val TYPE_ATTENDEE_MEMBER = 2
        private const val TYPE_PANELIST_HEADER = 3
        private const val TYPE_ATTENDEE_HEADER = 4
        private const val TYPE_MORE_DATA = 5
    }
}
