/*
 * Builds a RecyclerView list for inviting members: a search row, then a tab indicator row, then
 * one row per user. Both init and updateUserList rebuild the data from the two header items plus
 * the user maps. The adapter picks each row's view type from the item's holder_view_type key. Tab
 * titles, tab flags, contacts flags and the menu dialog are first stored in fields. They reach the
 * holders at once if a holder already exists, or otherwise when the adapter creates it. Every
 * touch event is logged before normal handling.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.InviteHostControlBinding
import com.tencent.wemeet.module.member.view.viewholder.HeaderSearchHolder
import com.tencent.wemeet.module.member.view.viewholder.TabIndicatorHolder
import com.tencent.wemeet.module.member.view.viewholder.MemberMenuHolder
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.scroll.SmoothScrollHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 邀请成员界面的 Tab
 */
@WemeetModule(name = "member")
class InviteMemberTabView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, style: Int = 0
) : RelativeLayout(context, attributes, style) {

    /**
     * This is handed only to user-row holders created after it is set; holders made earlier keep
     * the value they were given.
     */
    private var memberMenuDialog: InMeetingMemberMenuDialogView? = null

    val binding: InviteHostControlBinding
    internal var tabIndicatorHelper: SmoothScrollHelper? = null

    internal var mSwitchTabListener: (Int) -> Unit = {}
    private var selectedTab: Int = 0

    /**
     * Keeps titles by tab index so that an indicator holder created later can replay all of them.
     */
    var mTitleMap: SparseArray<String> = SparseArray(3)

    /**
     * These flags are read when the indicator holder is created, so values set before that moment
     * still take effect.
     */
    private var inviteEnabled = false
    private var tabSwitchable = false

    /**
     * These defaults go into the search item built by addDefaultItems.
     */
    private var contactsVisible = true
    private var contactsSwitch = false

    /**
     * It is declared above init, so it is already initialized when init adds it to the list.
     */
    private var scrollListener: RecyclerView.OnScrollListener = MeetingListAdapter(this)

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.wm_fragment_user_meeting_tab_invite_member, this, true)
        binding = InviteHostControlBinding.bind(this)
        // The layout manager is assigned before SmoothScrollHelper is built below, because the
        // helper is given this same instance.
        binding.inviteMembersList.layoutManager = LinearLayoutManager(context)
        binding.inviteMembersList.adapter = InviteUserAdapter(context)
        binding.inviteMembersList.addOnScrollListener(scrollListener)
        binding.inviteMembersList.setRecycledViewPoolMaxSize(VIEW_TYPE_USER, 20)
        tabIndicatorHelper = SmoothScrollHelper(
            context,
            binding.inviteMembersList.layoutManager as LinearLayoutManager
        )
        // set default data
        val data: ArrayList<Variant.Map> = ArrayList()
        // The two header rows appear even before any user list arrives.
        addDefaultItems(data)
        (binding.inviteMembersList.adapter as InviteUserAdapter).replaceItems(data)
        // Holders are created during a later layout pass, so the indicator holder still sees this
        // true value.
        tabSwitchable = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onTouchEvent $event", null, "unknown_file", "unknown_method", 0)
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dispatchTouchEvent $ev", null, "unknown_file", "unknown_method", 0)
        return super.dispatchTouchEvent(ev)
    }

    fun updateUserList(list: Variant.List) {
        Log.e("app", "onInviteUserList:$list")
        val data: ArrayList<Variant.Map> = ArrayList()
        addDefaultItems(data)
        // Rows are rebuilt with the two headers at positions 0 and 1 and users from position 2.
        // Three users give five items; an empty list skips the loop and leaves only the headers.
        val userSize = list.sizeDeprecated()
        if (userSize > 0) {
            var index = 0
            do {
                val userInfo = list[index].asMap()
                val refUser = userInfo.copy()
                data.add(refUser)
                index++
            } while (index < userSize)
        }
        (binding.inviteMembersList.adapter as InviteUserAdapter).replaceItems(data)
    }

    // adds the search item and the tab indicator item in front of the user items
    private fun addDefaultItems(data: ArrayList<Variant.Map>) {
        // Each add takes item.copy() because the same item is reused and its type is switched to
        // indicator before the second add. Both header items therefore carry the contacts flags.
        val item = Variant.ofMap("holder_view_type" to "search")
        item["contacts_switch"] = contactsSwitch
        item["contacts_visible"] = contactsVisible
        data.add(item.copy())
        item["holder_view_type"] = "indicator"
        data.add(item.copy())
    }

    fun setSwitchTabListener(block: (Int) -> Unit) {
        mSwitchTabListener = block
    }

    /**
     * Stores the title for later holders, and updates the indicator at once if one already exists.
     */
    fun setTabTitle(tab: Int, title: String) {
        mTitleMap.put(tab, title)
        (binding.inviteMembersList.adapter as InviteUserAdapter).indicatorHolder?.setTabTitle(
            tab,
            title
        )
    }

    /**
     * Stores the flags for an indicator not yet created, and updates the current one if present.
     */
    fun updateTabFlags(homeEnable: Boolean, tabSwitcher: Boolean) {
        inviteEnabled = homeEnable
        tabSwitchable = tabSwitcher
        (binding.inviteMembersList.adapter as InviteUserAdapter).indicatorHolder?.setupIndicator(
            homeEnable,
            tabSwitcher
        )
    }

    fun setMemberMenuDialogView(memberMenuDialogView: InMeetingMemberMenuDialogView?) {
        memberMenuDialog = memberMenuDialogView
    }

    fun setContactsSwitch(contactsEnable: Boolean) {
        contactsSwitch = contactsEnable
        refreshSearchItem()
    }

    fun setContactsVisible(contactsVisible: Boolean) {
        this.contactsVisible = contactsVisible
        refreshSearchItem()
    }

    /**
     * It changes the search item in place and notifies only that row, so the other rows are not
     * rebound. It returns early if no adapter is set.
     */
    private fun refreshSearchItem() {
        val adapter = (binding.inviteMembersList.adapter ?: return) as ItemListAdapter<*>
        adapter.getData().forEachIndexed { index, it ->
            val item = it as Variant.Map
            if (item.getString("holder_view_type") == "search") {
                item["contacts_switch"] = contactsSwitch
                item["contacts_visible"] = contactsVisible
                adapter.notifyItemChanged(index)
            }
        }
    }

    inner class InviteUserAdapter(context: Context) : ListAdapter3<Variant.Map>() {

        private var mContext: Context = context
        var indicatorHolder: TabIndicatorHolder? = null
            private set

        override fun getItemViewType(position: Int): Int {
            // Items without holder_view_type are user rows. A type value other than search or
            // indicator throws.
            return if (getData()[position].has("holder_view_type")) {
                if ("search" == getData()[position].getString("holder_view_type")) {
                    VIEW_TYPE_SEARCH
                } else if ("indicator" == getData()[position].getString("holder_view_type")) {
                    VIEW_TYPE_INDICATOR
                } else {
                    throw IllegalArgumentException()
                }
            } else {
                VIEW_TYPE_USER
            }
        }

        override fun createItemHolder(
            inflater: InflaterListAdapter.ItemInflater, viewType: Int
        ): ListViewHolder<Variant.Map> {
            return if (viewType == VIEW_TYPE_USER) {
                val userHolder =
                    MemberMenuHolder(inflater.inflate(R.layout.wm_in_meeting_user_invite_item))
                // This hands over the dialog current at creation time, which is why
                // setMemberMenuDialogView should come before user rows are built.
                userHolder.setMenuDialog(memberMenuDialog)
                userHolder
            } else if (viewType == VIEW_TYPE_SEARCH) {
                val searchHolder =
                    HeaderSearchHolder(inflater.inflate(R.layout.wm_view_in_search_input_item_data))
                searchHolder
            } else if (viewType == VIEW_TYPE_INDICATOR) {
                val indicatorHolder = TabIndicatorHolder(
                    inflater.inflate(R.layout.wm_in_meeting_user_indicator_bar),
                    2
                )
                // Only the latest indicator holder is kept, and setTabTitle and updateTabFlags use
                // it.
                this.indicatorHolder = indicatorHolder
                indicatorHolder.setupIndicator(inviteEnabled, tabSwitchable)
                // Replays every stored title, in SparseArray key order, onto the new holder.
                var i = 0
                val count = mTitleMap.size()
                if (count > 0) {
                    do {
                        val key = mTitleMap.keyAt(i)
                        val title = mTitleMap.valueAt(i)
                        indicatorHolder.setTabTitle(key, title)
                        i++
                    } while (i < count)
                }
                indicatorHolder.setListener(InviteMemberTabClickListener(this@InviteMemberTabView))
                indicatorHolder
            } else {
                throw IllegalArgumentException("wrong viewType $viewType")
            }
        }

    }

    companion object {
        /**
         * These are the view type ids returned by getItemViewType and matched in createItemHolder.
         */
        private val VIEW_TYPE_USER = 1
        private val VIEW_TYPE_SEARCH = 2
        private val VIEW_TYPE_INDICATOR = 3
    }

}
