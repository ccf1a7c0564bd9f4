/*
 * Binds a member row and opens the member menu dialog when the row is clicked. When the item view
 * is a UserInfoStatefulView, onBind gives it an integer index, taken from "index" or else
 * "user_index". If neither key is present, it gives the view the whole user map. onClick repeats
 * the index step and passes the view's resolved userInfo to the dialog. The dialog comes from
 * setMenuDialog and stays null until it is set; while it is null, a click does nothing beyond the
 * base handling.
 */
package com.tencent.wemeet.module.member.view.viewholder

import android.view.View
import com.tencent.wemeet.module.member.view.InMeetingMemberMenuDialogView
import com.tencent.wemeet.module.member.view.itemview.UserInfoStatefulView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class MemberMenuHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
    private var menuDialog: InMeetingMemberMenuDialogView? = null

    fun setMenuDialog(menuDialog: InMeetingMemberMenuDialogView?) {
        this.menuDialog = menuDialog
    }

    override fun onBind(i: Int, item: Variant.Map) {
        if (itemView is UserInfoStatefulView) {
            // "index" takes precedence when both keys exist. With neither key, the map itself is
            // treated as the user info and change handling is triggered.
            if (item.has("index")) {
                (itemView as UserInfoStatefulView).setUserIndexValue(
                    Variant.CREATOR.ofInteger(item.getInteger("index"))
                )
            }else if(item.has("user_index")){
                (itemView as UserInfoStatefulView).setUserIndexValue(
                    Variant.CREATOR.ofInteger(item.getInteger("user_index"))
                )
            }else{
                (itemView as UserInfoStatefulView).setUserInfoMap(item)
                (itemView as UserInfoStatefulView).onUserInfoChanged(item)
            }
        }
    }

    override fun onClick(position: Int, item: Variant.Map) {
        super.onClick(position, item)
        menuDialog?.apply {
            // Falls back to the item itself; when "index" or "user_index" is present the view's
            // resolved userInfo replaces it.
            var userInfo = item
            if (itemView is UserInfoStatefulView) {
                if (item.has("index") || item.has("user_index")) {
                    (itemView as UserInfoStatefulView).setUserIndexValue(
                        Variant.CREATOR.ofInteger(item.getInteger(if (item.has("index")) "index" else "user_index"))
                    )
                    userInfo = (itemView as UserInfoStatefulView).userInfo ?: item
                }
                this.userInfo = userInfo
            }
            // userInfo is assigned even when the dialog refuses to open, so it always reflects the
            // last clicked row.
            if (userItemClickable) {
                show()
            }

        }
    }
}
