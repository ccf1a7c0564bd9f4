/*
 * Tells the item list adapter which avatar entries match across list updates, by equal avatar id,
 * and when a matched entry may skip rebinding.
 */
package com.tencent.wemeet.module.aravatar.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter

/**
 * Avatar列表Item的Diff方法
 */
class AvatarListDiffCallback : ItemListAdapter.DiffCallback<Variant.Map> {
    /**
     * Items are compared as Variant.Map entries of the avatar list.
     */
    override fun areItemsTheSame(oldItem: Variant.Map, newItem: Variant.Map): Boolean =
        hasSameAvatarId(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Variant.Map, newItem: Variant.Map): Boolean =
        hasSameContent(oldItem, newItem)

    fun hasSameAvatarId(oldItem: Variant.Map, newItem: Variant.Map): Boolean {
        return oldItem.getString("ArAvatarSettingAvatarListFields_kStringAvatarInfoAvatarId") == newItem.getString("ArAvatarSettingAvatarListFields_kStringAvatarInfoAvatarId")
    }

    /**
     * Contents count as the same only if the icon paths and the whole maps are equal and the new
     * item is not selected, so a selected item is always rebound: two equal maps with IsSelected
     * true give false.
     */
    fun hasSameContent(oldItem: Variant.Map, newItem: Variant.Map): Boolean {
        return oldItem.getString("ArAvatarSettingAvatarListFields_kStringAvatarInfoIconPath") == newItem.getString("ArAvatarSettingAvatarListFields_kStringAvatarInfoIconPath")
                && oldItem == newItem
                && !newItem.getBoolean("ArAvatarSettingAvatarListFields_kBooleanAvatarInfoIsSelected")
    }
}
