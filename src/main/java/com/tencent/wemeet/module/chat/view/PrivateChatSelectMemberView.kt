/*
 * Shows a bottom-sheet panel for picking a chat recipient, with a member list, a waiting-room list
 * and a search mode, all fed by a stateful view model. The view model pushes data into the
 * VMProperty methods, which rebuild ListItem lists for two RecyclerViews and switch which list or
 * search result is visible. Each RecyclerView has its own PrivateChatAdapter. Row clicks, search
 * list picks and search sub-view picks all go through dispatchSelection, which reports the chosen
 * Variant according to getActionType and then unchecks rows. Shared state such as tabItem,
 * isSearching, isWebinar and isPanelShowing is read by later pushes, so the order of the view
 * model's updates matters. Listeners registered in onViewModelAttached are removed again in
 * release.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.PrivateChatUserSelectBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.doOnAttach
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetContent
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchListView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.scroll.SmoothScrollHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "chat")
open class PrivateChatSelectMemberView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel>, BottomSheetContent,
    InMeetingSearchResultView.SearchResultObserver, InMeetingSearchResultView.SearchListHost {

    /**
     * Set by onPanelOpened and cleared by onPanelClosed; hide_menu handling and the forced search
     * activation only take effect while it is true.
     */
    private var isPanelShowing = false
    /**
     * Null until the first onShowWaitingMembersChange with true; its index decides which of the
     * two lists updateListVisibility shows.
     */
    private var tabItem: TabItem? = null
    /**
     * Written by the search text listener, the search mode helpers and each member index push,
     * where the view model's is_searching value wins.
     */
    private var isSearching = false
    /**
     * Taken from each member index push; when true, scene changes go to the view model instead of
     * opening the search sub-view.
     */
    private var isWebinar = false

    /**
     * Notified when a member is picked and when chat becomes disabled, so the host can react to
     * either.
     */
    interface Callback2 {
        fun onItemSelected()
        fun onChatDisabled()
    }

    /**
     * The four slide animations are single instances reused by showSearchSubView and
     * restoreMainViews for every transition.
     */
    private val slideInFromLeft: Animation =
        AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_in_from_left)
    private val slideInFromRight: Animation =
        AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_in_from_right)
    private val slideOutToLeft: Animation =
        AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_out_to_left)
    private val slideOutToRight: Animation =
        AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_out_to_right)

    /**
     * The type code doubles as the RecyclerView view type: 0 search row, 1 title, 2 selectable
     * user, 3 status member, 4 tab indicator.
     */
    private interface ListItem {
        val type: Int
    }

    /**
     * Section header row; as a SelectItem it is walked by the adapter's selectItem but can never
     * be checked, and its variant is the title_type integer sent when its action is tapped.
     */
    private class TitleItem(item: Variant.Map) : SelectItem() {
        private val titleType = item.getInt("title_type")
        val title = item.getString("title")
        val actionText = item.getString("title_expand_collapse_desc")
        override val type: Int
            get() = 1

        override fun isChecked(): Boolean {
            return false
        }

        override fun setChecked(checked: Boolean) {
        }

        override fun variant(): Variant {
            return Variant.ofInt(titleType).variant
        }
    }

    /**
     * Fake search box row placed first in each list.
     */
    private class SearchItem : ListItem {
        override val type: Int
            get() = 0
    }

    /**
     * Rows that take part in single selection in PrivateChatAdapter.selectItem.
     */
    private abstract class SelectItem : ListItem {
        abstract fun isChecked(): Boolean
        abstract fun setChecked(checked: Boolean)
        abstract fun variant(): Variant?
    }

    /**
     * User row whose clickable payload comes from its item view: bindTo replays the saved map into
     * the view, and the view reports the resolved info back through onUserInfoChanged.
     */
    private class SelectableUserItem(item: Variant.Map) : SelectItem(), PrivateChatSelectMemberUserItemView.Callback2 {
        private val original = item.copy()

        /**
         * Stays null until the item view calls onUserInfoChanged; until then variant returns null
         * and a click only logs an assertion.
         */
        private var userInfo: Variant.Map? = null
        private var checked: Boolean = false

        fun bindTo(view: PrivateChatSelectMemberUserItemView) {
            view.setCallback(this)
            view.handleEvent(original.variant)
        }

        /**
         * checked is overwritten with the info's flag on every callback, so a later bind can
         * replace a state set through setChecked.
         */
        override fun onUserInfoChanged(info: Variant.Map) {
            userInfo = info.copy()
            checked = info.getBoolean("checked")
        }

        override val type: Int
            get() = 2

        override fun variant(): Variant? {
            return userInfo?.variant
        }

        override fun isChecked(): Boolean {
            return checked
        }

        override fun setChecked(checked: Boolean) {
            this.checked = checked
        }
    }

    /**
     * Row drawn directly from the pushed map with a status icon; it clears the view's callback so
     * the recycled view stops reporting to whatever SelectableUserItem it last served.
     */
    private class StatusMemberItem(item: Variant.Map, private val status: Int) : SelectItem() {
        private val name = item.getString("title")
        private var checked = item.getBoolean("checked")

        /**
         * Its variant is fixed at construction, unlike SelectableUserItem whose variant follows
         * the view callback.
         */
        private val snapshot = item.copy()

        override fun variant(): Variant {
            return snapshot.variant
        }

        fun bindTo(view: PrivateChatSelectMemberUserItemView) {
            view.setCallback(null)
            view.bindNames(name, null, "")
            view.setChecked(checked)
            view.setAvatarTypeIcon(status)
        }

        override fun isChecked(): Boolean {
            return checked
        }

        override fun setChecked(checked: Boolean) {
            this.checked = checked
        }

        override val type: Int
            get() = 3
    }

    /**
     * index is the tab the indicator starts on: TAB_ALL in the member list, TAB_WAITING in the
     * waiting list.
     */
    private class IndicatorItem(val index: Int) : ListItem {
        override val type: Int
            get() = 4
    }

    /**
     * Equality and hash ignore the mutable index, so two TabItems with the same texts and flag
     * compare equal whatever tab is selected.
     */
    class TabItem(val showWaiting: Boolean, val tabsIndicatorText: List<String>) {
        var index: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabItem) return false

            if (showWaiting != other.showWaiting) return false
            if (tabsIndicatorText != other.tabsIndicatorText) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (showWaiting) 1 else 0
            result = 31 * result + tabsIndicatorText.hashCode()
            return result
        }

        override fun toString(): String {
            return "TabItem(showWaiting=$showWaiting, tabsIndicatorText=$tabsIndicatorText)"
        }


    }

    /**
     * waitingItems and memberItems are rebuilt in place and handed to replaceItems; sectionTexts
     * is cleared on each member index push and refilled with the member section text and, when
     * non-empty, the waiting section text, giving the tab labels.
     */
    private val waitingItems: MutableList<ListItem> = mutableListOf()
    private val memberItems: MutableList<ListItem> = mutableListOf()
    private val sectionTexts: MutableList<String> = mutableListOf()

    /**
     * Inflates the layout into this view and gives each recycler its own adapter and snap
     * listener; tapping the title block scrolls both back to the top.
     */
    val binding: PrivateChatUserSelectBinding =
        PrivateChatUserSelectBinding.inflate(LayoutInflater.from(context), this, true).apply {
            val layoutManager = LinearLayoutManager(context)
            rvListMemberSelect.adapter = PrivateChatAdapter()
            rvListMemberSelect.layoutManager = layoutManager
            rvListMemberSelect.addOnScrollListener(
                SnappyScrollListener(
                    SmoothScrollHelper(
                        context,
                        layoutManager
                    )
                )
            )

            val waitingLayoutManager = LinearLayoutManager(context)
            waitingRoomMembersRV.adapter = PrivateChatAdapter()
            waitingRoomMembersRV.layoutManager = waitingLayoutManager
            waitingRoomMembersRV.addOnScrollListener(
                SnappyScrollListener(
                    SmoothScrollHelper(
                        context,
                        waitingLayoutManager
                    )
                )
            )

            titleBlock.setOnClickListener {
                rvListMemberSelect.smoothScrollToPosition(0)
                waitingRoomMembersRV.smoothScrollToPosition(0)
            }

            privateChatSearchResult.setNeedSectionHeader(true)
            // Search sub-view events are routed back into this view through
            // PrivateChatSearchListener.
            searchSubView.setCallBack(PrivateChatSearchListener(this@PrivateChatSelectMemberView))
        }

    /**
     * The cast holds because the adapter is set once when binding is created.
     */
    private fun getAdapterImpl(): PrivateChatAdapter {
        return binding.rvListMemberSelect.adapter as PrivateChatAdapter
    }

    private fun getWaitingAdapterImpl(): PrivateChatAdapter {
        return binding.waitingRoomMembersRV.adapter as PrivateChatAdapter
    }

    override fun getPanelBackButton(): View {
        return binding.back
    }

    override fun getPanelCloseButton(): View {
        return binding.close
    }

    /**
     * Passed to the tab indicator in IndicatorViewHolder as its selection listener.
     */
    private val tabListener = PrivateChatTabListener(this)

    fun interface TabSelectListener {
        fun onTabSelected(idx: Int)
    }

    /**
     * A tab click of the indicator selects the list that updateListVisibility shows.
     */
    internal val tabSelectListener: TabSelectListener? = TabSelectListener { idx -> tabItem?.index = idx }

    override val searchListlayoutId: Int
        get() = R.layout.wm_private_search_list_view

    /**
     * Hands the action type to the view model as an int parameter.
     */
    override val viewParams: Variant
        get() = Variant.ofInt(getActionType()).variant

    /**
     * Subclasses override this to change how dispatchSelection reports a pick; the base panel
     * returns SELECT_USERS.
     */
    protected open fun getActionType(): Int {
        return SELECT_USERS
    }

    override val viewModelType: Int
        get() = R.id.wm_private_member_select

    /**
     * A tap in the search list is handled like a member row pick: report it, notify the host, then
     * leave the search sub-view if it is open.
     */
    override fun attachSearchList(list: SearchListView) {
        (list as PrivateSearchListView).setItemOnClickListener { item ->
            dispatchSelection(-1, item.variant)
            callback?.onItemSelected()
            closeSearchIfVisible()
        }
    }

    private var callback: Callback2? = null

    fun setCallback(callback: Callback2) {
        this.callback = callback
    }

    /**
     * Sends whether this panel selects users; does nothing when no view model is attached yet.
     */
    fun notifyActionType() {
        val isSelectAction = getActionType() == SELECT_USERS
        if (isViewModelAttached()) {
            viewModel.handle(3, Variant.ofBoolean(isSelectAction))
        }
    }

    /**
     * The search text listener flags searching and, only while the search layout is visible,
     * switches lists right away instead of waiting for the next push, then forwards the text under
     * search_text.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        binding.apply {
            searchSubView.onViewAttached()
            privateChatSearchResult.setObserver(this@PrivateChatSelectMemberView)
            rsvSearchLayout.activateSearchListener = {
                vm.handle(5)
            }
            rsvSearchLayout.cancelSearchListener = {
                isSearching = false
                vm.handle(6)
            }
            rsvSearchLayout.textChangeListener = { search ->
                isSearching = true
                if (rsvSearchLayout.visible) {
                    updateListVisibility(search.isNotEmpty())
                }
                val bundle = Variant.newMap()
                bundle["search_text"] = search
                vm.handle(4, bundle)
            }
        }
    }

    /**
     * Portrait maps to 1 and everything else, including a null configuration, maps to 2; the value
     * is sent under orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        doOnAttach {
            val orientation = if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                1
            } else {
                2
            }
            viewModel.handle(
                9,
                Variant.ofMap(
                    "orientation" to orientation
                )
            )
        }
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        release()
    }

    /**
     * Public so the host can drop the search listeners directly; onViewModelDetached also calls
     * it.
     */
    fun release() {
        binding.searchSubView.onViewDetached()
        binding.privateChatSearchResult.clearObserver()
    }

    /**
     * Back from the panel resets the search result view to state 4.
     */
    override fun notifyBack() {
        binding.privateChatSearchResult.setSearchState(4)
    }

    override fun onInMeetingItemClick(item: Variant.Map) {
        selectMember(item)
    }

    override fun onWaitingItemClick(item: Variant.Map) {
        selectMember(item)
    }

    /**
     * Same path as the search list click in attachSearchList: report the pick, notify the host,
     * close the search sub-view.
     */
    internal fun selectMember(item: Variant.Map) {
        dispatchSelection(-1, item.variant)
        callback?.onItemSelected()
        closeSearchIfVisible()
    }

    private fun closeSearchIfVisible() {
        if (binding.searchSubView.visible) {
            restoreMainViews()
        }
    }

    /**
     * Hands the current search word to the sub-view so it opens with the same query, then hides
     * the title, search bar and result list while the sub-view slides in from the right.
     */
    private fun showSearchSubView(attendeeSearch: Boolean, waitRoomSearch: Boolean, closeButton: Boolean) {
        binding.searchSubView.setArguments(
            attendeeSearch, waitRoomSearch, closeButton, binding.rsvSearchLayout.getSearchWord()
        )

        binding.privateChatSearchResult.visibility = View.GONE
        binding.titleBlock.visibility = View.GONE
        binding.rsvSearchLayout.visibility = View.GONE

        binding.searchSubView.visibility = View.VISIBLE

        binding.privateChatSearchResult.startAnimation(slideOutToLeft)
        binding.searchSubView.startAnimation(slideInFromRight)
    }

    /**
     * restoreMainViews must run first, because updateListVisibility does nothing while the search
     * sub-view is visible and would leave the lists unchanged.
     */
    internal fun enterSearchMode() {
        restoreMainViews()
        isSearching = true
        updateListVisibility(true)
    }

    /**
     * Leaves the sub-view and cancels the search bar, clearing the searching flag.
     */
    internal fun exitSearchMode() {
        restoreMainViews()
        resetSearchState()
    }

    private fun resetSearchState() {
        isSearching = false
        binding.rsvSearchLayout.apply {
            cancelSearch()
        }
    }

    /**
     * Reverse of showSearchSubView; the sub-view is hidden before the main views come back.
     */
    private fun restoreMainViews() {
        binding.searchSubView.startAnimation(slideOutToRight)
        binding.searchSubView.visibility = View.GONE
        binding.privateChatSearchResult.startAnimation(slideInFromLeft)
        binding.titleBlock.startAnimation(slideInFromLeft)
        binding.rsvSearchLayout.startAnimation(slideInFromLeft)
        binding.titleBlock.visibility = View.VISIBLE
        binding.rsvSearchLayout.visibility = View.VISIBLE
        binding.privateChatSearchResult.visibility = View.VISIBLE
    }

    /**
     * In a webinar the view model gets 1 when not searching and 0 when searching; otherwise the
     * search sub-view opens with the three received flags.
     */
    override fun onSceneStateChanged(isSearching: Boolean, attendeeSearch: Boolean, waitRoomSearch: Boolean) {
        when {
            isWebinar -> viewModel.handle(
                7,
                Variant
                    .ofInt(
                        if (!isSearching) {
                            1
                        } else {
                            0
                        }
                    )
            )
            else -> showSearchSubView(isSearching, attendeeSearch, waitRoomSearch)
        }
    }

    /**
     * Logs an assertion, then still reports the pick the same way as SEARCH_USERS.
     */
    private fun reportInvalidAction(selectedItem: Variant) {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid action type", null, "unknown_file", "unknown_method", 0)
        viewModel.handle(1, selectedItem)
    }

    /**
     * No adapter row matches index -1, so every checked row in both lists becomes unchecked.
     */
    private fun dispatchSelection(index: Int, selectedItem: Variant) {
        // Any other action type sends nothing to the view model but still reaches the row reset
        // below.
        when (getActionType()) {
            NONE -> {
                reportInvalidAction(selectedItem)
            }

            SELECT_USERS -> {
                viewModel.handle(2, selectedItem)
            }

            SEARCH_USERS -> {
                viewModel.handle(1, selectedItem)
            }
        }

        getAdapterImpl().selectItem(index)
        getWaitingAdapterImpl().selectItem(index)
    }

    /**
     * Clears any leftover query and notifies the view model each time the panel opens.
     */
    override fun onPanelOpened() {
        isPanelShowing = true
        binding.rsvSearchLayout.clearSearchText()
        viewModel.handle(8)
    }

    override fun onPanelClosed() {
        isPanelShowing = false
    }

    /**
     * Hiding removes the indicator row and redisplays the list; showing inserts it once at
     * position 1, right after the leading search row when search is enabled, and repeated shows do
     * not add a second one.
     */
    @VMProperty(name = 193188701)
    fun onShowWaitingMembersChange(show: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$show", null, "unknown_file", "unknown_method", 0)
        if (!show) {
            memberItems.removeAll { it is IndicatorItem }
            getAdapterImpl().replaceItems(memberItems)
            return
        }

        if (memberItems.find { it is IndicatorItem } == null) {
            memberItems.add(1, IndicatorItem(index = TAB_ALL))
            getAdapterImpl().replaceItems(memberItems)
        }

        // A fresh TabItem is built on every show, but the selected tab index carries over from the
        // previous one, defaulting to TAB_ALL.
        tabItem = TabItem(tabsIndicatorText = sectionTexts, showWaiting = show).apply {
            index = tabItem?.index ?: TAB_ALL
        }
    }

    /**
     * Main data push. Visibility is applied from is_searching before either branch fills its list.
     * When hide_menu arrives while the panel is open, the search bar is hidden and the host is
     * told chat is disabled.
     */
    @VMProperty(name = 746699491)
    fun onBindPrivateChatMemberIndexList(map: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isPanelShow=$isPanelShowing $map", null,
            "unknown_file", "unknown_method", 0
        )
        // TabItem holds this same list as tabsIndicatorText, so clearing and refilling it here
        // changes the labels the indicator shows on its next bind.
        sectionTexts.clear()
        updateSearchCounts(map)

        val isSearching = map.getBoolean("is_searching")
        isWebinar = map.getBoolean("is_webinar")

        this.isSearching = isSearching
        val notFoundDesc = map["not_found_desc"].asString()
        binding.privateChatSearchResult.setStatusText(notFoundDesc)
        updateListVisibility(isSearching)

        if (isSearching) {
            updateSearchResults(map)
        } else {
            updateUserList(map)
        }

        if (map["hide_menu"].asBoolean() && isPanelShowing) {
            binding.rsvSearchLayout.hideSearchView()
            callback?.onChatDisabled()
        }
    }

    /**
     * Only a true value reaches the host; false is ignored.
     */
    @VMProperty(name = 186833391)
    fun onCancelSelectMember(disableChat: Boolean) {
        if (disableChat) {
            callback?.onChatDisabled()
        }
    }

    /**
     * The waiting section is rebuilt after the member list so its section text lands second in
     * sectionTexts; an open search sub-view gets the refreshed data too.
     */
    private fun updateUserList(data: Variant.Map) {
        buildMemberItems(data)
        updateWaitingSection(data)
        if (binding.searchSubView.visible) {
            mergeSearchInfo(data)
            binding.searchSubView.handleSearch(data)
        }
    }

    private fun updateSearchResults(data: Variant.Map) {
        mergeSearchInfo(data)
        binding.privateChatSearchResult.setIsWebinar(isWebinar)
        binding.privateChatSearchResult.applyData(data)
        binding.searchSubView.handleSearch(data)
    }

    /**
     * Marks every returned user with from_chat, exposes each user_list again as search_list, and
     * stores both info maps in data before it is handed to the search views. Example: 2 members
     * and 0 waiting users give total 2 and search state 3; no users in either part give state 2.
     */
    private fun mergeSearchInfo(data: Variant.Map) {
        val memberInfo = data.getMap("in_meeting_info")
        val waitingInfo = data.getMap("waiting_member_info")

        var total = 0

        memberInfo?.let {
            val userList = it["user_list"].asList()
            total += userList.sizeDeprecated()
            for (item in userList) {
                val info = item.asMap()
                info["from_chat"] = true
            }
            it["search_list"] = it["user_list"]
            data["in_meeting_search_info"] = it
        }

        waitingInfo?.let {
            val userList = it["user_list"].asList()
            total += userList.sizeDeprecated()
            for (item in userList) {
                val info = item.asMap()
                info["from_chat"] = true
            }
            it["search_list"] = it["user_list"]
            data["waiting_member_search_info"] = it
        }

        if (total == 0) {
            binding.privateChatSearchResult.setSearchState(2)
        } else {
            binding.privateChatSearchResult.setSearchState(3)
        }
    }

    /**
     * Decides which of the member list, waiting list and search result is shown; nothing changes
     * while the search sub-view is open.
     */
    private fun updateListVisibility(isSearching: Boolean) {
        if (binding.searchSubView.visible) {
            return
        }

        // Example: not searching, with tabItem on TAB_WAITING and an indicator in memberItems,
        // hides the member list and shows the waiting list; with no indicator present the member
        // list shows whatever the tab index.
        binding.rvListMemberSelect.visible = !isSearching && (tabItem?.index == TAB_ALL || tabItem == null || memberItems.all { !(it is IndicatorItem) })
        binding.waitingRoomMembersRV.visible = !isSearching && (tabItem?.index == TAB_WAITING && memberItems.any { it is IndicatorItem })
        binding.privateChatSearchResult.visible = isSearching && !binding.searchSubView.visible
    }

    /**
     * Rows map from status: 0 title, 1 and 7 selectable user, 2 to 5 status member; any other
     * status is logged and skipped. Example: statuses 0, 1, 9, 3 with search on and an indicator
     * present give search, indicator, title, selectable, status member.
     */
    private fun buildMemberItems(data: Variant.Map) {
        // The tab indicator survives a rebuild of the member list
        val indicator = this.memberItems.find { it is IndicatorItem }
        this.memberItems.clear()
        val memberInfo = data["in_meeting_info"].asMap()
        val memberIndexList = memberInfo["user_list"].asList()

        // The member section text is added even when empty, so it is always the first label.
        sectionTexts.add(memberInfo.getString("section_desc"))

        if (!data["disable_search"].asBoolean()) {
            this.memberItems += SearchItem()
        }

        if (indicator != null) {
            this.memberItems += indicator
        }

        for (index in memberIndexList) {
            val indexItem = index.asMap()
            val status = indexItem.getInt("status")
            val item = when (status) {
                0 -> TitleItem(indexItem)
                1, 7 -> SelectableUserItem(indexItem)
                2, 3, 4, 5 -> StatusMemberItem(indexItem, status)

                else -> {
                    LoggerHolder.log(
                        LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknown type $status", null,
                        "unknown_file", "unknown_method", 0
                    )
                    null
                }
            } ?: continue

            this.memberItems += item
        }
        getAdapterImpl().replaceItems(this.memberItems)
    }

    /**
     * Without waiting_member_info the waiting list keeps its previous rows.
     */
    private fun updateWaitingSection(data: Variant.Map) {
        val waitingInfo = data.getMap("waiting_member_info") ?: return
        buildWaitingList(waitingInfo)
        if (waitingInfo.getString("section_desc").isNotEmpty()) {
            sectionTexts.add(waitingInfo.getString("section_desc"))
        }
    }

    /**
     * Pushes list sizes to the search layout, and forces search open while the panel is showing if
     * the menu is hidden or search is disabled.
     */
    private fun updateSearchCounts(data: Variant.Map) {
        val memberInfo = data["in_meeting_info"].asMap()
        val memberIndexList = memberInfo["user_list"].asList()
        binding.rsvSearchLayout.updateSearchState(memberIndexList.size)
        val waitingMemberInfo = data["waiting_member_info"].asMap()
        val waitingMemberIndexList = waitingMemberInfo["user_list"].asList()
        binding.rsvSearchLayout.updateSearchState(waitingMemberIndexList.sizeDeprecated())
        if ((data["hide_menu"].asBoolean() || data["disable_search"].asBoolean()) && isPanelShowing) {
            binding.rsvSearchLayout.activateSearch()
        }
    }

    /**
     * Statuses 6 and 7 become selectable users and 3 a status member; unlike the member list, any
     * other status is not skipped but throws IllegalArgumentException.
     */
    private fun buildWaitingList(data: Variant.Map) {
        val userList = data["user_list"].asList()
        waitingItems.clear()
        // The waiting list always starts with a search row and an indicator fixed on TAB_WAITING,
        // mirroring the member list layout.
        waitingItems += SearchItem()
        waitingItems += IndicatorItem(index = TAB_WAITING)

        for (item in userList) {
            val status = item.asMap()["status"].asInt()
            val itemImpl = when (status) {
                6,
                7 -> {
                    SelectableUserItem(item.asMap())
                }

                3 -> {
                    StatusMemberItem(item.asMap(), status)
                }

                else -> throw IllegalArgumentException("unknown item type $status")
            }
            waitingItems += itemImpl
        }
        getWaitingAdapterImpl().replaceItems(waitingItems)
    }

    /**
     * NONE, SEARCH_USERS and SELECT_USERS are values of getActionType; TAB_ALL and TAB_WAITING are
     * tab indexes compared against TabItem.index and IndicatorItem.index.
     */
    companion object {
        private const val NONE = 0
        private const val SELECT_USERS = 2
        private const val SEARCH_USERS = 1
        private const val TAB_ALL = 0
        private const val TAB_WAITING = 1
    }

    /**
     * Remembers the direction of the last movement so that, when scrolling settles, the helper can
     * snap toward it.
     */
    private class SnappyScrollListener(private val snappyScrollLogic: SmoothScrollHelper) :
        RecyclerView.OnScrollListener() {
        private var lastDy: Int = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Callbacks with dy 0 are skipped so the last real direction survives; if the list
            // goes idle before any movement, 0 is passed.
            if (dy != 0) {
                lastDy = dy
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            /**
             * 当列表停止滑动时，执行吸附
             */
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snappyScrollLogic.smoothScrollByDirection(lastDy)
            }
        }
    }

    /**
     * View types come straight from ListItem.type; types 2 and 3 and any other value fall to the
     * member row.
     */
    private inner class PrivateChatAdapter : ListAdapter3<ListItem>() {
        override fun getItemViewType(position: Int): Int = getItem(position).type
        override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<ListItem> =
            when (viewType) {
                0 -> {
                    SearchInputViewHolder(inflater.inflate(R.layout.wm_view_in_search_input_private_chat))
                }

                1 -> {
                    TitleViewHolder(inflater.inflate(R.layout.wm_item_member_group_title))
                }

                4 -> {
                    IndicatorViewHolder(inflater.inflate(R.layout.wm_in_meeting_user_indicator_bar))
                }

                else -> MemberViewHolder(
                    inflater.inflate(R.layout.wm_item_private_chat_member_select_item)
                )
            }

        /**
         * Keeps single selection: every SelectItem except the one at index is unchecked, and only
         * rows whose state changes are redrawn. An empty adapter returns at once.
         */
        fun selectItem(index: Int) {
            val count = itemCount
            if (count <= 0) {
                return
            }

            for (i in 0 until count) {
                val item = getItem(i)

                if (item is SelectItem) {
                    val isSelected = index == i
                    if (isSelected != item.isChecked()) {
                        item.setChecked(isSelected)
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private inner class MemberViewHolder(itemView: View) :
        ListViewHolder<ListItem>(itemView), View.OnClickListener {

        private val userItemView: PrivateChatSelectMemberUserItemView
            get() = itemView as PrivateChatSelectMemberUserItemView

        /**
         * Report first, then recheck: dispatchSelection unchecks both lists, and selectItem on
         * this row's own adapter checks it again; swapping the two calls would leave nothing
         * checked. The host is notified even when the row had no variant yet.
         */
        override fun onClick(v: View?) {
            (data as? SelectItem)?.let {
                val selectedItem = it.variant()

                if (selectedItem != null) {
                    dispatchSelection(-1, selectedItem)
                    ((itemView.parent as? RecyclerView)?.adapter as? PrivateChatAdapter)?.selectItem(adapterPosition)
                } else {
                    LoggerHolder.log(
                        LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid selected item", null,
                        "unknown_file", "unknown_method", 0
                    )
                }
                callback?.onItemSelected()
            }
        }

        /**
         * The click listener is set on every bind because the holder is reused across rows.
         */
        override fun onBind(position: Int, item: ListItem) {
            itemView.setOnClickListener(this)
            when (data.type) {
                2 -> (item as SelectableUserItem).bindTo(userItemView)
                3 -> (item as StatusMemberItem).bindTo(userItemView)
            }
        }
    }

    private inner class TitleViewHolder(itemView: View) :
        ListViewHolder<ListItem>(itemView), View.OnClickListener {

        private var titleItem: TitleItem? = null

        /**
         * Sends the bound title's title_type to the view model when its action text is tapped.
         */
        override fun onClick(v: View?) {
            titleItem?.let {
                viewModel.handle(
                    7, it.variant()
                )
            }
        }

        /**
         * The action text is hidden when empty, so only titles with an action can be tapped.
         */
        override fun onBind(index: Int, item: ListItem) {
            titleItem = item as TitleItem
            val title = itemView.findViewById<TextView>(R.id.title)
            val action = itemView.findViewById<TextView>(R.id.action)
            title.text = item.title
            action.text = item.actionText
            action.visible = item.actionText.isNotEmpty()
            action.setOnClickListener(this)
        }
    }

    /**
     * Tabs are only built when a TabItem exists with showWaiting set and at least one label;
     * otherwise the recycled indicator view is left as it was.
     */
    private inner class IndicatorViewHolder(itemView: View) : ListViewHolder<ListItem>(itemView) {
        private val tabIndicator = itemView.findViewById<UserListTabIndicator>(R.id.indicator)
        override fun onBind(index: Int, item: ListItem) {
            val tabItem = tabItem
            if (tabItem?.showWaiting != true) return
            item as IndicatorItem
            tabItem?.let {
                val texts = it.tabsIndicatorText
                val listener = tabListener
                if (texts.isNotEmpty()) {
                    tabIndicator.initTabsFromList(
                        texts, item.index, listener
                    )
                }
            }
        }
    }

    /**
     * Both the row and its fake input field open the real search layout, and the cancel button
     * inside the row stays hidden.
     */
    private inner class SearchInputViewHolder(itemView: View) :
        ListViewHolder<ListItem>(itemView), View.OnClickListener {

        override fun onClick(v: View?) {
            binding.rsvSearchLayout.activateSearch()
        }

        override fun onBind(index: Int, item: ListItem) {
            itemView.findViewById<View>(R.id.tvSearchInputCancelPrivateChat).visibility = View.GONE
            itemView.setOnClickListener(this)
            itemView.findViewById<View>(R.id.etFakeSearchInputUserSearchKeywordPrivateChat)
                .setOnClickListener(this)
        }
    }
}
