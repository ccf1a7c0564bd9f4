/*
 * Shows the in-meeting member list as a bottom-sheet dialog fragment, which the companion adds
 * under the tag "dialog_meeting_users" with the starting tab and any saved state packed into its
 * arguments. onViewCreated finds the member list, the search bar, the chat-mode panel, the
 * sub-search panel and the menu views, points their callbacks back at this fragment and selects
 * the tab. A ViewSwitcher slides between the main panel and a second panel that holds either
 * chat-mode settings or sub-search. EventBus events, subscribed from onCreate to onDestroy and
 * delivered on the main thread, drive the setting button, sub-search, the search input and
 * waiting-room and member-count state.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.base.castActivity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.waitingroom.WaitingMemberMenuDialogView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.event.ContactsInviteClickEvent
import com.tencent.wemeet.sdk.event.MeetingLocationEvent
import com.tencent.wemeet.sdk.event.ShowSearchInputEvent
import com.tencent.wemeet.sdk.event.TypeCountEvent
import com.tencent.wemeet.sdk.event.VisibilityChangedEvent
import com.tencent.wemeet.sdk.event.WaitingRoomOpenEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.DialogStatView
import com.tencent.wemeet.sdk.meeting.inmeeting.DismissStatDialog
import com.tencent.wemeet.sdk.meeting.inmeeting.SearchStateHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SubSearchView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.UserChatModeSettingView
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens
import com.tencent.wemeet.sdk.view.visible

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also serves as the close listener of the fragment view and the click listener of the
 * waiting-room tab, so both route back into this dialog.
 */
internal class UserListMeetingDialogFragment :
    DismissStatDialog(),
    UserListMeetingFragmentView.CloseListener, WaitingRoomTabView.WaitingMemberClickListener {

    /**
     * The helpers take the fragment as an explicit parameter, so listener classes outside the
     * fragment can reach its internal views and bottom-sheet controller.
     */
    companion object Companion {
        fun getUserListMemberView(dialogFragment: UserListMeetingDialogFragment) =
            dialogFragment.userListMemberView

        fun getSearchInputView(dialogFragment: UserListMeetingDialogFragment) =
            dialogFragment.searchInputView

        fun getBottomSheet(dialogFragment: UserListMeetingDialogFragment) =
            dialogFragment.getBottomSheetController()

        /**
         * Hides the keyboard first so it does not stay over the panel, sends a command to the
         * member view's view model, and then slides to the chat-mode panel.
         */
        private fun onSettingClick(dialogFragment: UserListMeetingDialogFragment, view: View) {
            KeyboardHelper.hideKeyboard(view)
            dialogFragment.userListMemberView?.viewModel?.handle(591795808)
            dialogFragment.showUserList()
        }

        /**
         * Opens the activity class configured in AppConfig with child_view_page set to "handup";
         * requireContext throws if the fragment is no longer attached.
         */
        private fun onHandupTipsClick(dialogFragment: UserListMeetingDialogFragment, view: View) {
            val intent = Intent(dialogFragment.context, AppConfig.inMeetingActivityClass).apply {
                putExtra("child_view_page", "handup")
            }
            ContextCompat.startActivity(dialogFragment.requireContext(), intent, null)
        }

        private fun onCloseClick(dialogFragment: UserListMeetingDialogFragment, view: View) {
            dialogFragment.dismissDialog()
        }

        /**
         * Returns false only when a dialog under the tag already exists and is showing. An
         * existing dialog that is not showing is dismissed and replaced. For example, a second
         * call while the first sheet is on screen returns false and adds nothing.
         */
        internal fun showMeetingUsersDialog(
            host: ActivityHolder.Host,
            tab: Int,
            stateBundle: Bundle?
        ): Boolean {
            val fm = host.castActivity().supportFragmentManager
            val dialog =
                (fm.findFragmentByTag("dialog_meeting_users") as? ActivityHolder)?.dialog
            if (dialog != null) {
                if (dialog.isShowing) {
                    return false
                } else {
                    dialog.dismiss()
                }
            }
            // 如果已有底部弹窗在显示，则隐藏
            host.castActivity().supportFragmentManager.fragments.lastOrNull { it is ActivityHolder }
                ?.let {
                    (it as? BottomSheetFragment)?.dialog?.hide()
                }

            // commitNowAllowingStateLoss runs the add synchronously, so findFragmentByTag sees the
            // new fragment on the next call, and the commit does not throw after state has been
            // saved.
            fm.beginTransaction().add(UserListMeetingDialogFragment().apply {
                arguments = Bundle().also {
                    it.putInt("arg_tab", tab)
                    // putAll runs after putInt, so a stateBundle that itself holds "arg_tab"
                    // overrides the tab parameter.
                    stateBundle?.also { state ->
                        it.putAll(state)
                    }
                }
            }, "dialog_meeting_users").commitNowAllowingStateLoss()
            return true
        }

        internal fun dismissMeetingUsersDialog(host: ActivityHolder.Host) {
            ActivityHolder.dismissByTag("dialog_meeting_users", host)
        }
    }

    /**
     * These stay null until onViewCreated loads them; ViewSwitcher accepts null and then switches
     * without animation.
     */
    private var slideInFromLeftAnim: Animation? = null
    private var slideInFromRightAnim: Animation? = null
    private var slideOutToLeftAnim: Animation? = null
    private var slideOutToRightAnim: Animation? = null

    private var userListView: InMeetingUserListView? = null
    private var settingButton: ImageView? = null
    private var memberMenuDialogView: InMeetingMemberMenuDialogView? = null
    private var waitingMemberMenuDialogView: WaitingMemberMenuDialogView? = null
    internal var userListMemberView: UserListMemberView? = null
    internal var searchInputView: SearchInputView? = null

    //标识是否需要section
    private var needSectionHeader = false

    //与会用户数
    private var memberCount = 0

    override val layoutId = R.layout.wm_fragment_switch_user_list_meeting


    /**
     * Falls back to tab 0 when there are no arguments or the key is absent.
     */
    private val argTab get() = arguments?.getInt("arg_tab", 0) ?: 0


    /**
     * Builds a new listener on each read. In landscape it is null, so applying it removes any
     * earlier click listener.
     */
    private val closeClickListener
        get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            View.OnClickListener {
                onCloseClick(this, it)
            }
        } else {
            null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchInputView = view.findViewById(R.id.userSearchBar)

        userListMemberView = view.findViewById(R.id.userListViewContainer)
        // membersController is initialised when the fragment is constructed, so it is already set
        // by the time this runs.
        userListMemberView?.membersController = membersController
        // Reached through two nested bindings; null if any level is missing.
        userListView = userListMemberView?.binding?.inMeetingTab?.binding?.userListView

        settingButton = view.findViewById<ImageView?>(R.id.userListMeetingSetting)?.apply {
            setOnClickListener { onSettingClick(this@UserListMeetingDialogFragment, it) }
        }
        view.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode).apply {
            setCallBack(ChatModeSettingListener(this@UserListMeetingDialogFragment))
        }

        view.findViewById<SubSearchView?>(R.id.seachSubView)?.apply {
            setCallBack(SubSearchListener(this@UserListMeetingDialogFragment))
        }

        memberMenuDialogView = view.findViewById(R.id.memberMenuDialog)
        waitingMemberMenuDialogView = view.findViewById(R.id.waitingMemberMenuDialog)
        userListMemberView?.setMemberMenuDialogView(
            memberMenuDialogView,
            waitingMemberMenuDialogView
        )

        val dialogHeight = ViewDimens.dpToPx(
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                69
            } else {
                94
            }
        )
        view.findViewById<FrameLayout>(R.id.controlButtonsFrame)?.layoutParams?.height =
            dialogHeight
        // Reads needSectionHeader only at view creation; a later WaitingRoomOpenEvent updates the
        // field but not this view.
        view.findViewById<InMeetingSearchResultView>(R.id.searchResult)
            ?.setNeedSectionHeader(needSectionHeader)

        slideInFromLeftAnim = AnimationUtils.loadAnimation(
            activity, R.anim.wm_chat_setting_slide_in_from_left
        );
        slideInFromRightAnim = AnimationUtils.loadAnimation(
            activity, R.anim.wm_chat_setting_slide_in_from_right
        );
        slideOutToLeftAnim = AnimationUtils.loadAnimation(
            activity, R.anim.wm_chat_setting_slide_out_to_left
        );
        slideOutToRightAnim = AnimationUtils.loadAnimation(
            activity, R.anim.wm_chat_setting_slide_out_to_right
        );

        // Selects the tab passed in through arguments, which showMeetingUsersDialog supplied as
        // "arg_tab".
        userListMemberView?.setCurrentTab(argTab)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onViewCreated", null, "unknown_file", "unknown_method", 0)

        view.findViewById<WaitingRoomTabView>(R.id.waitingRoomTab).apply {
            waitingMemberClickListener = this@UserListMeetingDialogFragment
        }

        view.findViewById<UserListMeetingFragmentView>(R.id.userListMeetingFragView)?.setCloseListener(this)
        // Must run after the views above exist, because it looks them up through view.
        updateCloseButtons()

        userListMemberView?.binding?.webinarListHandupTips?.setOnClickListener {
            onHandupTipsClick(this@UserListMeetingDialogFragment, it)
        }
    }



    fun onPauseSearch() {
        if (userListMemberView != null) {
            userListMemberView?.refreshAll()
        }
    }

    override fun onCloseRequested() {
        dismissDialog()
    }

    /**
     * Portrait shows the close buttons with a click listener; landscape hides them and clears the
     * listener. Since orientation decides both, it runs at view creation and again on every
     * configuration change.
     */
    private fun updateCloseButtons() {
        val visibility = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val listener = closeClickListener
        view?.findViewById<ImageView?>(R.id.userListClose)?.apply {
            this.visibility = visibility
            this.setOnClickListener(listener)
        }
        view?.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode)
            ?.setCloseListener(visibility, listener)
    }

    override fun getDialogType(): Int = 2

    /**
     * Null before the view exists or after it is destroyed.
     */
    override fun getStatView(): DialogStatView? = view?.findViewById(R.id.dialogStat)

    /**
     * Shows chat-mode settings and hides sub-search so that this content fills the second panel,
     * then slides forward: the current panel leaves to the left and the new one enters from the
     * right.
     */
    fun showUserList() {
        view?.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode)?.visibility =
            View.VISIBLE
        view?.findViewById<SubSearchView>(R.id.seachSubView)?.visibility = View.GONE

        view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)?.let {
            it.outAnimation = slideOutToLeftAnim
            it.inAnimation = slideInFromRightAnim
            it.showNext()
        }
    }

    /**
     * Seeds the sub-search with the main bar's current word, or an empty string when there is no
     * bar. ViewSwitcher.showNext cycles between its two children, so the main panel is expected to
     * be current when this is called.
     */
    fun showSubSearch(inMeeting: Boolean, inWaitingRoom: Boolean, inInviteList: Boolean) {
        val searchView = view?.findViewById<SubSearchView>(R.id.seachSubView)
        val mainSearch = view?.findViewById<SearchInputView>(R.id.userSearchBar)
        searchView?.setArguments(
            inMeeting,
            inWaitingRoom,
            inInviteList,
            mainSearch?.getSearchWord() ?: ""
        )
        view?.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode)?.visibility =
            View.GONE
        searchView?.visibility = View.VISIBLE

        view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)?.let {
            it.outAnimation = slideOutToLeftAnim
            it.inAnimation = slideInFromRightAnim
            it.showNext()
        }
    }

    /**
     * Uses the reverse animations of the forward methods, so the panel leaves to the right and the
     * main panel enters from the left.
     */
    fun showPreviousPanel() {
        view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)?.let {
            it.outAnimation = slideOutToRightAnim
            it.inAnimation = slideInFromLeftAnim
            it.showPrevious()
        }
    }

    private val membersController = WebinarPermissionsListener(this)

    /**
     * Steps back only when the second panel is current and it holds chat-mode settings; sub-search
     * is left open.
     */
    private fun hideChatPanelIfVisible() {
        val vs = view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)
        val nextPanel = view?.findViewById<ConstraintLayout>(R.id.nextPanelContainer)
        val composer = view?.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode)
        if (nextPanel != null && vs?.currentView == nextPanel && composer?.visible == true) {
            showPreviousPanel()
        }
    }

    /**
     * Resolved from the root view on every read. It is null when there is no view or the root is
     * not a UserListMemberView, and then the save, restore and cancel calls below do nothing.
     */
    private val searchStateHelper: SearchStateHelper?
        get() = (view as? UserListMemberView)?.searchStateHelper

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        searchStateHelper?.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            searchStateHelper?.onRestoreInstanceState(it)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Any running search is cancelled once the fragment is no longer visible to the user.
        if (!this.userVisibleHint) {
            searchStateHelper?.cancelSearch()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            searchStateHelper?.cancelSearch()
        }
    }

    /**
     * True only when a helper exists and reports it is not in overlay state; with no helper the
     * result is false.
     */
    fun hasSearchState(): Boolean {
        return searchStateHelper?.isInOverlayState() == false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from creation, so events can arrive before or after the view exists; the
        // handlers therefore use null-safe view fields.
        EventBus.getDefault().register(this@UserListMeetingDialogFragment)
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate so the bus holds no reference after
        // destruction.
        EventBus.getDefault().unregister(this@UserListMeetingDialogFragment)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Reinstalled on every start with a new MemberBottomSheetListener.
        setTouchOutsizeInterceptListener (MemberBottomSheetListener (this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateCloseButtons()
    }

    override fun onResume() {
        super.onResume()
        // Re-read from the activity intent on every resume; when it equals 5 the list scrolls to
        // the top and the field resets to -1.
        pendingRouterAction = activity?.intent?.getIntExtra("scheme_router_action", -1) ?: -1
        if (pendingRouterAction == 5) {
            userListView?.scrollToPosition(0)
            pendingRouterAction = -1
        }
    }

    override fun isFullScreen(): Boolean =false

    /**
     * Closes both member menus so they do not stay open after the sheet goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        memberMenuDialogView?.dismiss()
        waitingMemberMenuDialogView?.dismiss()
    }
    /**
     * -1 means no router action is pending.
     */
    private var pendingRouterAction = -1
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserListMemberUpdateEvent(event: TypeCountEvent) {
        // Only events of type 0 update memberCount; other types are ignored.
        if (event.type == 0) {
            memberCount = event.count
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHostControlPanelHiddenEvent(event: VisibilityChangedEvent) {
        // Any value other than VISIBLE, whether INVISIBLE or GONE, hides the setting button and
        // backs out of an open chat-mode panel.
        if (event.visibility == View.VISIBLE) {
            settingButton?.visibility = View.VISIBLE
        } else {
            settingButton?.visibility = View.GONE

            hideChatPanelIfVisible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoSubSearchEvent(event: MeetingLocationEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "gotoSubSearchEvent: $event", null, "unknown_file", "unknown_method", 0)
        // Forwards the event's three location flags to showSubSearch unchanged.
        showSubSearch(event.getInMeeting(), event.getInWaitingRoom(), event.getInInviteList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openWaitingRoomEvent(event: WaitingRoomOpenEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "openWaitingRoomEvent: $event", null, "unknown_file", "unknown_method", 0)
        //有等候室，需要显示section
        needSectionHeader = event.getOpenWaitingRoom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSearchInput(event: ShowSearchInputEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showSearchInput: $event", null, "unknown_file", "unknown_method", 0)
        // Focus is requested before the keyboard is shown so the keyboard targets the search
        // field.
        searchInputView?.apply {
            visibility = View.VISIBLE
            requestSearchFocus()
            showKeyboard()
        }
        userListMemberView?.setContactsVisible(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactsInviteClick(event: ContactsInviteClickEvent) {
        // Forwards the click as a command to the member view's view model.
        userListMemberView?.viewModel?.handle(214306234)
    }

    override fun onWaitingMemberClick(item: Variant.Map) {
        // Opens the waiting-member menu for the tapped entry, which the waiting-room tab passes in
        // as a Variant.Map.
        userListMemberView?.showWaitingMenu(item)
    }
}
