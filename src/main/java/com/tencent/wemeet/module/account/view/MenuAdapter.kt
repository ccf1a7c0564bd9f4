/*
 * Supplies menu rows to the menu view, choosing a holder class and layout from each item's
 * itemType; the holders are inner classes of the given MenuView.
 */
package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class MenuAdapter(private val menuView: MenuView) : InflaterListAdapter<MenuView.MenuItem2>() {

    /**
     * Item ids are list positions, so an id follows the slot, not the item, when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        val item = getData()[position]
        return item.itemType
    }

    override fun createItemHolder(inflater: InflaterListAdapter.ItemInflater, viewType: Int): ListViewHolder<MenuView.MenuItem2> {
        // Types 7 and 8 share one layout and holder, which is given the type as an argument. Any
        // unlisted type, such as 0 or 6, falls back to the multiple-choice holder on the stateful
        // layout, while type 3 uses that holder on the margin-top layout.
        return when (viewType) {
            3 -> menuView.MultiplyChoiceHolder(inflater.inflate(R.layout.wm_item_menu_margin_top))
            1 -> menuView.ClickOnlyHolder(inflater.inflate(R.layout.wm_item_menu_underline))
            2 -> menuView.TextItemHolder(inflater.inflate(R.layout.wm_item_check_update))
            5 ->
                menuView.ActivitySpaceHolder(
                    inflater.inflate(com.tencent.wemeet.module.account.R.layout.wm_item_menu_activity_space_entrance)
                )
            7 -> menuView.ProfileRedDotHolder(inflater.inflate(com.tencent.wemeet.module.account.R.layout.wm_item_menu_profile_red_dot_stateful_view), 7)
            4 -> menuView.HelpCenterHolder(
                inflater.inflate(
                    R.layout.wm_item_menu_new_help_center
                )
            )
            8 -> menuView.ProfileRedDotHolder(inflater.inflate(com.tencent.wemeet.module.account.R.layout.wm_item_menu_profile_red_dot_stateful_view), 8)
            else ->
                menuView.MultiplyChoiceHolder(inflater.inflate(R.layout.wm_item_menu_stateful_view))
        }
    }
}
