/*
 * Binds one waiting-room entry. The item view renders the user and the avatar is set. Remove,
 * allow and whole-row clicks are forwarded with the bound item to a WaitingRoomItemCallback.
 * Button and loading labels come from setButtonTexts and are applied on each later bind; the
 * layout's own texts stay when no label was given.
 */
package com.tencent.wemeet.module.member.view

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.waitingroom.WaitingRoomItemView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.AvatarView

internal class WaitingRoomItemHolder(
    private val view: WaitingRoomItemView, private val callback: WaitingRoomItemCallback
) : ListViewHolder<Variant.Map>(view) {

    private val avatarView: AvatarView = view.findViewById(R.id.waitingRoomItemAvatar)
    private val nameText: TextView = view.findViewById(R.id.waitingRoomItemName)
    private val orgNameText: TextView = view.findViewById(R.id.waitingOrgRoomItemName)
    private val orgRemarkText: TextView = view.findViewById(R.id.waitingOrgRoomItemRemark)
    private val removeButton: TextView = view.findViewById(R.id.waitingRoomItemRemove)
    private val allowButton: TextView = view.findViewById(R.id.waitingRoomItemAllow)
    private val loadingText: TextView = view.findViewById(R.id.tvWaitingRoomStateLoading)

    /**
     * Null until setButtonTexts runs; bindItem skips any label that is null or empty.
     */
    private var removeButtonDesc: String? = null
    private var allowButtonDesc: String? = null
    private var loadingWording: String? = null

    init {
        // Registered once. The click reads the holder's current data, so a reused holder reports
        // the item it was last bound to.
        view.setOnClickListener(this::onItemClick)
    }

    override fun onBind(position: Int, item: Variant.Map) {
        bindItem(position, item)
    }

    private fun onItemClick(v: View) {
        // This uses the data from the last bind, so a click before any bind throws.
        callback.onItemClick(data)
    }

    /**
     * Only stores the labels; the visible text changes on the next bindItem, so call this before
     * binding or rebind afterwards.
     */
    fun setButtonTexts(buttonTexts: Variant.Map) {
        removeButtonDesc = buttonTexts.getString("remove_out_btn_desc")
        allowButtonDesc = buttonTexts.getString("allow_in_btn_desc")
        loadingWording = buttonTexts.getString("loading_wording")
    }

    protected fun bindItem(position: Int, data: Variant.Map) {
        view.updateUser(data)

        if (!TextUtils.isEmpty(removeButtonDesc)) {
            removeButton.text = removeButtonDesc
        }

        if (!TextUtils.isEmpty(allowButtonDesc)) {
            allowButton.text = allowButtonDesc
        }
        if (!TextUtils.isEmpty(loadingWording)) {
            loadingText.text = loadingWording
        }

        // 设置头像
        avatarView.setUser(data)

        // 设置按钮点击事件
        removeButton.setOnClickListener(this.onRemoveClick(data))
        // Both listeners are replaced on every bind and capture this bind's data, so a recycled
        // row never sends an earlier item.
        allowButton.setOnClickListener(this.onAllowClick(data))
    }

    /**
     * Returns a new closure over the given data instead of reading the holder's field at click
     * time.
     */
    private fun onRemoveClick(data: Variant.Map): (v: View) -> Unit {
        return {
            callback.onRemove(data)
        }
    }

    private fun onAllowClick(data: Variant.Map): (v: View) -> Unit {
        return {
            callback.onAllow(data)
        }
    }

    interface WaitingRoomItemCallback {
        fun onRemove(data: Variant.Map)
        fun onAllow(data: Variant.Map)
        fun onItemClick(data: Variant.Map)
    }
}
