/*
 * Shows a member's action menu. The view model pushes a list of action codes and a parallel list
 * of text and enabled maps, and each change rebuilds the menu into sections using fixed icon and
 * group tables. Clicks go to one listener created in init. On show, a subtitle is picked from the
 * member's info and set as the title. When the view model asks, it also opens a nickname edit
 * dialog, launches a report page or shows a tips bubble, and it closes the edit dialog on dismiss
 * unless the last action was 8.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuDialogView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.UsernameEditDialogV2
import com.tencent.wemeet.sdk.util.DensityUtil

@WemeetModule(name = "member")
abstract class BaseMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MemberMenuDialogView(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Holds at most one edit dialog; it is replaced on each showNicknameInputDialog call and
     * checked again in dismiss.
     */
    private var usernameEditDialog: UsernameEditDialogV2? = null

    //menu的文案和图标id
    private var menuTextList: Variant.List? = null
    /**
     * Indexed in step with menuTextList: entry i here is the action code whose text and enabled
     * flag sit at entry i there.
     */
    private var menuActionList: Variant.List? = null

    /**
     * Read by dismiss to decide whether the rename dialog stays open; nothing in this class
     * assigns it.
     */
    internal var lastActionCode: Int = 0

    /**
     * Maps action code to drawable id; SparseIntArray.get returns 0 for a code not listed here, so
     * such an item gets icon id 0.
     */
    private val itemIconResIds = SparseIntArray()
    /**
     * Maps action code to group number; groups are only compared between neighbouring items in
     * refreshMenu, and an unlisted code falls into group 0.
     */
    private val itemGroupIds = SparseIntArray()
    var userItemClickable: Boolean = false

    init {
        itemIconResIds.apply {
            put(4, R.drawable.wm_membermenu_mute)
            put(5, R.drawable.wm_membermenu_unmute)
            put(6, R.drawable.wm_memberlist_icon_phone_off_default)
            put(7, R.drawable.wm_memberlist_icon_phone_on_default)
            put(24, R.drawable.wm_membermenu_privatechat)
            put(8, R.drawable.wm_membermenu_rename)
            put(12, R.drawable.wm_membermenu_cohost)
            put(13, R.drawable.wm_membermenu_cohost)
            put(9, R.drawable.wm_membermenu_host)
            put(26, R.drawable.wm_membermenu_recording)
            put(27, R.drawable.wm_membermenu_recording)
            put(16, R.drawable.wm_membermenu_stop_video)
            put(10, R.drawable.wm_membermenu_host)
            put(17, R.drawable.wm_membermenu_chat_shield)
            put(18, R.drawable.wm_membermenu_chat_forbid)
            put(19, R.drawable.wm_membermenu_chat_unforbid)
            put(20, R.drawable.wm_membermenu_report)
            put(11, R.drawable.wm_membermenu_kickout)
            put(21, R.drawable.wm_membermenu_avatar)
            put(25, R.drawable.wm_membermenu_waitingroom)
            put(23, R.drawable.wm_membermenu_stopscreenshare)
            put(3, R.drawable.wm_handup_tips_pic)
            put(15, com.tencent.wemeet.module.member.R.drawable.wm_menu_attende_handsdown_icon)
            put(36, R.drawable.wm_membermenu_host)
            put(37, R.drawable.wm_membermenu_host)
            put(22, R.drawable.wm_business_card_logo)//工牌
            put(39, R.drawable.wm_membermenu_questionnaire)
            put(40, R.drawable.wm_memberlist_icon_focus)
            put(41, com.tencent.wemeet.module.member.R.drawable.wm_membermenu_revoke_focus)
            put(42, R.drawable.wm_membermenu_view_host_homepage)
            put(43, com.tencent.wemeet.module.member.R.drawable.wm_membermenu_start_video)
            put(45, com.tencent.wemeet.module.member.R.drawable.wm_membermenu_logo_visiable)
            put(46, com.tencent.wemeet.module.member.R.drawable.wm_membermenu_logo_invisiable)
        }

        itemGroupIds.apply {
            put(21, 1)
            put(10, 1)
            put(4, 1)
            put(5, 1)
            put(24, 1)
            put(16, 1)
            put(43, 1)
            put(8, 1)
            put(22, 1)
            put(42, 1)
            put(12, 2)
            put(13, 2)
            put(9, 2)
            put(26, 2)
            put(27, 2)
            put(25, 3)
            put(20, 4)
            put(17, 4)
            put(18, 4)
            put(19, 4)
            put(11, 5)
            put(36, 5)
            put(37, 5)
            put(39, 5)
            put(40, 6)
            put(41, 6)
            put(45, 7)
            put(46, 7)
        }

        // Set once here, so clicks on every menu later passed to setMenu reach the same listener
        // holding this view.
        menuView.setOnMenuItemClickListener(MemberMenuClickListener(this))
    }

    companion object {}

    override fun show() {
        super.show()
        userInfo?.also { userInfo ->
            val isHost = userInfo.has("host") && userInfo.getBoolean("host")
            val isCoHost = userInfo.has("co_host") && userInfo.getBoolean("co_host")
            val hasAppName =
                userInfo.has("app_name") && userInfo.getString("app_name").isNotEmpty()
            val showOrgInfo =
                userInfo.has("show_org_info") && userInfo.getBoolean("show_org_info")
            val hasCompanyName = userInfo.has("company_name") && userInfo.getString(
                "company_name"
            ).isNotEmpty()

            // If show_org_info is true but org_info_txt is missing, orgInfo is "" and the subtitle
            // stays "" even for a host, because the first branch below wins.
            val orgInfo = if (showOrgInfo) {
                if (userInfo.has("org_info_txt")) {
                    userInfo.getString("org_info_txt")
                } else {
                    ""
                }
            } else if (hasCompanyName) {
                if (userInfo.has("company_name")) {
                    userInfo.getString("company_name")
                } else {
                    ""
                }
            } else {
                ""
            }
            // The first true case wins: organisation text, then host label, then co-host label,
            // then corp_name when app_name is non-empty, else the remark.
            val subTitle = when {
                showOrgInfo || hasCompanyName -> {
                    orgInfo
                }
                isHost -> {
                    resources.getString(R.string.wm_inMeetingMemberMenuHost)
                }
                isCoHost -> {
                    resources.getString(R.string.wm_inMeetingMemberMenuCoHost)
                }
                hasAppName -> {
                    if (userInfo.has("corp_name")) {
                        userInfo.getString("corp_name")
                    } else {
                        ""
                    }
                }
                else -> {
                    if (userInfo.has("remark")) {
                        // Brackets are removed, e.g. a remark "(Guest)" becomes "Guest".
                        userInfo.getString("remark").replace("(", "").replace(")", "")
                    } else {
                        ""
                    }
                }
            }
            title = subTitle
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Reset on every dismiss; it becomes true again only through onUserItemClickableChanged.
        userItemClickable = false
        usernameEditDialog?.also { dialog ->
            // 8: rename action, keep the rename dialog open
            if (lastActionCode != 8 && dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    fun setUseForMenu() {
        getViewModel().handle(152333280)
    }

    override fun reportSeeMoreClick(sdkId: String) {
        getViewModel().handle(
            1123491959,
            Variant.ofMap("sdk_id" to sdkId)
        )
    }


    /**
     * Closes any earlier dialog first so only one is open, notifies the view model, then shows a
     * new dialog prefilled with nickname whose input goes to UsernameEditListener.
     */
    @VMProperty(name = 844514923)
    fun showNicknameInputDialog(nickname: String) {
        usernameEditDialog?.dismiss()
        getViewModel().handle(1192893400)
        usernameEditDialog = UsernameEditDialogV2(context).also { dialog ->
            dialog.initialValue(nickname)
            dialog.inputCallback(UsernameEditListener(this))
            dialog.show()
        }
    }

    @VMProperty(name = 353554443)
    fun handleReportViolation(newValue: Variant.Map) {
        // Nothing is launched when the url is null or empty; the cookie value is forwarded as
        // given.
        val reportUrl = newValue.get("report_violation_url").asString()
        if (!TextUtils.isEmpty(reportUrl)) {
            context.startActivity(AppConfig.reportViolationIntentBuilder(context).apply {
                putExtra("url", reportUrl)
                putExtra("title", context.getString(R.string.wm_report_violation))
                putExtra("load_tag", "report_violation")
                putExtra("cookie", newValue["cookie"].asString())
            })
        }
    }

    @VMProperty(name = 261032271)
    fun onMenuTextListChanged(textList: Variant.List) {
        menuTextList = textList.copy()
        // Each list change rebuilds the whole menu; until the action list has arrived, refreshMenu
        // returns without touching the view.
        refreshMenu()
    }

    @VMProperty(name = 626834836)
    fun onUserItemClickableChanged(clickable: Boolean) {
        userItemClickable = clickable
    }

    @VMProperty(name = 199929179)
    fun onMenuActionListChanged(newValue: Variant.List) {
        menuActionList = newValue.copy()
        refreshMenu()
    }

    @VMProperty(name = 400128768)
    fun onShowCropExclusiveTips(newValue: Variant.Map) {
        // The text holds a backslash followed by n; it is turned into a real line break before the
        // bubble is built.
        newValue.set(
            "tips_content",
            newValue.getString("tips_content").replace("\\n", "\n")
        )

        // Steps run in this order: build the bubble from the map, anchor it to corpTipsIcon, set
        // its size, then refresh its layout with the context.
        val bubble = ArrowTipsBubbleManager.createToolbarBubble(
            newValue,
            {},
            {},
            Gravity.TOP, 0, 0
        )
        ArrowTipsBubbleManager.bindBubble(bubble, binding.corpTipsIcon)

        ArrowTipsBubbleManager.updateBubbleSize(
            DensityUtil.dpToPx(0f),
            DensityUtil.dpToPx(38f)
        )
        ArrowTipsBubbleManager.refreshBubbleLayout(context)

    }

    /**
     * Builds sections by walking the action list once, starting a new section whenever the group
     * number changes, and holds the kick item back so it is placed last.
     */
    private fun refreshMenu() {
        val actionList = menuActionList ?: return
        var kickMenuItem: MemberMenuView.MenuItem2? = null
        var tmpSection: MemberMenuView.MenuSection?
        val tmpMenuSections = ArrayList<MemberMenuView.MenuSection>()
        var subItems = ArrayList<MemberMenuView.MenuItem2>()
        var lastSectionId: Int = -1
        var sectionId: Int
        // Consecutive items with the same group share a section; a group that reappears after a
        // different one starts a new section.
        for (i in actionList.indices) {
            val action = getItemAction(i)
            val text = getItemText(i)
            val color = ResourcesCompat.getColor(
                resources,
                getItemColor(action),
                context.theme
            )
            val iconDrawable = getItemIcon(action)
            // A missing text entry gives "" and enabled true, so a shorter text list still yields
            // one item per action.
            val isEnabled = isItemEnabled(i)
            // 12: co-host action
            val item = MemberMenuView.MenuItem2(action, text, color, iconDrawable, isEnabled, action == 12)
            // 将踢出（11）单独抽出来 避免踢出成为独立的section
            if (11 == actionList.get(i).asInt()) {
                // If the list has several 11 entries, only the last one is kept.
                kickMenuItem = item
                continue
            }
            sectionId = getItemGroup(action)
            // -1 means no item has been placed yet, so the first item never closes an empty
            // section.
            if (sectionId != lastSectionId && lastSectionId != -1) {
                // section id有变化 则切一个分组
                tmpSection = MemberMenuView.MenuSection(subItems)
                tmpMenuSections.add(tmpSection)
                subItems = ArrayList()
            }
            subItems.add(item)
            lastSectionId = sectionId
        }
        // Example: actions 4, 12, 9, 11, 20 have groups 1, 2, 2, 4 for the non-kick items, giving
        // [4] and [12, 9]; then [20] is closed because kick's group 5 differs, and [11] forms the
        // last section. If kick is the only item, lastSectionId is -1 and it sits alone in one
        // section.
        kickMenuItem?.let {
            if (getItemGroup(11) != lastSectionId && lastSectionId != -1) {
                tmpSection = MemberMenuView.MenuSection(subItems)
                tmpMenuSections.add(tmpSection)
                subItems = ArrayList()
            }
            subItems.add(it)
        }

        // Flushes the open section; with an empty action list no section is added and an empty
        // menu is set.
        if (subItems.isNotEmpty()) {
            tmpSection = MemberMenuView.MenuSection(subItems)
            tmpMenuSections.add(tmpSection)
        }
        menuView.setMenu(MemberMenuView.Menu2(tmpMenuSections))
    }

    private fun isItemEnabled(index: Int): Boolean = menuTextList?.getOrNull(index)?.asMap()?.getBoolean("item_enable") ?: true

    private fun getItemText(index: Int): String = menuTextList?.getOrNull(index)?.asMap()?.getString("item_text") ?: ""
    private fun getItemAction(index: Int): Int = menuActionList?.getOrNull(index)?.asInt() ?: 0
    private fun getItemIcon(actionCode: Int): Int = itemIconResIds.get(actionCode)
    private fun getItemGroup(actionCode: Int): Int = itemGroupIds.get(actionCode)
    // 11: kick out action
    private fun getItemColor(actionCode: Int): Int =
        if (actionCode == 11) R.color.wm_member_menu_kickout else R.color.wm_member_menu_dialog_item_black
}
