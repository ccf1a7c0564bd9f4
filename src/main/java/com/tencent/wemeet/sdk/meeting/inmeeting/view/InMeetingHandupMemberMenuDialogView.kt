/*
 * Shows a member action menu whose items come from the view model as two parallel lists, one of
 * action codes and one of labels, and rebuilds the menu whenever either list changes. Each code is
 * turned into an item with an icon and a section group taken from two lookup tables filled in
 * init, and the kick-out item is put in a section of its own. Setting userInfo stores the target
 * user's id and sends the info to the view model; onViewModelAttached sends it again when the info
 * was set before attachment. A menu click records the action code and reports it to the view model
 * together with the enabled flag and the user info. The view model can also close the menu, open a
 * nickname editor, or start the violation-report screen.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseIntArray
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.ReportViolationActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class InMeetingHandupMemberMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MemberMenuDialogView(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    override val viewModelType = 181
    /**
     * Set on every menu click and read by dismiss(); it starts at 0 until the first click.
     */
    private var lastAction = INVALID_ACTION_CODE

    var clickedId: String? = null

    private var textList: Variant.List? = null

    private var actionList: Variant.List? = null

    @VMProperty(name = 591830)
    fun onHideMenu(show: Boolean) {
        if (show) {
            dismiss()
        }
    }

    private var nicknameDialog: UsernameEditDialogV2? = null

    @VMProperty(name = 476255)
    fun showNicknameInputDialog(nickname: String) {
        // Any earlier editor is closed first, so at most one nickname dialog is tracked at a time.
        nicknameDialog?.dismiss()
        val dialog = UsernameEditDialogV2(context)
        nicknameDialog = dialog
        dialog.run {
            initialValue(nickname)
            inputCallback(object : UsernameEditDialogV2.InputCallback {
                override fun onConfirm(text: String) {
                    // The typed text is sent under "nick_name" before the dialog closes itself.
                    viewModel.handle(BusKey.AV_ROSTER_RENAME, Variant.ofMap("nick_name" to text))
                    dialog.dismiss()
                }
            })
            show()
        }
    }

    @VMProperty(name = 241223)
    fun reportViolation(newValue: Variant.Map) {
        val url = newValue["report_violation_url"].asString()
        // A missing or empty URL starts nothing.
        if (!TextUtils.isEmpty(url)) {
            context.startActivity(Intent(context, ReportViolationActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", context.getString(R.string.wm_report_violation))
                putExtra("load_tag", "report_violation")
                putExtra("cookie", newValue["cookie"].asString())
            })
        }
    }

    @VMProperty(name = 858788)
    fun onMenuTextListChanged(textList: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "textlist = $textList", null, "unknown_file", "unknown_method", 0)
        // The label list is index-aligned with the action list, so label i belongs to action i.
        this.textList = textList.copy()
        refreshMenu()
    }

    @VMProperty(name = 399921)
    fun onMenuActionListChanged(newValue: Variant.List) {
        this.actionList = newValue.copy()
        refreshMenu()
    }

    /**
     * Does nothing until an action list has arrived. For example, actions [2, 12, 8, 11] give
     * group 1 [2], group 2 [8], group 4 [11] and a separate group 5 holding only 12.
     */
    private fun refreshMenu() = actionList?.let { actionList ->
        val menu = mutableListOf<MemberMenuView.MenuSection>()
        val group = HashMap<Int, MutableList<MemberMenuView.MenuItem2>>()
        var kickOutItem: MemberMenuView.MenuItem2? = null
        for (i in actionList.indices) {
            val code = getActionCode(i)
            val item = MemberMenuView.MenuItem2(
                code,
                getMenuText(i),
                ResourcesCompat.getColor(resources, getTextColorId(), context.theme),
                getIconResId(code)
            )

            // If code 12 appears more than once, only the last one is kept, because each one
            // overwrites kickOutItem.
            if (KICK_OUT_ACTION_CODE == actionList[i].asInt()) {
                kickOutItem = item
                continue
            }

            // Codes missing from itemGroups read as 0 from the SparseIntArray, so they all share
            // group 0.
            val itemGroup = getItemGroup(code)
            if (!group.containsKey(itemGroup)) {
                val items = mutableListOf<MemberMenuView.MenuItem2>()
                items.add(item)
                group[itemGroup] = items
            } else {
                val items = group[itemGroup]
                items?.add(item)
            }
        }

        // 置底item
        if (null != kickOutItem) {
            // Group 5 is filled only here, after the loop, because only code 12 maps to it.
            val itemGroup = getItemGroup(KICK_OUT_ACTION_CODE)
            val items = mutableListOf<MemberMenuView.MenuItem2>()
            items.add(kickOutItem)
            group[itemGroup] = items
        }


        if (group.isNotEmpty()) {
            // Sections follow the HashMap's iteration order, not the order in which groups were
            // first added.
            for (section in group.entries) {
                menu.add(MemberMenuView.MenuSection(section.value))
            }
        }

        menuView.setMenu(MemberMenuView.Menu2(menu))
    }

    private fun getTextColorId(): Int {
        return R.color.wm_member_menu_dialog_item_black
    }

    override fun show() {
        super.show()
        userInfo?.let {
            val isHost = it["host"].asBoolean()
            val isCohost = it["co_host"].asBoolean()
            // The host flag is checked before the co-host flag, so a user flagged as both gets the
            // host title. Without userInfo the title is left unchanged.
            val title = if (isHost) {
                resources.getString(R.string.wm_inMeetingMemberMenuHost)
            } else if (isCohost) {
                resources.getString(R.string.wm_inMeetingMemberMenuCoHost)
            } else {
                ""
            }
            this.title = title
        }
    }

    private fun getMenuText(position: Int): String {
        // A label list shorter than the action list yields an empty label instead of failing.
        return textList?.getOrNull(position)?.asString().orEmpty()
    }

    private fun getActionCode(position: Int): Int {
        // A missing entry falls back to 0, which the tables map to the hand-up icon and to group
        // 1.
        return actionList?.getOrNull(position)?.asInt() ?: INVALID_ACTION_CODE
    }

    private fun getIconResId(actionCode: Int): Int {
        // Codes with no entry, such as 4 or 5, return 0 as the icon resource.
        return iconResIds[actionCode]
    }

    private fun getItemGroup(actionCode: Int): Int {
        return itemGroups[actionCode]
    }

    private val iconResIds = SparseIntArray()

    private val itemGroups = SparseIntArray()

    override var userInfo: Variant.Map?
        get() = super.userInfo
        set(info) {
            super.userInfo = info
            // When no view model is attached yet, the info is still stored by super, and
            // onViewModelAttached sends it later.
            if (isViewModelAttached() && null != info) {
                // 保存当前控制的id
                val id = if (info.has(USER_ID_KEY)) info.getString(USER_ID_KEY) else ""
                // An absent or empty "user_id" leaves clickedId null.
                clickedId = if (TextUtils.isEmpty(id)) null else id

                viewModel.handle(991834, info)
            } else {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "setUserInfo error, info is $info", null, "unknown_file", "unknown_method", 0)
            }
        }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        userInfo?.let {
            vm.handle(991834, it)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The nickname editor closes along with the menu unless the last menu click was the rename
        // action, code 7.
        if (lastAction != CHANGE_NAME_ACTION_CODE && nicknameDialog?.isShowing == true) {
            nicknameDialog?.dismiss()
        }
    }

    companion object {
        // 7:修改昵称
        private const val CHANGE_NAME_ACTION_CODE = 7
        private const val INVALID_ACTION_CODE = 0
        // 12:移出会议
        private const val KICK_OUT_ACTION_CODE = 12

        private const val USER_ID_KEY = "user_id"
    }

    /**
     * Codes 4 and 5 have neither an icon nor a group, so such items get icon 0 and fall into group
     * 0.
     */
    init {
        iconResIds.put(0, R.drawable.wm_handup_tips_pic)
        iconResIds.put(1, R.drawable.wm_membermenu_avatar)
        iconResIds.put(2, R.drawable.wm_membermenu_mute)
        iconResIds.put(3, R.drawable.wm_membermenu_unmute)
        iconResIds.put(6, R.drawable.wm_membermenu_privatechat)
        iconResIds.put(7, R.drawable.wm_membermenu_rename)
        iconResIds.put(8, R.drawable.wm_membermenu_cohost)
        iconResIds.put(9, R.drawable.wm_membermenu_host)
        iconResIds.put(10, R.drawable.wm_member_set_attendee)
        iconResIds.put(11, R.drawable.wm_membermenu_report)
        iconResIds.put(12, R.drawable.wm_membermenu_kickout)
        iconResIds.put(13, R.drawable.wm_membermenu_stop_video)
        iconResIds.put(14, R.drawable.wm_membermenu_recording)
        iconResIds.put(15, R.drawable.wm_membermenu_recording)
        iconResIds.put(16, R.drawable.wm_membermenu_unmute)
        iconResIds.put(17, R.drawable.wm_membermenu_mute)
        iconResIds.put(18, R.drawable.wm_member_set_panelist)
        iconResIds.put(19, R.drawable.wm_membermenu_waitingroom)

        itemGroups.put(0, 1)
        itemGroups.put(1, 1)
        itemGroups.put(2, 1)
        itemGroups.put(3, 1)
        itemGroups.put(6, 1)
        itemGroups.put(7, 1)
        itemGroups.put(13, 1)

        itemGroups.put(8, 2)
        itemGroups.put(9, 2)
        itemGroups.put(10, 2)
        itemGroups.put(14, 2)
        itemGroups.put(15, 2)
        itemGroups.put(16, 2)
        itemGroups.put(17, 2)
        itemGroups.put(18, 2)

        itemGroups.put(19, 3)

        itemGroups.put(11, 4)

        itemGroups.put(12, 5)

        menuView.setOnMenuItemClickListener(object : MemberMenuView.MenuItemClickListener2 {
            override fun onClick(position: Int, item: MemberMenuView.MenuItem2, isEnabled: Boolean) {
                // Recorded before the view model is notified, so dismiss() can see it if the
                // handler closes the menu.
                lastAction = item.actionCode

                viewModel.handle(BusKey.ROSTER_MEMBER_MENU_CLICK, Variant.newMap().apply {
                    set("action_code", item.actionCode)
                    set("is_enable", isEnabled)
                    userInfo?.let {
                        set("user_info", it)
                    }
                })
            }
        })
    }

    var userItemClickable = true

}
