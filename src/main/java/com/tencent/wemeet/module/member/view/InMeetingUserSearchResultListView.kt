/*
 * Shows search results as a flat list of up to three sections: in-meeting, waiting-room and
 * invited users, each led by a header row. getSectionCount builds that list from mInMeetingData,
 * mInWaitingData and mInviteData and their limits, hands it to the adapter through
 * updateAdapterData and returns its length. The adapter then maps each row's "index", "status" and
 * "in_meeting_search_ui_type" keys to one of seven view types, 0 to 6. Section headers receive
 * mCallBack, and every waiting-room row shares one InMeetingSearchResultListener.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.viewholder.MemberMenuHolder
import com.tencent.wemeet.module.member.view.waitingroom.WaitingRoomItemView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchListView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.handup.HandupSectionViewHolder

@WemeetModule(name = "member")
class InMeetingUserSearchResultListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SearchListView(context, attrs, defStyleAttr) {

    companion object

    /**
     * Gives the property's setter a different JVM name from the explicit setMemberMenuDialogView
     * method, which takes the same parameter type.
     */
    @set:JvmName("assignMemberMenuDialogView")
    private var memberMenuDialogView: InMeetingMemberMenuDialogView? = null
    fun setMemberMenuDialogView(menuDialogView: InMeetingMemberMenuDialogView?) {
        this.memberMenuDialogView = menuDialogView
    }

    /**
     * Created once with this view and passed to every waiting-room row holder.
     */
    private var holder = InMeetingSearchResultListener(this)

    /** The list's search callback, for the row listener. */
    internal val searchListCallback: SearchListCallback?
        get() = mCallBack

    init {
        layoutManager = LinearLayoutManager(context)
        // With no item animator, rebuilding the list after a search swaps rows without change
        // animations.
        itemAnimator = null
        adapter = SearchResultAdapter()
    }

    override fun getSectionCount(): Int {
        // Rows are collected in display order: each non-empty section adds a header map, except an
        // in-meeting section with mNeedSectionHeader false, followed by its items.
        val data = ArrayList<Variant.Map>()
        // 会中
        if (mInMeetingData.isNotEmpty()) {
            if (mNeedSectionHeader) {
                // section header
                val sectionHeader: Variant.Map = Variant.CREATOR.newMap()
                sectionHeader.set("section_title", inMeetingSectionDesc)
                sectionHeader.set("in_meeting_search_ui_type", 0)
                data.add(sectionHeader)
                // A section is cut to its max count only when the limit is positive, the section
                // exceeds it and another section has rows; e.g. 8 in-meeting rows with limit 5 and
                // 2 invites give a header plus 5 rows with section_had_more true, while 8 rows
                // alone are all shown.
                if (mInMeetingMaxCount > 0 && mInMeetingData.size > mInMeetingMaxCount && (mInWaitingData.size > 0 || mInviteData.size > 0)) {
                    sectionHeader.set("show_more_title", mInMeetingMoreDesc)
                    sectionHeader.set("section_had_more", true)
                    // show mInMeetingMaxCount item
                    data.addAll(mInMeetingData.subList(0, mInMeetingMaxCount))
                } else {
                    sectionHeader.set("show_more_title", "")
                    sectionHeader.set("section_had_more", false)
                    // show all item
                    data.addAll(mInMeetingData)
                }
            } else {
                data.addAll(mInMeetingData)
            }
        }

        // 等候室
        if (mInWaitingData.isNotEmpty()) {
            //section header
            val sectionHeader: Variant.Map = Variant.CREATOR.newMap()
            sectionHeader.set("section_title", inWaitingSectionDesc)
            // Waiting-room and invite sections always get a header, whatever mNeedSectionHeader
            // says; the ui type 2 or 4 on the header picks its view type in the adapter.
            sectionHeader.set("in_meeting_search_ui_type", 2)
            data.add(sectionHeader)
            if (mInWaitingMaxCount > 0 && mInWaitingData.size > mInWaitingMaxCount && (mInviteData.size > 0 || mInMeetingData.size > 0)) {
                sectionHeader.set("show_more_title", mInWaitingMoreDesc)
                sectionHeader.set("section_had_more", true)
                // show mInWaitingMaxCount item
                data.addAll(mInWaitingData.subList(0, mInWaitingMaxCount))
            } else {
                sectionHeader.set("show_more_title", "")
                sectionHeader.set("section_had_more", false)
                // show all item
                data.addAll(mInWaitingData)
            }
        }

        // 邀请
        if (mInviteData.isNotEmpty()) {
            // section header
            val sectionHeader: Variant.Map = Variant.CREATOR.newMap()
            sectionHeader.set("section_title", mInviteSectionDesc)
            sectionHeader.set("in_meeting_search_ui_type", 4)
            data.add(sectionHeader)
            // Same limit rule as the other sections, checked against the in-meeting and
            // waiting-room data.
            if (mInviteMaxCount > 0 && mInviteData.size > mInviteMaxCount && (mInWaitingData.size > 0 || mInMeetingData.size > 0)) {
                sectionHeader.set("show_more_title", mInviteMoreDesc)
                sectionHeader.set("section_had_more", true)
                data.addAll(mInviteData.subList(0, mInviteMaxCount))
            } else {
                sectionHeader.set("show_more_title", "")
                sectionHeader.set("section_had_more", false)
                data.addAll(mInviteData)
            }
        }
        // The returned value is the total row count including header rows, not the number of
        // sections; e.g. header, 5 members, header and 2 invites return 9.
        updateAdapterData(data)
        return data.size
    }

    private inner class SearchResultAdapter : ListAdapter3<Variant.Map>() {

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            // Rows with "index" are members typed by "status": 0 gives 0, any other value gives 1,
            // and a missing status reaches the final 0. Other rows are typed by
            // "in_meeting_search_ui_type".
            if (item.has("index")) {
                if (item.has("status")) {
                    val oppStatus = item.getInt("status")
                    return if (oppStatus == 0) {
                        0
                    } else {
                        1
                    }
                }
            } else {

                // maps in_meeting_search_ui_type to the view types of createItemHolder
                when (item.get("in_meeting_search_ui_type").asInt()) {
                    // Header ui types 0, 2 and 4 map to view types 2, 3 and 5; ui type 3 is a
                    // waiting-room item (4) and 5 an invite item (6).
                    0 -> {
                        return 2
                    }

                    1 -> {
                        val oppStatus = item.getInt("status")
                        return if (oppStatus == 0) {
                            0
                        } else {
                            1
                        }
                    }

                    2 -> {
                        return 3
                    }

                    3 -> {
                        return 4
                    }

                    4 -> {
                        return 5
                    }

                    5 -> return 6

                    else -> {
                        // An unknown ui type fails here with a plain IllegalArgumentException,
                        // before createItemHolder is reached.
                        throw  IllegalArgumentException()
                    }
                }
            }
            return 0
        }

        override fun createItemHolder(
            inflater: InflaterListAdapter.ItemInflater,
            viewType: Int
        ): ListViewHolder<Variant.Map> {
            when (viewType) {
                0 -> {
                    // Only status-0 members get the menu dialog; types 1 and 6 reuse
                    // MemberMenuHolder with the invite layout and no dialog set.
                    return MemberMenuHolder(inflater.inflate(R.layout.wm_in_meeting_user_info_item)).apply {
                        setMenuDialog(memberMenuDialogView)
                    }
                }

                1 -> return MemberMenuHolder(inflater.inflate(R.layout.wm_in_meeting_user_invite_item))
                // The three header types share one layout and mCallBack and differ only in the
                // three boolean flags passed to HandupSectionViewHolder.
                2 -> return HandupSectionViewHolder(inflater.inflate(R.layout.wm_in_meeting_section_item), true, false, true, mCallBack)
                3 ->
                    return HandupSectionViewHolder(
                        inflater.inflate(R.layout.wm_in_meeting_section_item),
                        false,
                        true,
                        true,
                        mCallBack
                    )

                5 ->
                    return HandupSectionViewHolder(
                        inflater.inflate(R.layout.wm_in_meeting_section_item),
                        false,
                        false,
                        true,
                        mCallBack
                    )

                // The inflated root is cast to WaitingRoomItemView, so wm_item_waiting_room must
                // have that view as its root or the cast throws ClassCastException.
                4 ->
                    return (inflater.inflate(R.layout.wm_item_waiting_room) as WaitingRoomItemView).let { view ->
                        WaitingRoomItemHolder(view, holder)
                    }

                6 ->
                    return MemberMenuHolder(inflater.inflate(R.layout.wm_in_meeting_user_invite_item))

                else -> throw ViewTypeIllegalArgumentException("viewType not find")
            }
        }
    }

    /**
     * Thrown by createItemHolder for view types outside 0 to 6.
     */
    class ViewTypeIllegalArgumentException(msg: String) : IllegalArgumentException(msg)
}
