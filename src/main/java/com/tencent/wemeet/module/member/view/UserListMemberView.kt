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
import com.tencent.wemeet.sdk.base.widget.list.BaseListAdapter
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

@WemeetModule(name = "member")
class UserListMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel>,
    ControllerHolder {

    val binding = MemberListBinding.inflate(LayoutInflater.from(context), this)

    override val viewParams: Variant
        get() = Variant.ofString("from_list").variant

    /**
     * Must be assigned before controller is read, or the lateinit access throws.
     */
    lateinit var membersController: WebinarMembersListener

    override val controller: WebinarMembersListener
        get() = membersController

    private var contactsVisible: Boolean = true

    private var contactsSwitchOn: Boolean = false

    fun setContactsVisible(visible: Boolean) {
        contactsVisible = visible
        refreshSearchItems()
        binding.waitingRoomTabView.setContactsVisible(visible)
        binding.inviteTabView.setContactsVisible(visible)
    }

    private fun setContactsSwitchOn(isOpen: Boolean) {
        contactsSwitchOn = isOpen
        refreshSearchItems()
        binding.waitingRoomTabView.setContactsSwitch(contactsSwitchOn)
        binding.inviteTabView.setContactsSwitch(isOpen)
    }

    // 同步成员列表中搜索项的通讯录开关与可见状态
    private fun refreshSearchItems() {
        val adapter = binding.memberTabView.binding.memberList.adapter
        if (adapter != null) {
            val listAdapter = adapter as BaseListAdapter
            // Walks every row and rewrites only rows whose holder_view_type is "search", notifying
            // each changed position. Every row must be a Variant.Map or the cast throws. Nothing
            // happens until the list has an adapter.
            listAdapter.getDataList().forEachIndexed { index, element ->
                val item = element as Variant.Map
                if (item.getString("holder_view_type") == "search") {
                    item["contacts_switch"] = contactsSwitchOn
                    item["contacts_visible"] = contactsVisible
                    listAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private var memberMenuDialogView: InMeetingMemberMenuDialogView? = null
    private var waitingMenuDialogView: WaitingMemberMenuDialogView? = null

    fun setMemberMenuDialogView(
        memberMenuDialogView: InMeetingMemberMenuDialogView?,
        waitingMenuDialogView: WaitingMemberMenuDialogView?
    ) {
        this.memberMenuDialogView = memberMenuDialogView
        this.waitingMenuDialogView = waitingMenuDialogView
        // Only the member list and invite tab get the member menu; the waiting menu is kept here
        // and used only by showWaitingMenu, which does nothing until one is set.
        binding.memberTabView.binding.memberList.setMemberMenuDialogView(this.memberMenuDialogView)
        binding.inviteTabView.setMemberMenuDialogView(this.memberMenuDialogView)
    }

    /**
     * The params are handed to the view model first, then a second action with no payload; the
     * two-step order is the same for member and invite actions, which differ only in the second
     * call.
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

    private val searchObserver = SearchResultListener(this)

    internal inner class SearchStateBridge : SearchStateHelper() {
        private var savedScrollState: Any? = null

        override fun isSearchResultVisible(): Boolean =
            binding.searchResultView.isResultShowing()

        private fun saveScrollState() {
            savedScrollState = binding.memberTabView.binding.memberList.saveScrollState()
        }

        private fun restoreScrollState() {
            binding.memberTabView.binding.memberList.restoreScrollState(savedScrollState)
            // The saved state is cleared after one restore, so a second leave without a new enter
            // passes null.
            savedScrollState = null
        }

        private fun scrollMemberListToTop() {
            binding.memberTabView.binding.memberList.scrollToPosition(0)
        }

        override fun getSearchWord(): String =
            binding.userSearchBar.searchWord

        override fun doSearchUsers(text: String?) {
            val body = Variant.newMap()
            body.set("search_text", text.orEmpty())
            Log.i("UserListMemberView", "doSearchUsers: ${text.orEmpty()}")
            getViewModel().handle(570045517, body)
        }

        override fun onStateChanged(state: Int) {
            Log.i("UserListMemberView", "onStateChanged: $state")
            when (state) {
                2 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_ENTER")
                    binding.searchResultView.visibility = View.VISIBLE
                    binding.searchResultView.setSearchState(0)
                    binding.tabContentContainer.visibility = View.VISIBLE
                    binding.memberTabView.binding.tabHeader.visibility = View.GONE
                    binding.userSearchBar.enterSearchMode()
                    // Scroll position is saved before jumping to the top so STATE_LEAVE can put
                    // the member list back where it was.
                    saveScrollState()
                    scrollMemberListToTop()
                }
                3 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_READY")
                    binding.searchResultView.visibility = View.VISIBLE
                    binding.searchResultView.setSearchState(1)
                    binding.tabContentContainer.visibility = View.VISIBLE
                    scrollMemberListToTop()
                }
                // With results found, the tab content is hidden so only the result view shows;
                // with no results (state 4) the list is not scrolled.
                5 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_RESULT_FOUND")
                    binding.searchResultView.visibility = View.VISIBLE
                    binding.searchResultView.setSearchState(3)
                    binding.tabContentContainer.visibility = View.GONE
                    scrollMemberListToTop()
                }
                4 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_RESULT_NONE")
                    binding.searchResultView.visibility = View.VISIBLE
                    binding.searchResultView.setSearchState(2)
                    binding.tabContentContainer.visibility = View.GONE
                }
                // Leaving search resets contacts visibility to true and posts SearchLeaveEvent
                // before the bar, input, keyboard and tab header are restored; the scroll restore
                // comes last, after the tab content is visible again.
                6 -> {
                    Log.i("UserListMemberView", "onStateChanged: STATE_LEAVE")
                    EventBus.getDefault().post(SearchLeaveEvent())
                    setContactsVisible(true)
                    binding.userSearchBar.visibility = View.GONE
                    binding.searchResultView.visibility = View.GONE
                    binding.searchResultView.setSearchState(4)
                    binding.tabContentContainer.visibility = View.VISIBLE
                    binding.userSearchBar.clearInput()
                    KeyboardHelper.hideKeyboard(binding.userSearchBar)
                    binding.userSearchBar.setSearchNull()
                    binding.memberTabView.binding.tabHeader.visibility = View.VISIBLE
                    binding.userSearchBar.exitSearchMode()
                    restoreScrollState()
                }
            }
        }
    }

    private var currentItemIndex = 0

    private fun setCurrentItem(item: Int) {
        // Index used for visibility is clamped to the last child, e.g. item 5 with 3 children
        // shows child 2. currentItemIndex keeps the unclamped value, so later checks against 1 or
        // 2 compare the requested tab, not the one shown. With no children the loop does not run.
        val index = if (item >= binding.tabContentContainer.childCount) {
            binding.tabContentContainer.childCount - 1
        } else {
            item
        }
        // Stores the raw requested item rather than the clamped index, so onUpdateMemberTabs can
        // fall back to tab 0 when a hidden tab was requested.
        currentItemIndex = item

        for (i in 0 until binding.tabContentContainer.childCount) {
            if (index == i) {
                binding.tabContentContainer.getChildAt(i).visibility = (View.VISIBLE)
            } else {
                binding.tabContentContainer.getChildAt(i).visibility = (View.GONE)
            }
        }
    }

    override fun onViewTreeInflated() {
        super.onViewTreeInflated()
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onViewTreeInflated", null, "unknown_file", "unknown_method", 0)
        // tab选择listener
        val tabListener: (Int) -> Unit = { item: Int ->
            setCurrentItem(item)
            val mode = when (item) {
                // Tab 0, 1 and 2 map to the same mode value; any other index falls back to mode 0.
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
                Variant.ofInteger(mode)
            )
        }
        // The same listener is given to all three tab views so a tab switch from any of them
        // updates the shown child and the view model.
        binding.memberTabView.binding.memberList.setSwitchTabListener(tabListener)
        binding.memberTabView.binding.memberList.setMemberMenuDialogView(memberMenuDialogView)
        binding.waitingRoomTabView.setSwitchTabListener(tabListener)
        binding.inviteTabView.setSwitchTabListener(tabListener)
        // Tab header height is set once here from the current orientation; onConfigurationChanged
        // keeps it in step afterwards.
        updateTabHeight()

        // 初始化搜索相关callback
        binding.searchResultView.setObserver(searchObserver)
        binding.userSearchBar.setCallBack(SearchInputListener(this))

        // Tapping the title bar scrolls both the member and waiting lists back to the top.
        binding.titleBar.setOnClickListener {
            binding.memberTabView.binding.memberList.smoothScrollToPosition(0)
            binding.waitingRoomTabView.binding.waitingList.smoothScrollToPosition(0)
        }

        binding.waitingRoomTabView.setMemberActionViewModel(getViewModel())
    }

    fun resetSearch() {
        binding.userSearchBar.resetInput()
        searchHelper.resetState()
    }

    private fun updateTabHeight() {
        val orientation: Int? = context.resources?.configuration?.orientation

        // 横屏时高度69dp，竖屏时高度94dp
        val tabHeight = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewDimens.dp2px(69)
        } else {
            ViewDimens.dp2px(94)
        }

        binding.memberTabView.binding.tabHeader.layoutParams.height = tabHeight
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        searchHelper.onAttached()
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        searchHelper.onViewModelDetached()
    }

    override fun onStatelessInit(initParams: Variant.Map) {
        super.onStatelessInit(initParams)
        setContactsSwitchOn(initParams.getBoolean("show_invite_entry"))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        Log.d("UserListMemberView", "VIEW onConfigurationChanged")
        super.onConfigurationChanged(newConfig)

        // A null configuration counts as portrait.
        val isLandscape = newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE

        // 横竖切换时有些内容需要调整
        binding.memberTabView.binding.primaryTabBar.setLandscape(isLandscape)
        binding.memberTabView.binding.secondaryTabBar.setLandscape(isLandscape)

        // 横屏时高度69dp，竖屏时高度94dp
        val tabHeight = if (isLandscape) {
            ViewDimens.dp2px(69)
        } else {
            ViewDimens.dp2px(94)
        }

        binding.memberTabView.binding.tabHeader.layoutParams.height = tabHeight

        binding.inviteTabView.binding.inviteTabBar.setLandscape(isLandscape)
    }

    override val viewModelType get() = 1152926688

    private var waitingUserList: Variant.List? = null

    // region 处理vm到view数据变化
    @VMProperty(name = 366866692)
    fun onUpdateHeader(headerTitle: String) {
        EventBus.getDefault().post(HeaderEvent(headerTitle))
    }

    @VMProperty(name = 62867148)
    fun onUpdateContactsOrgInfo(orgInfoSize: Int) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onUpdateContactsOrgInfo size = $orgInfoSize", null, "unknown_file", "unknown_method", 0)
        refreshMemberList()
    }

    // region 成员列表
    @VMProperty(name = 498166454)
    fun onUpdateUserList(userList: Variant.List) {
        // Lists of 20 or fewer entries are logged in full; larger ones log only their size to keep
        // log lines short.
        if (userList.sizeDeprecated() <= 20) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "MembersVm_kUserList: $userList", null, "unknown_file", "unknown_method", 0)
        } else {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "MembersVm_kUserList: ${userList.sizeDeprecated()}", null, "unknown_file", "unknown_method", 0)
        }

        // The list is copied before updateUserList rebuilds rows from it, while the uncopied list
        // is what the search view receives below.
        updateUserList(userList.copy())

        // Source lists for the search view are refreshed only while the result view is showing and
        // the search word is empty; with a word typed, the shown results come from onSearchResult
        // instead.
        if (binding.searchResultView.visibility == VISIBLE && TextUtils.isEmpty(searchHelper.getSearchWord())) {
            binding.searchResultView.updateSourceLists(
                memberList = userList,
                waitingList = null,
                inviteList = null
            )
        }
    }

    private fun refreshMemberList() {
        binding.memberTabView.binding.memberList.refreshList()
    }

    @VMProperty(name = 1013087821)
    fun onInmeetingUserCount(inmeetingUserCount: Int) {
        EventBus.getDefault().post(TypeCountEvent(0, inmeetingUserCount))
    }

    @VMProperty(name = 744923191)
    fun onUpdateSelfInfo(selfInfo: Variant.Map) {
        binding.memberTabView.binding.memberList.setUserId(selfInfo.getString("user_id"))
    }

    @VMProperty(name = 680654959)
    fun onHostControlPanelTitleUpdate(title: String) {
        binding.hostControlTitle.text = title
    }

    @VMProperty(name = 559461356)
    fun onHostControlPanelHiddenChanged(hidden: Boolean) {
        // Posted sticky so a subscriber that registers later still gets the last visibility.
        EventBus.getDefault().postSticky(VisibilityChangedEvent(if (hidden) GONE else VISIBLE))
    }

    @VMProperty(name = 78497216)
    fun onSearchResult(searchUserList: Variant.Map) {
        Log.i("UserListMemberView", "onSearchResult MembersVm_kUpdateSearchUI")
        handleSearch(searchUserList)
    }

    private fun handleSearch(searchResultVariant: Variant.Map) {
        Log.i("UserListMemberView", "handleSearch")
        val searchResponseResult = binding.searchResultView.handleSearchResult(searchResultVariant)

        searchHelper.onSearchResponse(searchResponseResult)
    }

    private fun notifyWaitingAdapter() {
        val waitingMemberAdapter =
            binding.waitingRoomTabView.binding.waitingList.adapter
        waitingMemberAdapter?.notifyDataSetChanged()
    }

    private fun updateUserList(userList: Variant.List) {
        // 列表头部先放搜索项，再放分隔指示项
        fun MutableList<Variant.Map>.addWithIndicator(searchHolder: Variant.Map) {
            add(searchHolder)
            add(Variant.ofMap("holder_view_type" to "indicator"))
        }

        val searchHolder = Variant.ofMap("holder_view_type" to "search")
        // The search row takes the current contacts flags at build time; refreshSearchItems
        // updates them in place when the flags change later.
        searchHolder["contacts_switch"] = contactsSwitchOn
        searchHolder["contacts_visible"] = contactsVisible
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onUserListUpdate", null, "unknown_file", "unknown_method", 0)
        val compatUserList = mutableListOf<Variant.Map>()
        compatUserList.addWithIndicator(searchHolder)
        val size = userList.sizeDeprecated()
        if (size > 0) {
            for (i in 0 until size) {
                val userVariant = userList[i]
                // An entry of type 3 is read as an integer and wrapped in a map under "index"; any
                // other entry must be a map and is copied so later edits to the row do not reach
                // the view model's list.
                val userVariantCopy = if (userVariant.type() == 3) {
                    Variant.ofMap("index" to userVariant.asInteger())
                } else {
                    userVariant.asMap().copy()
                }
                compatUserList.add(userVariantCopy)
            }
        }
        binding.memberTabView.binding.memberList.updateMembers(compatUserList)
    }

    @VMProperty(name = 185894599)
    fun onWaitingUserListChanged(userList: Variant.List) {
        // The copy is kept so the waiting tab and log read a list the caller cannot change later;
        // the not-null assertion holds because the field was assigned on the line before.
        waitingUserList = userList.copy()
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onWaitingUserListChanged mWaitingRoomUserList = $waitingUserList", null, "unknown_file", "unknown_method", 0)
        binding.waitingRoomTabView.updateWaitingList(waitingUserList!!)

        if (binding.searchResultView.visibility == VISIBLE && TextUtils.isEmpty(searchHelper.getSearchWord())) {
            binding.searchResultView.updateSourceLists(
                memberList = null,
                waitingList = userList,
                inviteList = null
            )
        }
    }

    @VMProperty(name = 391995671)
    fun onUpdateInviteIndexList(inviteIndexList: Variant.List) {
        val listCopy = inviteIndexList.copy()

        // Same logging rule as the member list: 20 entries or fewer in full, otherwise only the
        // count.
        if (listCopy.sizeDeprecated() <= 20) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "MembersVm_kInviteList: $listCopy", null, "unknown_file", "unknown_method", 0)
        } else {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "MembersVm_kInviteList: ${listCopy.sizeDeprecated()}", null, "unknown_file", "unknown_method", 0)
        }

        binding.inviteTabView.updateInviteList(listCopy)

        if (binding.searchResultView.visibility == VISIBLE && TextUtils.isEmpty(searchHelper.getSearchWord())) {
            binding.searchResultView.updateSourceLists(
                memberList = null,
                waitingList = null,
                inviteList = listCopy
            )
        }
    }

    @VMProperty(name = 713087399)
    fun onWaitinglistScrollTopChanged(scrollTop: Variant) {
        if (scrollTop.asBoolean()) {
            val layoutManager = binding.waitingRoomTabView.binding.waitingList.layoutManager
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }
    }

    @VMProperty(name = 600245104)
    fun onUpdateMemberTabs(info: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "MembersVm_kUpdateMemberTbas $info", null, "unknown_file", "unknown_method", 0)
        val needShowWaitingList = info.getBoolean("need_show_waiting_list")
        val needShowInviteList = info.getBoolean("need_show_invite_list")

        binding.searchResultView.setNeedSectionHeader(needShowWaitingList || needShowInviteList)
        // Sticky as well, so late subscribers learn whether the waiting room tab is shown.
        EventBus.getDefault().postSticky(WaitingRoomOpenEvent(needShowWaitingList))

        binding.memberTabView.binding.memberList.updateAllowFlags(needShowWaitingList, needShowInviteList)
        binding.inviteTabView.updateAllowFlags(needShowWaitingList, needShowInviteList)
        binding.waitingRoomTabView.updateAllowFlags(needShowWaitingList, needShowInviteList)

        // A tab whose list is no longer allowed cannot stay selected, so selection falls back to
        // the member tab (0). Only one branch runs, since currentItemIndex cannot be both 1 and 2.
        if (!needShowWaitingList && currentItemIndex == 1) {
            setCurrentItem(0)
        } else if (!needShowInviteList && currentItemIndex == 2) {
            setCurrentItem(0)
        }
    }

    @VMProperty(name = 529000369)
    fun onMeetingUserTitleChanged(title: Variant) {
        // Title slot 0 is the member tab; each of the three tab views keeps its own header, so all
        // are updated together.
        binding.memberTabView.binding.memberList.setTabTitle(0, title.asString())
        binding.waitingRoomTabView.setTabTitle(0, title.asString())
        binding.inviteTabView.setTabTitle(0, title.asString())
    }

    @VMProperty(name = 1185751363)
    fun onWaitingUserTitleChanged(title: Variant) {
        binding.memberTabView.binding.memberList.setTabTitle(1, title.asString())
        binding.waitingRoomTabView.setTabTitle(1, title.asString())
        binding.inviteTabView.setTabTitle(1, title.asString())
    }

    @VMProperty(name = 626567825)
    fun onInviteUserTitleChanged(title: Variant) {
        binding.memberTabView.binding.memberList.setTabTitle(2, title.asString())
        binding.waitingRoomTabView.setTabTitle(2, title.asString())
        binding.inviteTabView.setTabTitle(2, title.asString())
    }

    // region 和viewModel交互
    fun setCurrentTab(tabIndex: Int) {
        setCurrentItem(tabIndex)
    }

    /**
     * Rebinds the member list and notifies the waiting adapter; the invite tab is not touched
     * here.
     */
    fun refreshAll() {
        refreshMemberList()
        notifyWaitingAdapter()
    }
}
