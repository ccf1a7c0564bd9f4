/*
 * Shows the in-meeting member list as one RecyclerView of Variant.Map rows, each sent by its keys
 * to a member row, an invite-style row, a search box or a tab indicator bar. Tab titles and header
 * permissions are kept in fields so they outlive any holder: each setter stores the value and also
 * pushes it to the indicator holder if one already exists, and a newly created indicator holder
 * replays the stored values. The menu dialog view is read only when member holders are created, so
 * holders made before setMemberMenuDialogView keep whatever value they were given.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import android.util.AttributeSet
import android.util.SparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.viewholder.HeaderSearchHolder
import com.tencent.wemeet.module.member.view.viewholder.MemberMenuHolder
import com.tencent.wemeet.module.member.view.viewholder.TabIndicatorHolder
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BaseUserListView

@WemeetModule(name = "member")
class InMeetingUserListView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    style: Int = 0
) :
    BaseUserListView<Variant.Map>(context, attributes, style) {

    /**
     * View type ids, also used as recycled-pool keys; the search and indicator types are written
     * as the literals 2 and 3 in the adapter.
     */
    companion object {
        private const val TYPE_IN_MEETING = 0
        private const val TYPE_WATTING = 1
    }

    private var userId: String? = null

    private var memberMenuDialogView: InMeetingMemberMenuDialogView? = null

    fun setMemberMenuDialogView(menuDialogView: InMeetingMemberMenuDialogView?) {
        this.memberMenuDialogView = menuDialogView
    }

    private var canInvite = false
    private var canMuteAll = false
    private val adapter = UserListAdapter()

    init {
        setAdapter(adapter)
        // Lets up to 20 spare holders of each member row type wait in the pool, so long member
        // lists rebind rows instead of inflating new ones.
        setRecycledViewPoolMaxSize(TYPE_IN_MEETING, 20)
        setRecycledViewPoolMaxSize(TYPE_WATTING, 20)
    }

    /**
     * Starts as a no-op lambda, so invoking it before setSwitchTabListener does nothing.
     */
    internal var switchTabListener: (Int) -> Unit = {}
    /**
     * Tab titles keyed by tab position; they outlive the indicator holder, so a newly created
     * holder can be filled from them.
     */
    var mTitleMap: SparseArray<String> = SparseArray(3)

    private val layoutManagerCasted: LinearLayoutManager
        get() = layoutManager as LinearLayoutManager

    private val memberMenuDialog: InMeetingMemberMenuDialogView?
        get() = memberMenuDialogView

    /**
     * Rebinds every row, since the adapter is not told which items changed.
     */
    fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setSwitchTabListener(block: ((Int) -> Unit)) {
        switchTabListener = block
    }

    fun updateTabTitle(position: Int, title: String) {
        mTitleMap.put(position, title)
        // Null until the adapter first creates an indicator row; in that case only the map update
        // takes effect, and the title is applied when the holder is created.
        adapter.headerHolder?.apply {
            setTabTitle(position, title)
        }
    }

    fun updateHeaderPermissions(canInvite: Boolean, canMuteAll: Boolean) {
        this.canInvite = canInvite
        this.canMuteAll = canMuteAll
        adapter.headerHolder?.apply {
            setupIndicator(canInvite, canMuteAll)
        }
    }

    private inner class UserListAdapter : ListAdapter3<Variant.Map>() {
        /**
         * Set by createItemHolder for view type 3; if several indicator holders are created, the
         * latest one is kept.
         */
        internal var headerHolder: TabIndicatorHolder? = null

        // view types: 0 member, 1 member with non-zero status, 2 search input, 3 tab indicator
        override fun getItemViewType(position: Int): Int {
            val item = getData()[position]
            // Rows without "index" are either placeholders tagged by "holder_view_type" or members
            // typed by "status"; e.g. {holder_view_type: "search"} gives 2, while {status: 3}
            // gives TYPE_WATTING.
            if (!item.has("index")) {
                if (item.has("holder_view_type")) {
                    if ("search" == item.getString("holder_view_type")) {
                        return 2
                    }
                    if ("indicator" == item.getString("holder_view_type")) {
                        return 3
                    }
                } else {
                    var oppStatus = item.getInt("status")
                    return if (oppStatus == 0) TYPE_IN_MEETING else TYPE_WATTING
                }
            } else {
                // An indexed row without "status" falls through to the final TYPE_IN_MEETING
                // return.
                if (item.has("status")) {
                    var oppStatus = item.getInt("status")
                    return if (oppStatus == 0) TYPE_IN_MEETING else TYPE_WATTING
                }
            }
            // Also reached by a placeholder whose "holder_view_type" is neither "search" nor
            // "indicator", so it is drawn as a plain member row.
            return TYPE_IN_MEETING
        }

        override fun createItemHolder(
            inflater: InflaterListAdapter.ItemInflater,
            viewType: Int
        ): ListViewHolder<Variant.Map> {
            when (viewType) {
                TYPE_IN_MEETING -> {
                    // Both member row types use MemberMenuHolder with the dialog view; only the
                    // inflated layout differs.
                    return MemberMenuHolder(inflater.inflate(R.layout.wm_in_meeting_user_info_item))
                        .apply {
                            setMenuDialog(memberMenuDialogView)
                        }
                }

                TYPE_WATTING -> {
                    return MemberMenuHolder(inflater.inflate(R.layout.wm_in_meeting_user_invite_item))
                        .apply {
                            setMenuDialog(memberMenuDialogView)
                        }
                }

                2 -> {
                    return HeaderSearchHolder(inflater.inflate(R.layout.wm_view_in_search_input_item_data))
                }

                3 -> {
                    return TabIndicatorHolder(inflater.inflate(R.layout.wm_in_meeting_user_indicator_bar), 0)
                        .apply {
                            // Replays the permissions and every stored title, because updates made
                            // before this holder existed only reached the fields.
                            setupIndicator(canInvite, canMuteAll)
                            for (i in 0 until mTitleMap.size()) {
                                setTabTitle(mTitleMap.keyAt(i), mTitleMap.valueAt(i))
                            }
                            setListener(InMeetingTabClickListener(this@InMeetingUserListView))
                            headerHolder = this
                        }
                }
            }
            // Reached for any view type other than 0 to 3.
            throw IllegalArgumentException()
        }
    }
}
