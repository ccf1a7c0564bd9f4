package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.util.log.LogHelper

/**
 * Tells the list adapter how to diff setting items: rows match when their ids match, and contents
 * match when the items are equal.
 */
class UserListDiffCallback : ItemListAdapter.DiffCallback<UserListHostSettingRecyclerView.SettingItem> {
    override fun areItemsTheSame(
        oldItem: UserListHostSettingRecyclerView.SettingItem,
        newItem: UserListHostSettingRecyclerView.SettingItem
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: UserListHostSettingRecyclerView.SettingItem,
        newItem: UserListHostSettingRecyclerView.SettingItem
    ): Boolean {
        // Logs each comparison with the debug info of both items before returning the same
        // equality result.
        LogHelper.logInfo("devuser : " + (oldItem == newItem) + " \n old = : " + oldItem.debugInfo() + " \n new = : " + newItem.debugInfo())
        return oldItem == newItem
    }
}
