/*
 * Shows the meeting member panel: a search bar, a search result view and a container whose
 * children are shown one at a time, plus the in-meeting, waiting-room and invite tabs, all reached
 * through one inflated binding. The view model pushes data in through the @VMProperty methods, and
 * each list is copied before it is handed to a tab. User actions and tab switches go back to the
 * view model as numbered handle calls. SearchStateBridge turns search state changes into
 * visibility switches, and it saves the member list's scroll position on entering search and
 * restores it on leaving. The contacts flags live here and are pushed both into the member list's
 * search row and into the waiting-room and invite tabs.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.member.binding.MemberListBinding
import com.tencent.wemeet.module.member.view.waitingroom.WaitingMemberMenuDialogView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.event.HeaderEvent
import com.tencent.wemeet.sdk.event.SearchLeaveEvent
import com.tencent.wemeet.sdk.event.TypeCountEvent
import com.tencent.wemeet.sdk.event.VisibilityChangedEvent
import com.tencent.wemeet.sdk.event.WaitingRoomOpenEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.SearchStateHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.ControllerHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListener
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens
import org.greenrobot.eventbus.EventBus

/**
 * As an MVVMView it declares viewModelType and receives property updates through the annotated
 * methods below. As a ControllerHolder it hands out membersController.
 */
@WemeetModule(name = "member")
class UserListMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel>,
    ControllerHolder {

    /**
     * Inflated with this view as parent during construction; every child view used below is
     * reached through this binding.
     */
    val binding = MemberListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Built anew on each read as a string Variant.
     */
    override val viewParams: Variant
        get() = Variant.ofString("from_list").variant

    /**
     * Must be assigned before getController is first called, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var membersController: WebinarMembersListener

    override fun getController(): WebinarMembersListener = membersController

    /**
     * Both contacts flags are copied into the search row each time updateUserList rebuilds the
     * list, so they survive list refreshes.
     */
    private var contactsVisible: Boolean = true

    private var contactsSwitchOn: Boolean = false

    /**
     * Stores the flag and patches the existing search row in place, then forwards the flag to the
     * waiting-room and invite tabs.
     */
    fun setContactsVisible(visible: Boolean) {
        contactsVisible = visible
        refreshSearchItems()
        binding.waitingRoomTab.setContactsVisible(visible)
        binding.inviteMemberTab.setContactsVisible(visible)
    }

    /**
     * Called only from onStatelessInit; it spreads the flag the same way setContactsVisible does.
     */
    private fun setContactsSwitchOn(isOpen: Boolean) {
        contactsSwitchOn = isOpen
        refreshSearchItems()
        binding.waitingRoomTab.setContactsSwitch(contactsSwitchOn)
        binding.inviteMemberTab.setContactsSwitch(isOpen)
    }

    // 同步成员列表中搜索项的通讯录开关与可见状态
    private fun refreshSearchItems() {
        // A null adapter means no list has been submitted yet; updateUserList will then build the
        // search row from the current flags.
        val adapter = binding.inMeetingTab.binding.userListView.adapter
        if (adapter != null) {
            // Every data element is cast to Variant.Map, which matches the rows that
            // updateUserList submits.
            val listAdapter = adapter as ItemListAdapter<*>
            listAdapter.getData().forEachIndexed { index, element ->
                val item = element as Variant.Map
                // Only rows tagged search are changed and redrawn. In the layout that
                // updateUserList builds, that is position 0.
                if (item.getString("holder_view_type") == "search") {
                    item["contacts_switch"] = contactsSwitchOn
                    item["contacts_visible"] = contactsVisible
                    listAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Either dialog may be null; showWaitingMenu then does nothing.
     */
    private var memberMenuDialogView: InMeetingMemberMenuDialogView? = null
    private var waitingMenuDialogView: WaitingMemberMenuDialogView? = null

    fun setMemberMenuDialogView(
        memberMenuDialogView: InMeetingMemberMenuDialogView?,
        waitingMenuDialogView: WaitingMemberMenuDialogView?
    ) {
        this.memberMenuDialogView = memberMenuDialogView
        this.waitingMenuDialogView = waitingMenuDialogView
        // The waiting menu is kept only here for showWaitingMenu, while the member menu is also
        // handed to the member list and the invite tab.
        binding.inMeetingTab.binding.userListView.setMemberMenuDialogView(this.memberMenuDialogView)
        binding.inviteMemberTab.setMemberMenuDialogView(this.memberMenuDialogView)
    }

    /**
     * Both action methods first send the params with the same command id, then send a different
     * follow-up command with no params; the params call always comes first.
     */
    fun handleMemberAction(params: Variant.Map) {
        getViewModel().handle(1052742469, params)
        getViewModel().handle(952478575)
    }

    fun handleInviteAction(params: Variant.Map) {
        getViewModel().handle(1052742469, params)
        getViewModel().handle(63844178)
    }

    fun showWaitingMenu(params: Variant.Map) {
        waitingMenuDialogView?.handleUserEvent(params)
    }

    // region search-related
    internal val searchHelper = SearchStateBridge()

    internal val searchStateHelper: SearchStateHelper
        get() = searchHelper

    /**
     * Registered with the search result view in onViewTreeInflated.
     */
    private val searchObserver = SearchResultListener(this)

    /**
     * Declared inner so it can reach the enclosing view's binding and getViewModel.
     */
    internal inner class SearchStateBridge : SearchStateHelper() {
        // Holds whatever saveScrollPosition returned on entering search, until leaving search
        // restores it.
        private var savedScrollState: Any? = null

        // The member list holds members when it has rows below its search and indicator rows.
        override fun hasMembers(): Boolean =
            (binding.inMeetingTab.binding.userListView.adapter?.itemCount ?: 0) > 2

        private fun saveScrollState() {
            savedScrollState = binding.inMeetingTab.binding.userListView.saveScrollPosition()
        }

        private fun restoreScrollState() {
            binding.inMeetingTab.binding.userListView.restoreScrollPosition(savedScrollState)
            // Cleared after use, so a later restore without a new save passes null instead of an
            // old position.
            savedScrollState = null
        }

        private fun scrollMemberListToTop() {
            binding.inMeetingTab.binding.userListView.scrollToPosition(0)
        }

        override fun getKeyword(): String =
            binding.userSearchBar.getSearchWord()

        // A null keyword is sent as an empty string under search_text; results come back later
        // through onSearchResult.
        override fun onKeywordUpdated(text: String?) {
            val body = Variant.newMap()
            body.set("search_text", text.orEmpty())
            Log.i("UserListMemberView", "doSearchUsers: ${text.orEmpty()}")
            getViewModel().handle(570045517, body)
        }

        // States are plain integers: 2 enter, 3 ready, 4 no result, 5 results found and 6 leave,
        // as the log lines name them. Any other value changes nothing. Each state passes its own
        // code to setSearchState (0, 1, 2, 3, 4).
        override fun onStateChanged(state: Int) {
            Log.i("UserListMemberView", "onStateChanged: $state")
            when (state) {
                2 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_ENTER")
                    binding.searchResult.visibility = View.VISIBLE
                    binding.searchResult.setSearchState(0)
                    binding.userListContainer.visibility = View.VISIBLE
                    binding.inMeetingTab.binding.controlButtonsFrame.visibility = View.GONE
                    binding.userSearchBar.showCancelButton()
                    // The position is saved before the jump to the top so that state 6 can bring
                    // the user back to it.
                    saveScrollState()
                    scrollMemberListToTop()
                }
                3 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_READY")
                    binding.searchResult.visibility = View.VISIBLE
                    binding.searchResult.setSearchState(1)
                    binding.userListContainer.visibility = View.VISIBLE
                    scrollMemberListToTop()
                }
                5 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_RESULT_FOUND")
                    binding.searchResult.visibility = View.VISIBLE
                    binding.searchResult.setSearchState(3)
                    // When results are found, the result view takes the place of the tab
                    // container. State 4 hides the container too but does not scroll the list.
                    binding.userListContainer.visibility = View.GONE
                    scrollMemberListToTop()
                }
                4 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_RESULT_NONE")
                    binding.searchResult.visibility = View.VISIBLE
                    binding.searchResult.setSearchState(2)
                    binding.userListContainer.visibility = View.GONE
                }
                6 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_LEAVE")
                    // The leave event is posted first and contacts visibility is reset to true.
                    // The bar and result view are then hidden, the keyword, focus and keyboard are
                    // cleared, and the saved scroll is restored.
                    EventBus.getDefault().post(SearchLeaveEvent())
                    setContactsVisible(true)
                    binding.userSearchBar.visibility = View.GONE
                    binding.searchResult.visibility = View.GONE
                    binding.searchResult.setSearchState(4)
                    binding.userListContainer.visibility = View.VISIBLE
                    binding.userSearchBar.clearSearchFocus()
                    KeyboardHelper.hideKeyboard(binding.userSearchBar)
                    binding.userSearchBar.setSearchNull()
                    binding.inMeetingTab.binding.controlButtonsFrame.visibility = View.VISIBLE
                    binding.userSearchBar.hideCancelButton()
                    restoreScrollState()
                }
            }
        }
    }

    /**
     * Stores the requested index, not the clamped one, and onUpdateMemberTabs compares against it.
     */
    private var currentItemIndex = 0

    /**
     * Shows exactly one child and hides the rest. For example, with 3 children an item of 5 shows
     * child 2 while currentItemIndex stays 5. A negative item hides all children, and with no
     * children nothing changes.
     */
    private fun setCurrentItem(item: Int) {
        val index = if (item >= binding.userListContainer.childCount) {
            binding.userListContainer.childCount - 1
        } else {
            item
        }
        currentItemIndex = item

        for (i in 0 until binding.userListContainer.childCount) {
            if (index == i) {
                binding.userListContainer.getChildAt(i).visibility = (View.VISIBLE)
            } else {
                binding.userListContainer.getChildAt(i).visibility = (View.GONE)
            }
        }
    }

    /**
     * Listeners are wired here because the children already exist; all three tabs share one switch
     * listener.
     */
    override fun onViewTreeInflated() {
        super.onViewTreeInflated()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onViewTreeInflated", null, "unknown_file", "unknown_method", 0)
        // tab选择listener
        val tabListener: (Int) -> Unit = { item: Int ->
            setCurrentItem(item)
            val mode = when (item) {
                0 -> {
                    0
                }
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                else -> {
                    0
                }
            }
            getViewModel().handle(
                579278564,
                Variant.ofInteger(mode.toLong())
            )
        }
        binding.inMeetingTab.binding.userListView.setSwitchTabListener(tabListener)
        // Passes whatever menu is stored now; if it is still null, a later setMemberMenuDialogView
        // call pushes it to the list again.
        binding.inMeetingTab.binding.userListView.setMemberMenuDialogView(memberMenuDialogView)
        binding.waitingRoomTab.setSwitchTabListener(tabListener)
        binding.inviteMemberTab.setSwitchTabListener(tabListener)
        // Sets the control frame height for the orientation at inflation time;
        // onConfigurationChanged repeats this on rotation.
        updateTabHeight()

        // 初始化搜索相关callback
        binding.searchResult.setObserver(searchObserver)
        binding.userSearchBar.setCallBack(SearchInputListener(this))

        // Tapping the title scrolls both the member list and the waiting list back to the top.
        binding.titleLayout.setOnClickListener {
            binding.inMeetingTab.binding.userListView.smoothScrollToPosition(0)
            binding.waitingRoomTab.binding.recyclerView.smoothScrollToPosition(0)
        }

        binding.waitingRoomTab.setMemberActionViewModel(getViewModel())
    }

    /**
     * Empties the search bar text before cancelling search through the helper.
     */
    fun resetSearch() {
        binding.userSearchBar.setSearchNull()
        searchHelper.cancelSearch()
    }

    private fun updateTabHeight() {
        // Null resources or a null configuration give a null orientation, which falls to the
        // portrait height of 94dp.
        val orientation: Int? = context.resources?.configuration?.orientation

        // 横屏时高度69dp，竖屏时高度94dp
        val tabHeight = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewDimens.dpToPx(69)
        } else {
            ViewDimens.dpToPx(94)
        }

        binding.inMeetingTab.binding.controlButtonsFrame.layoutParams.height = tabHeight
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Search editing starts only once a view model is attached, since keyword callbacks call
        // getViewModel.
        searchHelper.startEditing()
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        searchHelper.onViewModelDetached()
    }

    override fun onStatelessInit(initParams: Variant.Map) {
        super.onStatelessInit(initParams)
        // The contacts switch is set from show_invite_entry only here.
        setContactsSwitchOn(initParams.getBoolean("show_invite_entry"))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        Log.d("UserListMemberView", "VIEW onConfigurationChanged")
        super.onConfigurationChanged(newConfig)

        // A null newConfig counts as portrait.
        val isLandscape = newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE

        // 横竖切换时有些内容需要调整
        binding.inMeetingTab.binding.hostControlView.updateChildHeights(isLandscape)
        binding.inMeetingTab.binding.memberControlView.updateButtonHeight(isLandscape)

        // 横屏时高度69dp，竖屏时高度94dp
        val tabHeight = if (isLandscape) {
            ViewDimens.dpToPx(69)
        } else {
            ViewDimens.dpToPx(94)
        }

        // Same height rule as updateTabHeight, but it uses the orientation from the new
        // configuration instead of the resources.
        binding.inMeetingTab.binding.controlButtonsFrame.layoutParams.height = tabHeight

        binding.inviteMemberTab.binding.inviteHostControl.updateChildHeights(isLandscape)
    }

    override val viewModelType get() = 1152926688

    /**
     * The latest copy of the waiting list, handed to the waiting-room tab.
     */
    private var waitingUserList: Variant.List? = null

    // region 处理vm到view数据变化
    @VMProperty(name = 366866692)
    fun onUpdateHeader(headerTitle: String) {
        EventBus.getDefault().post(HeaderEvent(headerTitle))
    }

    @VMProperty(name = 62867148)
    fun onUpdateContactsOrgInfo(orgInfoSize: Int) {
        // The size is only logged; the member list is redrawn from the data it already holds.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onUpdateContactsOrgInfo size = $orgInfoSize", null, "unknown_file", "unknown_method", 0)
        refreshMemberList()
    }

    // region 成员列表
    @VMProperty(name = 498166454)
    fun onUpdateUserList(userList: Variant.List) {
        // Lists of up to 20 entries are logged in full, and longer ones only by their size.
        if (userList.sizeDeprecated() <= 20) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MembersVm_kUserList: $userList", null, "unknown_file", "unknown_method", 0)
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MembersVm_kUserList: ${userList.sizeDeprecated()}", null, "unknown_file", "unknown_method", 0)
        }

        // updateUserList receives a copy, while the result view below gets the incoming list.
        updateUserList(userList.copy())

        // While the result view is visible and the keyword is empty, it mirrors the member list in
        // the first of applyLists' three slots. The waiting and invite handlers fill the other two
        // slots.
        if (binding.searchResult.visibility == VISIBLE && TextUtils.isEmpty(searchHelper.getKeyword())) {
            binding.searchResult.applyLists(userList, null, null)
        }
    }

    private fun refreshMemberList() {
        binding.inMeetingTab.binding.userListView.refreshList()
    }

    @VMProperty(name = 1013087821)
    fun onInmeetingUserCount(inmeetingUserCount: Int) {
        EventBus.getDefault().post(TypeCountEvent(0, inmeetingUserCount))
    }

    @VMProperty(name = 744923191)
    fun onUpdateSelfInfo(selfInfo: Variant.Map) {
        // The member list is told which user id belongs to the local user.
        binding.inMeetingTab.binding.userListView.setUserId(selfInfo.getString("user_id"))
    }

    @VMProperty(name = 680654959)
    fun onHostControlPanelTitleUpdate(title: String) {
        binding.titleDes.text = title
    }

    @VMProperty(name = 559461356)
    fun onHostControlPanelHiddenChanged(hidden: Boolean) {
        // Posted sticky with a View visibility constant, so subscribers that register later still
        // get the latest value.
        EventBus.getDefault().postSticky(VisibilityChangedEvent(if (hidden) GONE else VISIBLE))
    }

    @VMProperty(name = 78497216)
    fun onSearchResult(searchResult: Variant.Map) {
        Log.i("UserListMemberView", "onSearchResult MembersVm_kUpdateSearchUI")
        handleSearch(searchResult)
    }

    private fun handleSearch(searchResultVariant: Variant.Map) {
        Log.i("UserListMemberView", "handleSearch")
        // Whatever applyData returns goes to the helper's onUserListCountChanged.
        val searchResponseResult = binding.searchResult.applyData(searchResultVariant)

        searchHelper.onUserListCountChanged(searchResponseResult)
    }

    private fun notifyWaitingAdapter() {
        val waitingMemberAdapter =
            binding.waitingRoomTab.binding.recyclerView.adapter
        // A full redraw that does nothing when the waiting list has no adapter.
        waitingMemberAdapter?.notifyDataSetChanged()
    }

    /**
     * Submitted rows are the search row, then the indicator row, then one row per user. For
     * example, 3 users give 5 rows, which is why hasMembers tests for more than 2.
     */
    private fun updateUserList(userList: Variant.List) {
        // 列表头部先放搜索项，再放分隔指示项
        fun MutableList<Variant.Map>.addWithIndicator(searchHolder: Variant.Map) {
            add(searchHolder)
            add(Variant.ofMap("holder_view_type" to "indicator"))
        }

        val searchHolder = Variant.ofMap("holder_view_type" to "search")
        // The search row is rebuilt from the stored flags on every update, so refreshSearchItems
        // changes only affect the current list.
        searchHolder["contacts_switch"] = contactsSwitchOn
        searchHolder["contacts_visible"] = contactsVisible
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onUserListUpdate", null, "unknown_file", "unknown_method", 0)
        val compatUserList = mutableListOf<Variant.Map>()
        compatUserList.addWithIndicator(searchHolder)
        val size = userList.sizeDeprecated()
        if (size > 0) {
            for (i in 0 until size) {
                val userVariant = userList[i]
                // A TYPE_INTEGER entry is read as an integer and wrapped in a map under "index"; any
                // other entry must be a map and is copied so later edits to the row do not reach
                // the view model's list.
                val userVariantCopy = if (userVariant.type() == Variant.TYPE_INTEGER) {
                    Variant.ofMap("index" to userVariant.asInteger())
                } else {
                    userVariant.asMap().copy()
                }
                compatUserList.add(userVariantCopy)
            }
        }
        // The member list gets a fresh list of maps on each update.
        binding.inMeetingTab.binding.userListView.submitData(compatUserList)
    }

    @VMProperty(name = 185894599)
    fun onWaitingUserListChanged(userList: Variant.List) {
        waitingUserList = userList.copy()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onWaitingUserListChanged mWaitingRoomUserList = $waitingUserList", null, "unknown_file", "unknown_method", 0)
        binding.waitingRoomTab.updateWaitingList(waitingUserList!!)

        // Same mirroring rule as onUpdateUserList, filling the waiting-list slot.
        if (binding.searchResult.visibility == VISIBLE && TextUtils.isEmpty(searchHelper.getKeyword())) {
            binding.searchResult.applyLists(null, userList, null)
        }
    }

    @VMProperty(name = 391995671)
    fun onUpdateInviteIndexList(inviteIndexList: Variant.List) {
        // One copy serves both the invite tab and the result view.
        val listCopy = inviteIndexList.copy()

        if (listCopy.sizeDeprecated() <= 20) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MembersVm_kInviteList: $listCopy", null, "unknown_file", "unknown_method", 0)
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MembersVm_kInviteList: ${listCopy.sizeDeprecated()}", null, "unknown_file", "unknown_method", 0)
        }

        binding.inviteMemberTab.updateUserList(listCopy)

        if (binding.searchResult.visibility == VISIBLE && TextUtils.isEmpty(searchHelper.getKeyword())) {
            binding.searchResult.applyLists(null, null, listCopy)
        }
    }

    @VMProperty(name = 713087399)
    fun onWaitinglistScrollTopChanged(scrollTop: Variant) {
        // Only a true value scrolls. The layout manager is cast to LinearLayoutManager before
        // jumping to position 0 with no offset.
        if (scrollTop.asBoolean()) {
            val layoutManager = binding.waitingRoomTab.binding.recyclerView.layoutManager
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }
    }

    @VMProperty(name = 600245104)
    fun onUpdateMemberTabs(info: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MembersVm_kUpdateMemberTbas $info", null, "unknown_file", "unknown_method", 0)
        val needShowWaitingList = info.getBoolean("need_show_waiting_list")
        val needShowInviteList = info.getBoolean("need_show_invite_list")

        // Section headers appear in the search results when at least one of the waiting or invite
        // lists is enabled.
        binding.searchResult.setNeedSectionHeader(needShowWaitingList || needShowInviteList)
        // Sticky, so subscribers that register later still see whether the waiting room is shown.
        EventBus.getDefault().postSticky(WaitingRoomOpenEvent(needShowWaitingList))

        binding.inMeetingTab.binding.userListView.updateHeaderPermissions(needShowWaitingList, needShowInviteList)
        binding.inviteMemberTab.updateTabFlags(needShowWaitingList, needShowInviteList)
        binding.waitingRoomTab.updateAllowFlags(needShowWaitingList, needShowInviteList)

        // A tab that is disabled while it is selected falls back to tab 0. For example, turning
        // off the waiting list while tab 1 is shown switches to tab 0.
        if (!needShowWaitingList && currentItemIndex == 1) {
            setCurrentItem(0)
        } else if (!needShowInviteList && currentItemIndex == 2) {
            setCurrentItem(0)
        }
    }

    @VMProperty(name = 529000369)
    fun onMeetingUserTitleChanged(title: Variant) {
        // Tab titles use index 0 for in-meeting, 1 for waiting and 2 for invite, and each title
        // goes to all three tab views so their headers stay in step.
        binding.inMeetingTab.binding.userListView.updateTabTitle(0, title.asString())
        binding.waitingRoomTab.setTabTitle(0, title.asString())
        binding.inviteMemberTab.setTabTitle(0, title.asString())
    }

    @VMProperty(name = 1185751363)
    fun onWaitingUserTitleChanged(title: Variant) {
        binding.inMeetingTab.binding.userListView.updateTabTitle(1, title.asString())
        binding.waitingRoomTab.setTabTitle(1, title.asString())
        binding.inviteMemberTab.setTabTitle(1, title.asString())
    }

    @VMProperty(name = 626567825)
    fun onInviteUserTitleChanged(title: Variant) {
        binding.inMeetingTab.binding.userListView.updateTabTitle(2, title.asString())
        binding.waitingRoomTab.setTabTitle(2, title.asString())
        binding.inviteMemberTab.setTabTitle(2, title.asString())
    }

    // region 和viewModel交互
    fun setCurrentTab(tabIndex: Int) {
        // Switches the visible child directly, without the mode report to the view model that the
        // tab listener sends.
        setCurrentItem(tabIndex)
    }

    /**
     * Redraws the member list and the waiting list from their existing data without fetching
     * anything new.
     */
    fun refreshAll() {
        refreshMemberList()
        notifyWaitingAdapter()
    }
}
