/*
 * A member menu dialog for the waiting room, fed by a view model through annotated properties.
 * updateMenu turns a list of section maps into menu sections; each section holds an "items" list
 * of id/title maps. Each item's icon is chosen by its id, and its enabled state may be adjusted by
 * the view model. updateOrgInfo stores user info and calls show again, which recomputes the title
 * from that info. Item clicks go to a MenuItemClickListener built with this view, and
 * handleUserEvent forwards a user map to the view model.
 */
package com.tencent.wemeet.module.member.view.waitingroom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuDialogView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class WaitingMemberMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MemberMenuDialogView(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    init {
        // The click listener is installed once at construction, not per updateMenu call.
        menuView.setOnMenuItemClickListener(MenuItemClickListener(this))
    }

    /**
     * update waiting member menu
     * @param menu: Variant.List
     */
    @VMProperty(name = 658582358)
    fun updateMenu(menu: Variant.List) {
        // Each outer entry becomes one MenuSection, in order; an empty list yields a menu with no
        // sections.
        val list = menu.map { buildMenuGroup(it) }
        menuView.setMenu(MemberMenuView.Menu2(list))
    }

    /**
     * update waiting member org info
     * @param info: Variant.Map
     */
    @VMProperty(name = 368152298)
    fun updateOrgInfo(info: Variant.Map) {
        userInfo = info
        // update menu dialog title
        show()
    }

    private fun buildMenuGroup(menu: Variant.Map): MemberMenuView.MenuSection {
        val list = menu.get("items").asList().map { buildMenuItem(it) }
        return MemberMenuView.MenuSection(list)
    }

    private fun buildMenuItem(item: Variant.Map): MemberMenuView.MenuItem2 {
        // The numeric id serves as the item's action code and also as the key for its icon and
        // enabled state.
        val id = item.getInt("id")
        return MemberMenuView.MenuItem2(
            actionCode = id,
            text = item.getString("title"),
            textColor = Color.BLACK,
            iconResId = iconForId(id),
            isEnabled = isItemEnabled(id)
        )
    }

    private fun isItemEnabled(id: Int): Boolean {
        // Only id 3 consults the view model; every other id is always enabled.
        if (id == 3) {
            // the view model may overwrite the value to disable the private chat item
            val isEnabled = Variant.CREATOR.ofBoolean(true)
            getViewModel().handle(913427683, isEnabled)
            // The value is read back after handle, so any change the view model makes to the
            // passed Variant is what gets returned.
            return isEnabled.asBoolean()
        }
        return true
    }

    private fun iconForId(id: Int): Int {
        return when (id) {
            0 -> R.drawable.wm_membermenu_grant
            1 -> R.drawable.wm_membermenu_auto_grant
            2 -> R.drawable.wm_membermenu_kickout
            3 -> R.drawable.wm_membermenu_privatechat
            4 -> R.drawable.wm_membermenu_questionnaire
            else -> {
                // Unknown ids are logged at assert level and get 0, Android's no-resource id,
                // rather than throwing.
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unexpected id: $id", null, "unknown_file", "unknown_method", 0)
                0
            }
        }
    }

    /**
     * handle user event
     */
    fun handleUserEvent(user: Variant.Map) {
        getViewModel().handle(959612651, user)
    }

    override fun show() {
        // The base show runs first; the title is then overwritten from userInfo.
        super.show()
        val user = userInfo
        // With no userInfo, the title is left as it was.
        if (user != null) {
            // Title precedence: org_info_txt when show_org_info is true, else company_name when
            // non-empty, else remark. For example, show_org_info false with a company name shows
            // the company even if remark exists. Every key is checked with has before it is read,
            // and a missing key gives an empty title.
            val showOrgInfo = user.has("show_org_info") && user.getBoolean("show_org_info")
            val displayOrg = user.has("company_name") && user.getString("company_name").isNotEmpty()
            var title = if (user.has("remark")) user.getString("remark") else ""
            if (showOrgInfo) {
                title = if (user.has("org_info_txt")) user.getString("org_info_txt") else ""
            } else if (displayOrg) {
                title = user.getString("company_name")
            }
            this.title = title
        }

    }

    override val viewModelType: Int get() {
        return 1064639852
    }
}
