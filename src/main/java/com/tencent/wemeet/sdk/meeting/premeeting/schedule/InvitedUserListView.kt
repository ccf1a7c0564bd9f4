/*
 * A constraint-layout view that lists the invitees of a meeting being scheduled and lets the user
 * add invitees or mark some for removal, bound to a stateful view model through MVVMView. The view
 * model pushes data into the VMProperty methods, which fill the two lists and hand invitee lists
 * to the fragment held in fragmentRef. submitInvitedUsers sends lists back to the view model.
 * editMode switches between normal and removal layouts, and it changes only in setEditMode.
 * Inflation must finish before any binding access, and setFragmentRef must follow, because most
 * methods return early without a fragment.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.binding.InvitedUserListBinding
import java.lang.ref.WeakReference

@WemeetModule(name = "app")
class InvitedUserListView : ConstraintLayout, View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Assigned in onFinishInflate, so any method that reaches it before inflation completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: InvitedUserListBinding
    /**
     * Every use goes through get(), so once the reference is cleared, header, empty text and
     * submission calls quietly do nothing.
     */
    private var fragmentRef: WeakReference<InviteListFragment>? = null
    /**
     * Read by showContacts, refreshHeader and handleBackPressed, and written only in setEditMode.
     */
    private var editMode = 0  // 0: 正常, 1: 移除模式

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Dispatches on the clicked view's id, and any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rightContainer -> showModifyInviteActionSheet()
            R.id.btDelMember -> confirmRemoveUsers()
        }
    }

    private fun updateEmptyText() {
        // user type 1: host, 2: member
        fragmentRef?.get()?.userType()?.let {
            binding.emptyText.setText(
                when (it) {
                    1 -> R.string.wm_no_invited_hosts
                    2 -> R.string.wm_no_invited_users
                    else -> R.string.wm_no_invited_users
                }
            )
        }
    }

    /**
     * Header title and empty text stay unset until this runs, because both return early while no
     * fragment is held.
     */
    fun setFragmentRef(fragment: InviteEditFragment) {
        this.fragmentRef = WeakReference(fragment)
        refreshHeader()
        updateEmptyText()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Uses bind rather than inflate because the children are already inflated from XML into
        // this view.
        binding = InvitedUserListBinding.bind(this)
        setupHeader()
        bindListeners()
    }

    private fun setupHeader() {
        binding.headerView.setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
    }

    /**
     * select_contact_list fills the main list, and tmp_select_contact_list is the pending removal
     * selection shown in inviteUserList and counted on the delete button.
     */
    @VMProperty(name = 560210)
    fun showContacts(newValue: Variant.Map) {

        // 更新列表
        val userList =
            ContactConverter.collectUsers(newValue["select_contact_list"].asList().copy())
        val selectUserList =
            ContactConverter.collectUsers(newValue["tmp_select_contact_list"].asList().copy())

        // While marking for removal, the fragment's invitees are left untouched, and
        // showFinalContactList submits the result instead.
        if (editMode == 0) {
            // 保存被邀请人数据
            fragmentRef?.get()?.submitInvitees(userList)
        }

        showInvitedList(userList)
        // This has no effect outside removal mode, because updateDeleteButton returns unless
        // inviteUserList is visible.
        updateDeleteButton(selectUserList)
    }

    @VMProperty(name = 560204)
    fun showFinalContactList(newValue: Variant.List) {
        // submitInvitees runs before setEditMode(0), which then reads getInvitees from the
        // fragment and resubmits it through submitInvitedUsers.
        val userList = ContactConverter.collectUsers(newValue)
        fragmentRef?.get()?.submitInvitees(userList)
        binding.inviteUserList.setData(emptyList())
        setEditMode(0)
    }

    @VMProperty(name = 560205)
    fun routerResult(newValue: Variant.Map) {
        val schemeUrl = newValue.getString("scheme_url")

        // Other scheme_url values are ignored.
        when (schemeUrl) {
            "wemeet://page/premeeting/schedule/add_invitee" -> {
                fragmentRef?.get()?.openInviteFragment()
            }

            "wemeet://page/premeeting/schedule/remove_invitee" -> {
                setEditMode(1)
                // Enter edit mode for removing contacts
            }
        }
    }

    private fun bindListeners() {
        binding.deleteButton.setOnClickListener(this)
        binding.headerView.setRightClickListener(this)

        binding.headerView.setLeftClickListener {
            fragmentRef?.get()?.goBack()
        }

        binding.userList.setUserItemListener(InvitedUsersListener(this))
        binding.inviteUserList.setUserItemListener(InvitedUserAddListener(this))
    }

    /**
     * Returns early without a fragment, and it always sends code 8 with an empty
     * tmp_select_contact_list alongside the copied list.
     */
    private fun submitInvitedUsers(userList: List<Variant.Map>) {
        val userType = fragmentRef?.get()?.userType() ?: return

        val tmpUserlist = Variant.newList()
        userList.forEach {
            tmpUserlist.add(it)
        }
        getViewModel().handle(
            8, Variant.ofMap(
                "user_type" to userType,
                "select_contact_type" to 1,
                "select_contact_list" to tmpUserlist,
                "tmp_select_contact_list" to Variant.newList(),
                "meeting_id" to InviteLauncher.meetingId
            )
        )
    }

    private fun showInvitedList(userList: List<Variant.Map>) {
        binding.userList.setData(userList)
        updateEmptyState(userList.size)
    }

    /**
     * For example, with three selected users the button text is wm_invite_del_button formatted
     * with 3.
     */
    private fun updateDeleteButton(selectedList: List<Variant.Map>) {
        if (binding.inviteUserList.visibility != View.VISIBLE) {
            return
        }
        val button = binding.deleteButton
        button.visibility = View.VISIBLE
        button.text =
            button.context.getString(R.string.wm_invite_del_button, selectedList.size)

        binding.inviteUserList.setData(selectedList)
    }

    /**
     * The right header button is clickable and shows its image only in normal mode. In normal mode
     * the title shows the fragment's invitee count, so four invitees give the member or host title
     * formatted with 4. User types other than 1 and 2 leave the title unchanged.
     */
    private fun refreshHeader() {
        val userType = fragmentRef?.get()?.userType() ?: return
        val normalMode = editMode == 0
        binding.headerView.setRightClickable(normalMode)
        binding.headerView.setRightImage(normalMode, R.drawable.wm_dot_more_normal)


        if (editMode == 1) {
            when (userType) {
                2 ->
                    binding.headerView.setMiddleText(R.string.wm_schedule_invitee_fragment_title_remove_invited_member)
                1 ->
                    binding.headerView.setMiddleText(R.string.wm_schedule_invitee_fragment_title_remove_invited_host)
            }

        } else if (editMode == 0) {
            val count = getInvitedUserCount()
            when (userType) {
                2 ->
                    binding.headerView.setMiddleText(
                        context.getString(
                            R.string.wm_schedule_invitee_fragment_title_invited_member,
                            count
                        )
                    )
                1 ->
                    binding.headerView.setMiddleText(
                        context.getString(
                            R.string.wm_schedule_invitee_fragment_title_invited_host,
                            count
                        )
                    )
            }
        }
    }

    /**
     * A count of zero or less hides the list and shows the empty text, and refreshHeader then
     * updates the count in the title.
     */
    private fun updateEmptyState(count: Int) {
        val isEmpty = count <= 0
        binding.userList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyText.visibility = if (isEmpty) View.VISIBLE else View.GONE
        refreshHeader()
    }

    private fun getInvitedUserCount(): Int {
        return fragmentRef?.get()?.getInvitees()?.size ?: 0
    }

    /**
     * The remove option is added only when the fragment holds invitees. The clicked index is sent
     * as an int with code 10, and the sheet is dismissed after any click.
     */
    private fun showModifyInviteActionSheet() {
        val userType = fragmentRef?.get()?.userType() ?: return

        val inviteTitle = when (userType) {
            2 ->
                R.string.wm_schedule_invitee_fragment_menu_invite_member
            1 ->
                R.string.wm_schedule_invitee_fragment_menu_invite_host
            else -> R.string.wm_schedule_invitee_fragment_menu_invite_member
        }

        // If showInView returns null, no sheet is shown.
        ActionSheetProvider.showInView(this)?.apply {
            addButton(inviteTitle, R.id.menu_invite)

            if (getInvitedUserCount() > 0) {
                addButton(R.string.wm_schedule_invitee_fragment_menu_remove, R.id.menu_remove)
            }

            addCancelButton(R.string.wm_cancel)

            setOnButtonClickListener { _, index, _ ->
                when (index) {
                    0 -> getViewModel().handle(
                        10,
                        Variant.ofInt(0)
                    )
                    1 -> getViewModel().handle(
                        10,
                        Variant.ofInt(1)
                    )
                }
                dismissAnimated()
            }
            showAnimated()
        }
    }

    /**
     * Mode 1 shows the selection list and delete button, and any other mode hides them. Every call
     * also resubmits the fragment's current invitees.
     */
    private fun setEditMode(mode: Int) {
        editMode = mode
        binding.userList.setEditMode(mode)
        binding.inviteUserList.visibility = if (1 == mode) View.VISIBLE else View.GONE
        binding.deleteButton.visibility = if (1 != mode) View.GONE else View.VISIBLE
        refreshHeader()
        fragmentRef?.get()?.getInvitees()?.let { submitInvitedUsers(it) }
    }

    private fun confirmRemoveUsers() {
        getViewModel().handle(9)
    }

    /**
     * Both steps are skipped when there is no fragment or it returns no invitee list.
     */
    fun refresh() {
        fragmentRef?.get()?.getInvitees()?.let {
            updateEmptyState(it.size)
            submitInvitedUsers(it)
        }
    }

    override val viewModelType: Int
        get() = 25

    /**
     * Returns true when back was consumed by leaving removal mode, and false so the caller handles
     * it otherwise.
     */
    fun handleBackPressed(): Boolean {
        return if (editMode == 1) {
            setEditMode(0)
            true
        } else {
            false
        }
    }
}
