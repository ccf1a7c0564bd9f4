/*
 * Drives a contact search screen for picking invitees. It has a search box, a recent-contacts
 * list, a search-result list, and a strip of already-picked contacts with an add button. Text
 * changes reach applySearchQuery through the companion functions; it sets a view state and sends a
 * query to the view model. View-model properties then fill the lists, and updateListVisibility
 * maps each of five view states to a fixed set of shown and hidden children. The owning
 * InviteListFragment is held weakly and receives the final contact list. EventBus registration
 * follows view-model attach and detach.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.binding.InviteSearchUserListBinding
import com.tencent.wemeet.sdk.event.ActiveStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

@Suppress("LeakingThis")
@WemeetModule(name = "app")
class InviteSearchUserListView : ConstraintLayout, View.OnClickListener, MVVMView<StatefulViewModel> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Initialised during construction whichever constructor runs, so every later member can rely
     * on binding being set.
     */
    val binding = InviteSearchUserListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Held weakly so this view does not keep the fragment alive. Every use goes through get(), and
     * nothing happens before setFragmentRef is called or after the fragment is collected.
     */
    private var fragmentRef: WeakReference<InviteListFragment>? = null
    private var placeholderText = ""
    private var hintText = ""
    /**
     * Always one of the VIEW_STATE_* constants. It is only turned into visibility by
     * updateListVisibility.
     */
    private var viewState = VIEW_STATE_SHOW_EMPTY
    /**
     * Remembers whether the last recent-contacts update was non-empty. When search ends, this
     * decides between the recent list and the empty placeholder.
     */
    private var hasRecentUserList = false
    /**
     * Mirrors the last ActiveStateEvent. While true, recent-list updates still refresh the items
     * but leave viewState alone.
     */
    private var isInviteMode = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    /**
     * The title depends on the fragment's userType, so it is refreshed as soon as the fragment is
     * known.
     */
    fun setFragmentRef(fragment: InviteListFragment) {
        this.fragmentRef = WeakReference(fragment)
        updateTitle()
    }

    fun initViews() {
        binding.headerView.apply {
            setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            setLeftClickListener { _ ->
                hideSoftKeyboard()
                fragmentRef?.get()?.goBack()
            }
        }

        binding.addMemberButton.apply {
            setOnClickListener(this@InviteSearchUserListView)
        }

        binding.searchInput.apply {
            addTextChangedListener(InviteSearchTextWatcher(this@InviteSearchUserListView))
        }

        binding.clearButton.apply {
            setOnClickListener(this@InviteSearchUserListView)
        }

        binding.memberSearchList.apply {
            setOnClickListener(this@InviteSearchUserListView)
            addOnScrollListener(InviteSearchScrollListener(this@InviteSearchUserListView))
        }

        binding.emptyMemberSearchText.apply {
            setOnClickListener(this@InviteSearchUserListView)
        }

        // Starts in the empty state with the picked strip and add button hidden, since the count
        // is 0.
        updateListVisibility()
        updateAddButton(0)
    }

    @VMProperty(name = 560204)
    fun finalContactList(newValue: Variant.List) {
        // Converts the list, hands it to the fragment and navigates back. Nothing happens if the
        // fragment is gone.
        fragmentRef?.get()?.apply {
            val list = ContactConverter.collectUsers(newValue.copy())
            submitInvitees(list)
            goBack()
        }
    }

    @VMProperty(name = 560202)
    fun queryHintSearchContacts(text: String) {
        hintText = text
    }

    @VMProperty(name = 560203)
    fun queryPlaceholderContactsList(text: String) {
        placeholderText = text
    }

    @VMProperty(name = 560208)
    fun showQueryNone(value: String) {
        binding.emptyMemberSearchText.text = value
        // The empty list moves the state to SEARCH_NONE, which shows emptyMemberSearchText with
        // the text just written.
        showContactList(listOf())
    }

    @VMProperty(name = 560209)
    fun queryContactList(newValue: Variant.List) {
        binding.searchInput.text.toString().apply {
            // Results arriving while the box is empty are dropped, for example those of the empty
            // query sent from initSearchView or of a query the user has since cleared. This keeps
            // them from replacing the current state.
            if (isEmpty()) {
                return
            }

            val list = ContactConverter.collectUsers(newValue.copy())
            showContactList(list)
        }
    }

    @VMProperty(name = 560207)
    fun onRecentUserListUpdate(list: Variant.List) {
        val contacts = ContactConverter.collectUsers(list.copy())
        // Example: a list of 2 contacts outside invite mode gives RECENT_LIST with
        // hasRecentUserList true, and an empty list gives EMPTY. In invite mode neither field
        // changes.
        if (!isInviteMode) {
            if (contacts.isNotEmpty()) {
                viewState = VIEW_STATE_SHOW_RECENT_LIST
                hasRecentUserList = true
            } else {
                viewState = VIEW_STATE_SHOW_EMPTY
                hasRecentUserList = false
            }
        }
        updateListVisibility()
        binding.latestContactList.setItems(contacts)
    }

    @VMProperty(name = 560210)
    fun onInvitingListUpdate(newValue: Variant.Map) {
        // Only the tmp_select_contact_list entry is read. Its size drives the add button, so 3
        // contacts show the strip and label the button with 3, while 0 hides both.
        val list = newValue.get("tmp_select_contact_list")
            .asList()
            .copy()
        val contacts = ContactConverter.collectUsers(list)
        updateAddButton(contacts.size)
        binding.invitingMemberList.setData(contacts)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btAddMember -> {
                hideSoftKeyboard()
                getViewModel().handle(9)
            }
            // Tapping the result list or the empty-result text ends the search. The query is
            // cleared, and the screen returns to the recent list or the empty placeholder
            // depending on hasRecentUserList.
            R.id.rvMemberListSearch, R.id.tvEmptyMemberListSearch -> {
                hideSoftKeyboard()
                binding.searchInput.setText("")
                viewState = if (hasRecentUserList) {
                    VIEW_STATE_SHOW_RECENT_LIST
                } else {
                    VIEW_STATE_SHOW_EMPTY
                }
                updateListVisibility()
            }
            R.id.btnClear -> {
                // Only the text is cleared here; viewState is not touched in this branch.
                binding.searchInput.setText("")
            }
        }
    }

    /**
     * An empty query hides the clear button, shows the blank RECENT_EMPTY state and sends
     * handle(11). A non-empty query switches to SEARCH_LIST before any results arrive and sends
     * the query with type, mode and scene all set to 0.
     */
    private fun applySearchQuery(query: String) {
        if (query.isEmpty()) {
            binding.memberSearchList.setItems(listOf())
            binding.clearButton.visibility = View.GONE
            viewState = VIEW_STATE_SHOW_RECENT_EMPTY
            updateListVisibility()
            getViewModel().handle(11)
        } else {
            binding.clearButton.visibility = View.VISIBLE
            viewState = VIEW_STATE_SHOW_SEARCH_LIST
            updateListVisibility()
            getViewModel().handle(
                1,
                Variant.CREATOR.ofMap(
                    "query_key" to query,
                    "query_type" to 0,
                    "query_mode" to 0,
                    "scene" to 0,
                )
            )
        }
    }

    private fun showContactList(list: List<Variant.Map>) {
        // A non-empty result shows the list, and an empty one gives SEARCH_NONE. Visibility is
        // updated before the items are set.
        viewState = if (list.isNotEmpty()) {
            VIEW_STATE_SHOW_SEARCH_LIST
        } else {
            VIEW_STATE_SHOW_SEARCH_NONE
        }
        updateListVisibility()
        binding.memberSearchList.setItems(list)
    }

    /**
     * Each state fixes all five children. EMPTY shows only the empty-recent text, RECENT_LIST
     * shows the recent title and list, both RECENT_EMPTY and SEARCH_NONE show only the
     * empty-search text, and SEARCH_LIST shows only the result list. Any other value changes
     * nothing.
     */
    private fun updateListVisibility() {
        when (viewState) {
            VIEW_STATE_SHOW_EMPTY -> {
                binding.latestContactText.visibility = View.GONE
                binding.latestContactList.visibility = View.GONE
                binding.emptyLatestContactText.visibility = View.VISIBLE
                binding.memberSearchList.visibility = View.GONE
                binding.emptyMemberSearchText.visibility = View.GONE
            }
            VIEW_STATE_SHOW_RECENT_LIST -> {
                binding.latestContactText.visibility = View.VISIBLE
                binding.latestContactList.visibility = View.VISIBLE
                binding.emptyLatestContactText.visibility = View.GONE
                binding.memberSearchList.visibility = View.GONE
                binding.emptyMemberSearchText.visibility = View.GONE
            }
            VIEW_STATE_SHOW_RECENT_EMPTY -> {
                binding.latestContactText.visibility = View.GONE
                binding.latestContactList.visibility = View.GONE
                binding.emptyLatestContactText.visibility = View.GONE
                binding.memberSearchList.visibility = View.GONE
                binding.emptyMemberSearchText.visibility = View.VISIBLE
                // RECENT_EMPTY blanks the text so an earlier no-result message is not shown.
                // SEARCH_NONE keeps whatever showQueryNone wrote.
                binding.emptyMemberSearchText.text = ""
            }
            VIEW_STATE_SHOW_SEARCH_NONE -> {
                binding.latestContactText.visibility = View.GONE
                binding.latestContactList.visibility = View.GONE
                binding.emptyLatestContactText.visibility = View.GONE
                binding.memberSearchList.visibility = View.GONE
                binding.emptyMemberSearchText.visibility = View.VISIBLE
            }
            VIEW_STATE_SHOW_SEARCH_LIST -> {
                binding.latestContactText.visibility = View.GONE
                binding.latestContactList.visibility = View.GONE
                binding.emptyLatestContactText.visibility = View.GONE
                binding.memberSearchList.visibility = View.VISIBLE
                binding.emptyMemberSearchText.visibility = View.GONE
            }
        }
    }

    private fun updateAddButton(listCount: Int) {
        // Any positive count shows both the picked strip and the button; the count is also
        // formatted into the button label.
        val flag = listCount > 0
        binding.invitingMemberList.visibility = if (flag) View.VISIBLE else View.GONE
        binding.addMemberButton.visibility = if (flag) View.VISIBLE else View.GONE
        binding.addMemberButton.text = context?.getString(R.string.wm_invite_add_button, listCount)
    }

    private fun initSearchView() {
        // The hint is applied only here, so it uses whatever hintText property 560202 had set by
        // attach time.
        binding.searchInput.hint = hintText
        binding.memberSearchList.setOnItemClickListener(InviteSearchSelectListener(this))
        binding.latestContactList.setOnItemClickListener(InviteSearchDeselectListener(this))
        binding.invitingMemberList.setUserItemListener(InviteSearchAddListener(this))
        // Sends an initial query with an empty key. Its contact-list results are dropped by
        // queryContactList while the box is still empty.
        getViewModel().handle(
            1,
            Variant.CREATOR.ofMap(
                "query_key" to "",
                "query_type" to 0,
                "query_mode" to 0,
                "scene" to 0,
            )
        )
    }

    fun sendSelectedContacts() {
        // Does nothing if the fragment is gone or has no invitees. Otherwise it sends the picked
        // contacts together with an empty temporary selection list.
        fragmentRef?.get()?.apply {
            val userType = userType()
            val contactList = getInvitees() ?: return
            val selectContactList = contactList.toVariantList()
            this@InviteSearchUserListView.getViewModel().handle(
                8,
                Variant.CREATOR.ofMap(
                    "user_type" to userType,
                    "select_contact_type" to 0,
                    "select_contact_list" to selectContactList,
                    "tmp_select_contact_list" to Variant.CREATOR.newList()
                )
            )
        }
    }

    private fun hideSoftKeyboard() {
        val imm = binding.searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
    }

    private fun clearSearchText() {
        binding.searchInput.setText(null)
    }

    private fun updateTitle() {
        // userType 1 and 2 pick the host and member titles. Any other value, or a missing
        // fragment, leaves the header as it is.
        val userType = fragmentRef?.get()?.userType() ?: return
        if (userType == 1) {
            binding.headerView.setMiddleText(R.string.wm_schedule_invitee_fragment_title_search_host)
        } else if (userType == 2) {
            binding.headerView.setMiddleText(R.string.wm_schedule_invitee_fragment_title_search_member)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToInviteUserListEvent(event: ActiveStateEvent) {
        // Activation always shows the blank RECENT_EMPTY state. On deactivation, a non-empty
        // search box keeps the current search state; otherwise the recent list or the empty
        // placeholder returns.
        isInviteMode = event.getActive()
        if (event.getActive()) {
            viewState = VIEW_STATE_SHOW_RECENT_EMPTY
            updateListVisibility()
        } else {
            val length = binding.searchInput.text.toString().length
            if (length != 0) {
                return
            }
            viewState = if (hasRecentUserList) {
                VIEW_STATE_SHOW_RECENT_LIST
            } else {
                VIEW_STATE_SHOW_EMPTY
            }
            updateListVisibility()
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Attach and detach must alternate, since EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this)
        initSearchView()
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    override val viewModelType: Int
        get() = 25

    companion object {
        private const val VIEW_STATE_SHOW_EMPTY = 1
        private const val VIEW_STATE_SHOW_RECENT_LIST = 2
        private const val VIEW_STATE_SHOW_RECENT_EMPTY = 3
        private const val VIEW_STATE_SHOW_SEARCH_NONE = 4
        private const val VIEW_STATE_SHOW_SEARCH_LIST = 5

        /**
         * These companion functions let the text watcher and listener classes reach private
         * members of a given view.
         */
        fun onSearchTextChanged(view: InviteSearchUserListView, query: String) = view.applySearchQuery(query)

        fun hideKeyboardOf(view: InviteSearchUserListView) = view.hideSoftKeyboard()

        fun clearSearchTextOf(view: InviteSearchUserListView) = view.clearSearchText()

        private fun List<Variant.Map>.toVariantList(): Variant.List {
            // Adds each map in order to a new Variant list, which leaves the source list
            // untouched.
            val list = Variant.CREATOR.newList()
            for (item in this) {
                list.add(item)
            }
            return list
        }
    }
}
