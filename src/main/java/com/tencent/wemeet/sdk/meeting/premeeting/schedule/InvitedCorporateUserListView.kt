/*
 * Shows the corporate users invited to a scheduled meeting in a ConstraintLayout and lets the user
 * search, select, delete and add more of them. Each user action goes to a StatefulViewModel as a
 * numbered command. setup must run first: it stores the page parameters and a weak reference to
 * the owning fragment, then wires the listeners. update() sends the fragment's invitees to the
 * view model, which answers through the VMProperty methods; these redraw the list, header, buttons
 * and select-all box, and can pass a commit list back to the fragment. selectedOpenIds is filled
 * by the view model, by list items and by picked contacts, and is passed to the contact picker.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.impl.ContactSelectionListener
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.binding.InvitedCorporateUserListBinding
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleCorporateInvitedListView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.WeakReference

@WemeetModule(name = "app")
class InvitedCorporateUserListView : ConstraintLayout, View.OnClickListener,
    MVVMView<StatefulViewModel>, ContactSelectionListener, ScheduleCorporateInvitedListView.UserItemListener {

    /**
     * The binding is inflated with this view as root while the object is built, so the child views
     * exist under every constructor before setup is called.
     */
    val binding: InvitedCorporateUserListBinding =
        InvitedCorporateUserListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * A weak reference keeps this view from holding the fragment alive. Every use goes through
     * get() and skips its work once the fragment has been collected.
     */
    private var fragmentRef: WeakReference<InviteListFragment>? = null
    private var editMode: Boolean = false // 编辑模式
    /**
     * Stays at 2 until setup replaces it. update() sends it as "page_type".
     */
    private var pageType: Int = 2
    /**
     * Open ids of the contacts currently chosen, given to the contact picker as its preselection.
     */
    private val selectedOpenIds = arrayListOf<String>()
    /**
     * Chooses between the "nothing found" text and the empty-list tip in updateEmptyState.
     */
    private var hasSearchText: Boolean = false
    private var inviteKey = ""
    private var userId = ""

    override val viewModelType: Int
        get() = 100

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Must be called before the view is used. Each call registers another SearchTextWatcher,
     * because addTextChangedListener adds a watcher rather than replacing one.
     */
    fun setup(fragment: InviteListFragment, pageType: Int, key: String, useId: String, editMode: Boolean) {
        this.pageType = pageType
        this.inviteKey = key
        this.userId = useId
        this.editMode = editMode
        fragmentRef = WeakReference(fragment)
        initListeners()
    }

    private fun hideKeyboard() {
        // The input method service is looked up through the search box's context, and the keyboard
        // is closed for that box's window token with no flags.
        val imm = binding.searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
    }

    private fun updateEmptyText() {
        // If the fragment is gone, the return leaves the tip unchanged. A userType of 1 picks the
        // host text, and any other value, 2 included, picks the member text.
        when (fragmentRef?.get()?.userType() ?: return) {
            1 -> binding.emptyInviteListTip.setText(R.string.wm_no_invited_corporate_host)
            2 -> binding.emptyInviteListTip.setText(R.string.wm_no_invited_corporate_member)
            else -> binding.emptyInviteListTip.setText(R.string.wm_no_invited_corporate_member)
        }
    }

    private fun initListeners() {
        updateEmptyText()
        // The search box is shown only in edit mode.
        binding.searchContainer.visibility = if (editMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.inviteListView.setUserItemListener(this)
        // The header's left button either clears the search or goes back, as decided in
        // onClearClicked.
        binding.headerView.leftLayout.setOnClickListener {
            onClearClicked(this, it)
        }
        binding.deleteButton.setOnClickListener(this)
        binding.continueInviteButton.setOnClickListener(this)
        binding.selectAllCheckBox.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.searchInput.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onSearchFocusChanged(this, v, hasFocus)
        }
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
    }

    private fun updateInviteHeader(map: Variant.Map) {
        // When "invite_limited" is present, the subtitle is shown with its own colour and the
        // title is set too. Without that key the subtitle is hidden and the title is left for the
        // next check.
        if (map.has("invite_limited")) {
            binding.headerView.middleSubText.text = map.getString("invite_limited")
            binding.headerView.middleSubText.setTextColor(
                map.getString("invite_limited_color").toColorOrDefault()
            )
            binding.headerView.middleSubText.visibility = View.VISIBLE

            binding.headerView.middleText.text = map.getString("invite_title_count")
            binding.headerView.middleText.setTextColor(
                map.getString("invite_title_count_color").toColorOrDefault()
            )
        } else {
            binding.headerView.middleSubText.visibility = View.GONE
        }

        // This is the only place that makes the title visible. If the key is missing, the title
        // keeps its last text and visibility.
        if (map.has("invite_title_count")) {
            binding.headerView.middleText.text = map.getString("invite_title_count")
            binding.headerView.middleText.setTextColor(
                map.getString("invite_title_count_color").toColorOrDefault()
            )
            binding.headerView.middleText.visibility = View.VISIBLE
        }
    }

    private fun updateDeleteButton(map: Variant.Map) {
        binding.deleteButton.apply {
            text = map.getString("delete_button_text")
            isEnabled = map.getBoolean("delete_button_enable")
        }
    }

    private fun updateInviteButton(map: Variant.Map) {
        binding.continueInviteButton.apply {
            isEnabled = map.getBoolean("invite_button_enable")
            text = map.getString("invite_button_text")
        }
    }

    private fun updateSelectAllCheckBox(map: Variant.Map) {
        binding.selectAllCheckBox.apply {
            // 0 gives unchecked and enabled, 1 gives unchecked and disabled, 2 gives checked and
            // enabled. Any other value leaves the box as it was.
            when (map.getInt("select_all_status")) {
                0 -> {
                    isChecked = false
                    isEnabled = true
                }
                1 -> {
                    isChecked = false
                    isEnabled = false
                }
                2 -> {
                    isChecked = true
                    isEnabled = true
                }
            }
        }
    }

    private fun updateEditMode() {
        // The list view takes edit mode as an int: 1 for edit, 0 for view.
        binding.inviteListView.setEditMode(if (editMode) {
            1
        } else {
            0
        })
    }

    /**
     * Empty text hides the clear button and clears hasSearchText, but the empty string is still
     * sent with command 4, so clearing the box also issues a search.
     */
    private fun searchUsers(text: String) {
        val noText = text.isEmpty()
        binding.clearButton.visibility = if (noText) View.GONE else View.VISIBLE
        hasSearchText = text.isNotEmpty()
        getViewModel().handle(4, Variant.ofMap("search_text" to text))
    }

    @VMProperty(name = 560100)
    fun updateUserList(newValue: Variant.Map) {
        // Load state is applied before the list. The list step reads hasSearchText to choose its
        // empty tip.
        updateLoadState(newValue)
        // "invite_list_array" is read without a has() check, unlike the optional keys below.
        onUserListUpdated(InviteListConverter.toMapList(newValue.get("invite_list_array").asList()))
        updateInviteHeader(newValue)
        updateDeleteButton(newValue)
        updateInviteButton(newValue)
        updateSelectAllCheckBox(newValue)
        // If the view model includes a commit list, it is converted and handed to the fragment
        // through submitInvitees.
        if (newValue.has("commit_list_array")) {
            val commitList = InviteListConverter.toMapList(newValue.get("commit_list_array").asList())
            fragmentRef?.get()?.submitInvitees(commitList)
        }
    }

    @VMProperty(name = 560101)
    fun updateUserOpenIdList(newValue: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "wework receive selected open ids from vm , size = ${newValue.sizeDeprecated()}",
            null, "unknown_file", "unknown_method", 0)
        // Clears the set and refills it, so the view model's list replaces any earlier selection.
        selectedOpenIds.clear()
        for (i in newValue.indices) {
            selectedOpenIds.add(newValue.get(i).asString())
        }
    }

    fun updateLoadState(newValue: Variant.Map) {
        // Each of the three keys is applied only when present. A missing key leaves the list
        // view's previous state as it was.
        if (newValue.has("load_fail")) {
            val failed = newValue.getBoolean("load_fail")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InvitedListViewload_fail = $failed",
                null, "unknown_file", "unknown_method", 0)
            binding.inviteListView.setShowMoreText(failed)
        }
        if (newValue.has("has_more")) {
            val hasMore = newValue.getBoolean("has_more")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InvitedListViewhasMore = $hasMore",
                null, "unknown_file", "unknown_method", 0)
            binding.inviteListView.setHasMore(hasMore)
        }
        if (newValue.has("load_more_text")) {
            val text = newValue.getString("load_more_text")
            binding.inviteListView.setMoreText(text)
        }
    }

    fun update() {
        // Does nothing if the fragment is gone or getInvitees returns null. Otherwise each invitee
        // is copied into a Variant list and sent with command 1, together with user_type and
        // page_type.
        val fragment = fragmentRef?.get() ?: return
        val list = fragment.getInvitees() ?: return
        val params = Variant.newMap()
        params.set("user_type", fragment.userType())
        params.set("page_type", pageType)
        val inviteList: Variant.List = Variant.newList()
        for (item in list) {
            inviteList.add(item)
        }
        params.set("invite_list_array", inviteList)
        getViewModel().handle(1, params)
    }

    private fun onUserListUpdated(data: List<Variant.Map>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ScheduleInviteUserListView onUserListUpdate=${data.size}",
            null, "unknown_file", "unknown_method", 0)
        binding.inviteListView.setData(data)
        // Appends every "selected_openid" found in the new items to selectedOpenIds without
        // clearing it first.
        data.forEach {
            if (it.has("selected_openid")) {
                selectedOpenIds.add(it.getString("selected_openid"))
            }
        }
        updateEmptyState(data.size)
        updateEditMode()
    }

    private fun updateEmptyState(size: Int) {
        // For example, size 0 with search text hides the list and the empty tip and shows the
        // "nothing found" text. Size 0 without search text shows the empty tip instead.
        val empty = size <= 0
        binding.inviteListView.visibility = if (empty) GONE else VISIBLE
        if (hasSearchText) {
            binding.emptyInviteListTip.visibility = View.GONE
            binding.noFindNumberText.visibility = if (empty) VISIBLE else GONE
        } else {
            binding.emptyInviteListTip.visibility = if (empty) VISIBLE else GONE
            binding.noFindNumberText.visibility = GONE
        }
    }

    override fun onLoadMore() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InvitedListView onLoadMore meeting id = ${InviteLauncher.meetingId}",
            null, "unknown_file", "unknown_method", 0)
        // Asks for the next page with command 14, keyed by InviteLauncher.meetingId.
        getViewModel().handle(14, Variant.ofInteger(InviteLauncher.meetingId))
    }

    override fun onSelect(item: Variant.Map) {
        // Selecting and deselecting an item pass its map unchanged as commands 5 and 6. The view
        // model keeps the selection.
        getViewModel().handle(5, item)
    }

    override fun onDeselect(item: Variant.Map) {
        getViewModel().handle(6, item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnDelete -> {
                deleteSelectedUsers()
            }
            R.id.btnContinueInvite -> {
                addInviteUser()
            }
            R.id.btnClear -> {
                binding.searchInput.setText("")
                hideKeyboard()
            }
            R.id.selectAll -> {
                // CompoundButton toggles its checked state before the click listener runs, so
                // isChecked is already the new state. Checked sends 7 and unchecked sends 8.
                if (binding.selectAllCheckBox.isChecked) {
                    getViewModel().handle(7, Variant.newMap())
                } else {
                    getViewModel().handle(8, Variant.newMap())
                }
            }
        }
    }

    private fun addInviteUser() {
        // Command 9 is sent before the picker opens. Progress values, a cancel (as
        // AuthConstants.requestCodeAuthorize) and completion (as 0) are all reported as command
        // 10. The picked contacts return through onContactPicked, because this view is passed as
        // the listener.
        getViewModel().handle(9, Variant.ofMap())
        LoginHelper.forView(this)
            .onProgress {
                getViewModel().handle(10, Variant.ofInt(it))
            }
            .onCancel {
                getViewModel().handle(10, Variant.ofInt(AuthConstants.requestCodeAuthorize))
            }
            .contactPicker()
            .pickContacts(inviteKey, userId, selectedOpenIds, this) { _ ->
                getViewModel().handle(10, Variant.ofInt(0))
            }
    }

    override fun onContactPicked(requestCode: Int, contactList: List<Pair<String, String>>, selectedTicket: String) {
        // A non-empty result replaces selectedOpenIds with the picked ids. An empty result shows
        // the denial toast only when requestCode equals AuthConstants.platformId, and any other
        // empty result is ignored.
        if (contactList.isNotEmpty()) {
            selectedOpenIds.clear()
            val list = Variant.newList()
            // lastIndex makes 0..size cover every contact. For example, 3 contacts give indices
            // 0..2, and an empty list never reaches this branch.
            val size = contactList.lastIndex
            for (index in 0..size) {
                val item = Variant.ofMap(
                    "open_userid" to contactList[index].first,
                    "name" to contactList[index].second
                )
                list.add(item)
                selectedOpenIds.add(contactList[index].first)
            }
            // Sends the invitees as maps of open_userid and name, with the picker's
            // selected_ticket, as command 3.
            getViewModel().handle(3, Variant.newMap().also {
                it.set("invite_list", list)
                it.set("selected_ticket", selectedTicket)
            })
        } else if (requestCode == AuthConstants.platformId) {
            (getActivity() as BaseActivity).showToast(R.string.wm_auth_denied_by_user)
        }
    }

    private fun deleteSelectedUsers() {
        // Sends command 2 with an empty map, since the view model already knows which users are
        // selected.
        getViewModel().handle(2, Variant.newMap())
    }

    companion object {
        // Called by the search box text watcher with the current search text.
        @JvmStatic
        fun onSearchTextChanged(owner: InvitedCorporateUserListView, s: String) {
            owner.searchUsers(s)
        }

        private fun onClearClicked(owner: InvitedCorporateUserListView, v: View) {
            // With an empty search box the header button asks the fragment to go back. Otherwise
            // it clears the text and closes the keyboard.
            if (owner.binding.searchInput.text.isEmpty()) {
                owner.fragmentRef?.get()?.goBack()
            } else {
                owner.binding.searchInput.setText("")
                owner.hideKeyboard()
            }
        }

        private fun onSearchFocusChanged(owner: InvitedCorporateUserListView, v: View?, hasFocus: Boolean) {
            // Only gaining focus is reported, as command 4 with "first_focus" set to true. Losing
            // focus sends nothing.
            if (hasFocus) {
                owner.getViewModel().handle(4, Variant.ofMap(
                    "first_focus" to true
                ))
            }
        }
    }
}
