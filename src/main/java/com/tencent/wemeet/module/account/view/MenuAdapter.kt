package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class MenuAdapter(private val menuView: MenuView) : ListAdapter3<MenuView.MenuItem2>() {

    /**
     * Item ids equal positions, so they are not stable when items are reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The type comes from MenuItem2.itemType and must match one of the cases in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItems()[position]
        return item.itemType
    }

    override fun createViewHolder(inflater: ListAdapter3.ItemInflater, viewType: Int): ListViewHolder<MenuView.MenuItem2> {
        // Types 7 and 8 share one layout, and the type is passed so the holder can tell them
        // apart. Any unlisted type falls back to the stateful item layout.
        return when (viewType) {
            3 -> menuView.MenuItemViewHolder(inflater.inflate(R.layout.wm_item_menu_margin_top))
            1 -> menuView.UnderlineViewHolder(inflater.inflate(R.layout.wm_item_menu_underline))
            2 -> menuView.CheckUpdateViewHolder(inflater.inflate(R.layout.wm_item_check_update))
            5 ->
                menuView.ActivitySpaceViewHolder(
                    inflater.inflate(com.tencent.wemeet.module.account.R.layout.wm_item_menu_activity_space_entrance)
                )
            7 -> menuView.RedDotViewHolder(inflater.inflate(com.tencent.wemeet.module.account.R.layout.wm_item_menu_profile_red_dot_stateful_view), 7)
            4 -> menuView.HelpCenterViewHolder(
                inflater.inflate(
                    R.layout.wm_item_menu_new_help_center
                )
            )
            8 -> menuView.RedDotViewHolder(inflater.inflate(com.tencent.wemeet.module.account.R.layout.wm_item_menu_profile_red_dot_stateful_view), 8)
            else ->
                menuView.MenuItemViewHolder(inflater.inflate(R.layout.wm_item_menu_stateful_view))
        }
    }
}
