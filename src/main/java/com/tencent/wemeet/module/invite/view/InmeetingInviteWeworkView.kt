/*
 * Hosts an invite screen that lists contacts and lets the user pick some, while a view model holds
 * the screen's state and decides what each action does. Taps are forwarded to the view model as
 * `handle` calls with resource ids, and the view model pushes data back through the `@VMProperty`
 * methods. `updateUiData` switches the screen between a start-invite state and a list state, and
 * `onSelectUserListChanged` fills the list. The session key and open user id stored by
 * `onWeworkAuthDataChange` are later passed to `pickContacts` in `onStartPickWeworkList`. The
 * picked contacts come back through `onContactPicked` and are sent on with
 * `inviteWeworkSendClick`.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.InmeetingInviteBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.impl.ContactSelectionListener
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.meeting.AvatarBorderView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@WemeetModule(name = "invite")
class InmeetingInviteWeworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    MVVMStatefulView, ContactSelectionListener {

    /**
     * Passing `this` as the parent attaches the inflated views at construction, so `init` and the
     * listeners in `onFinishInflate` can reach them through `binding`.
     */
    internal val binding = InmeetingInviteBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds only the contacts kept by `filterAppUsers`; its contents are replaced whole on each
     * list update.
     */
    private val contactAdapter: ListAdapter3<Variant.Map>

    /**
     * This and `weworkOpenUserId` start empty and are only set by `onWeworkAuthDataChange`;
     * `pickContacts` reads both, so that property must arrive before a pick starts.
     */
    private var weworkSessionKey = ""
    private var weworkOpenUserId = ""
    /**
     * Rewritten in two places: `onStartPickWeworkList` fills it with the pre-selected ids handed
     * to the picker, and `onContactPicked` fills it with the ids just chosen.
     */
    private val selectedOpenUserIds = ArrayList<String>()


    init {
        if (context != null) {
            setBackgroundColor(context.resources.getColor(R.color.wm_white))
        }

        contactAdapter = WeworkContactsAdapter(this)
        binding.inviteListView.adapter = contactAdapter

        binding.inviteListView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The id on this metadata is what binds this view to its view model.
     */
    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(R.id.inviteWeworkView)

    /**
     * Android calls `onFinishInflate` only when the view is inflated from XML, so a view built in
     * code would have no click listeners.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.btnInviteConfirm.setOnClickListener(this::onConfirmClick)

        // These three controls all send `inviteWeworkAuthClick`, so the view model alone decides
        // what each one leads to.
        binding.startInviteWeworkBtn.setOnClickListener(this::onStartInviteClick)

        binding.inviteWeworkBtnLayout.setOnClickListener(this::onInviteWeworkClick)

        binding.btnContinueInvite.setOnClickListener(this::onContinueInviteClick)

        binding.etSearch.setCallBack(WeworkSearchListener(this))

        binding.selectAll.setOnClickListener(this::onSelectAllClick)

        // The cancel text closes the host activity directly, without telling the view model.
        binding.inMeetingInviteWeworkHeaderView.tvLeft.setOnClickListener(this::onCancelClick)
    }

    private fun onConfirmClick(view: View) {
        viewModel.handle(
            R.id.inviteWeworkConfirmClick
        )
    }

    private fun onStartInviteClick(view: View) {
        viewModel.handle(R.id.inviteWeworkAuthClick)
    }

    private fun onInviteWeworkClick(view: View) {
        viewModel.handle(R.id.inviteWeworkAuthClick)
    }

    private fun onContinueInviteClick(view: View) {
        viewModel.handle(R.id.inviteWeworkAuthClick)
    }

    private fun onSelectAllClick(view: View) {
        viewModel.handle(
            R.id.inviteWeworkContactSelectAllClick
        )
    }

    private fun onCancelClick(view: View) {
        activity.finish()
    }

    /**
     * Each pair is read as (open user id, name) and kept in the order given. For example,
     * [("u1","Ann")] sends invite_list [{open_userid:"u1", name:"Ann"}] and leaves
     * `selectedOpenUserIds` as ["u1"]. An empty pick still sends an empty `invite_list`.
     */
    override fun onContactPicked(code: Int, contactList: List<Pair<String, String>>, selectedTicket: String) {
        selectedOpenUserIds.clear()
        val pbObjList = Variant.newList()
        contactList.forEach {
            val contact = Variant.newMap()
            contact["open_userid"] = it.first
            contact["name"] = it.second
            pbObjList.add(contact)
            selectedOpenUserIds.add(it.first)
        }

        val params = Variant.newMap()
        params["invite_list"] = pbObjList
        params["selected_ticket"] = selectedTicket

        "jdoe params = $params".log()
        viewModel.handle(
            R.id.inviteWeworkSendClick, params
        )
    }

    @VMProperty(
        name = R.id.prepareToActInviteWeworkInfo
    )
    /**
     * `getString` is called without a `has` check, so the view model is expected to supply both
     * keys.
     */
    fun onWeworkAuthDataChange(values: Variant.Map) {
        weworkSessionKey = values.getString("wework_session_key")
        weworkOpenUserId = values.getString("wework_open_userid")

        "jdoe key received = ${weworkSessionKey.isNotEmpty()}  openid = $weworkOpenUserId".log()
    }

    @VMProperty(
        name = R.id.externalRequestAuth
    )
    /**
     * Opens the contact picker for authorization; the auth code it returns is handed to the view
     * model under `inviteWeworkAuthResultParser` to be parsed.
     */
    fun onWeworkAuth() {
        "wework auth".log()
        LoginHelper.forView(this)
            .contactPicker()
            .onResult {
                viewModel.handle(
                    R.id.inviteWeworkAuthResultParser, Variant.ofMap(
                        "auth_code" to it.authCode
                    )
                )
            }
    }

    @VMProperty(
        name = R.id.prepareToActInviteSelectUserList
    )
    /**
     * The picker is started on `Dispatchers.Default`, and the loading dialog shown first is
     * dismissed in whichever callback fires. Each callback switches to `Dispatchers.Main` before
     * touching the activity or the view model. The view model gets one code through
     * `inviteWeworkAuthResult`: the error code on `onProgress`, `requestCodeAuthorize` on cancel,
     * and 0 on success.
     */
    fun onStartPickWeworkList(data: Variant.List) {
        selectedOpenUserIds.clear()
        data.forEach {
            selectedOpenUserIds.add(it.asString())
        }
        (activity as BaseActivity).showLoading()
        GlobalScope.launch(Dispatchers.Default) {
            LoginHelper.forView(this@InmeetingInviteWeworkView)
                .onProgress { errorCode ->
                    "fail".log()
                    GlobalScope.launch(Dispatchers.Main) {
                        (activity as BaseActivity).dismissLoading()
                        viewModel.handle(
                            R.id.inviteWeworkAuthResult, Variant.ofInt(errorCode)
                        )
                    }
                }
                .onCancel {
                    "cancel".log()
                    GlobalScope.launch(Dispatchers.Main) {
                        (activity as BaseActivity).dismissLoading()
                        viewModel.handle(
                            R.id.inviteWeworkAuthResult, Variant.ofInt(AuthConstants.requestCodeAuthorize)
                        )
                    }
                }
                .contactPicker()
                .pickContacts(weworkSessionKey, weworkOpenUserId, selectedOpenUserIds, this@InmeetingInviteWeworkView) {
                    "success".log()
                    GlobalScope.launch(Dispatchers.Main) {
                        (activity as BaseActivity).dismissLoading()
                        viewModel.handle(
                            R.id.inviteWeworkAuthResult, Variant.ofInt(0)
                        )
                    }
                }
        }
    }

    /**
     * Dismissing the loading dialog on ON_STOP means it is not left showing after the screen goes
     * to the background while a pick is still running; other events change nothing here.
     */
    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)

        when (event) {
            Lifecycle.Event.ON_STOP -> {
                (activity as BaseActivity).dismissLoading()
            }

            else -> {}
        }
    }

    /**
     * Keeps only entries that carry `app_uid`, each as a copy, in input order. For example,
     * [{app_uid:7, …}, {name:"x"}] yields a single item. An empty input gives an empty list.
     */
    fun filterAppUsers(list: Variant.List): ArrayList<Variant.Map> {
        val appUsers = ArrayList<Variant.Map>()
        list.forEach {
            val item = it.asMap()
            if (item.has("app_uid")) {
                appUsers.add(item.copy())
            }
        }

        return appUsers
    }

    @VMProperty(name = R.id.inviteWeworkSelectListChanged)
    fun onSelectUserListChanged(list: Variant.List) {
        "jdoe data = $list".log()

        val newList = filterAppUsers(list)
        contactAdapter.replaceItems(newList)
    }


    /**
     * Every change of `uiState` repaints the header, buttons, select-all box and empty tip from
     * the keys in `data`.
     */
    @VMProperty(name = R.id.uiState)
    fun updateUiData(data: Variant.Map) {
        "jdoe data = $data".log()
        binding.inMeetingInviteWeworkHeaderView.tvMiddleSub.text = data.getString("title")
        binding.inMeetingInviteWeworkHeaderView.tvLeft.text = data.getString("cancel_txt")
        binding.inMeetingInviteWeworkHeaderView.tvMiddleSub.visibility = View.VISIBLE

        // A missing key counts as false here and for `select_all_visible`, whereas a missing
        // `confirm_btn_enable` counts as true.
        val startInviteBtnVisible = if (data.has("start_invite_btn_visible")) {
            data.getBoolean("start_invite_btn_visible")
        } else {
            false
        }
        binding.inviteWeworkBtnLayout.visible = startInviteBtnVisible

        val selectAllVisible = if (data.has("select_all_visible")) {
            data.getBoolean("select_all_visible")
        } else {
            false
        }
        val selectAll = binding.selectAll
        selectAll.visible = selectAllVisible

        // 0 gives an enabled, unchecked box and 1 an enabled, checked box. State 2 only disables
        // the box and keeps its last checked state. Any other value leaves the box as it was.
        when (data.getInt("select_all_state")) {
            0 -> {
                selectAll.setEnabled(true)
                selectAll.setChecked(false)
            }

            1 -> {
                selectAll.setEnabled(true)
                selectAll.setChecked(true)
            }

            2 -> {
                selectAll.setEnabled(false)
            }
        }

        // In the start-invite state the empty tip always shows `empty_txt`, and search and both
        // bottom buttons are hidden. In the list state those controls return, and the tip shows
        // only when `search_empty_visible` is true.
        if (startInviteBtnVisible) {
            binding.startInviteWeworkBtn.text = data.getString("start_invite_btn_txt")
            binding.tvEmptyInviteListTip.text = data.getString("empty_txt")
            binding.tvEmptyInviteListTip.visible = true

            binding.btnContinueInvite.visible = false
            binding.btnInviteConfirm.visible = false
            binding.etSearch.visible = false
        } else {
            binding.btnContinueInvite.visible = true
            binding.btnInviteConfirm.visible = true
            binding.etSearch.visible = true

            selectAll.text = data.getString("select_all_txt")
            binding.btnContinueInvite.text = data.getString("continue_btn_txt")
            binding.btnInviteConfirm.text = data.getString("invite_btn_txt")

            // Unlike the flags above, this key is read without a `has` check.
            val searchTxtVisible = data.getBoolean("search_empty_visible")
            binding.tvEmptyInviteListTip.visible = searchTxtVisible

            if (searchTxtVisible) {
                val searchTxt = data.getString("search_empty_txt")
                binding.tvEmptyInviteListTip.text = searchTxt
            }
        }

        val btnEnable = if (data.has("confirm_btn_enable")) {
            data.getBoolean("confirm_btn_enable")
        } else {
            true
        }
        binding.btnInviteConfirm.setEnabled(btnEnable)
    }

    fun selectContact(item: Variant.Map) {
        viewModel.handle(
            R.id.inviteWeworkContactClick, item
        )
    }

    /**
     * Both the row body and the checkbox go through `onItemClicked` to `selectContact`, so either
     * tap sends the same `inviteWeworkContactClick` to the view model, and the new `select_state`
     * comes back in the next list update.
     */
    inner class ContactViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        private val avatarView: AvatarBorderView = itemView.findViewById(R.id.ivAvatar)
        private val selectBox: CheckBox = itemView.findViewById(R.id.cbSelected)
        private val nameView: TextView = itemView.findViewById(R.id.tvContactName)
        private val roleView: TextView = itemView.findViewById(R.id.tvRoleText)
        private val swipeContent: ConstraintLayout = itemView.findViewById(R.id.swipeContent)


        init {
            itemView.findViewById<View>(R.id.swipeContent).apply {
                setOnClickListener(this@ContactViewHolder::onSwipeContentClick)
            }

            itemView.findViewById<View>(R.id.cbSelected).apply {
                setOnClickListener(this@ContactViewHolder::onSelectBoxClick)
            }
        }

        override fun onBind(position: Int, item: Variant.Map) {
            bindContent(position, item)
        }

        override fun onClick(position: Int, item: Variant.Map) {
            onItemClicked(position, item)
        }

        private fun onSwipeContentClick(view: View) {
            // `adapterPosition` is negative when the holder has no bound position (for example
            // during removal), so the range check stops a stale tap from reading past the list.
            val pos = adapterPosition
            if (pos >= 0 && pos < contactAdapter.itemCount) {
                onItemClicked(pos, contactAdapter.getItem(pos))
            }
        }

        private fun onSelectBoxClick(view: View) {
            val pos = adapterPosition
            if (pos >= 0 && pos < contactAdapter.itemCount) {
                onItemClicked(pos, contactAdapter.getItem(pos))
            }
        }

        fun onItemClicked(position: Int, item: Variant.Map) {
            "jdoe pos = $position item = $item".log()
            selectContact(item)
        }

        /**
         * Every part of the row is set on every bind, so a recycled holder keeps nothing from its
         * previous item.
         */
        protected fun bindContent(position: Int, item: Variant.Map) {
            avatarView.setBorderColor(R.color.wm_white)
            val roleText = item.getString("role_text")

            roleView.visible = roleText.isNotEmpty()
            roleView.text = roleText
            nameView.text = item.getString("local_name")

            // set vertical bias of tvContactName by roleView's visibility
            ConstraintSet().apply {
                clone(swipeContent)
                // With a role line showing, a bias of 0.2 moves the name toward the top of the row
                // to leave room below it; with no role text, 0.5 centers the name.
                setVerticalBias(R.id.tvContactName, if (roleView.visible) 0.2f else 0.5f)
                applyTo(swipeContent)
            }

            avatarView.setUser(item)
            selectBox.visibility = View.VISIBLE

            // Uses the same 0/1/2 mapping as the select-all box: enabled and unchecked, enabled
            // and checked, disabled with the checked state unchanged.
            val selectState = item.getInt("select_state")
            when (selectState) {
                0 -> {
                    selectBox.setEnabled(true)
                    selectBox.setChecked(false)
                }

                1 -> {
                    selectBox.setEnabled(true)
                    selectBox.setChecked(true)
                }

                2 -> {
                    selectBox.setEnabled(false)
                }
            }
        }
    }
}

// LEVEL_INFO log with the default tag
private fun String.log() {
    // Every `log()` call in this view goes through here with the same info level and default tag.
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, this, null, "unknown_file", "unknown_method", 0)
}
