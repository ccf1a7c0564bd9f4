/*
 * Shows up to seven selected members as a horizontal row of avatars in the share confirmation
 * dialog, spaced so the row fills the dialog width. setMembers wraps each Variant.Map in a
 * MemberItemData and passes the whole list to the adapter, marking the last shown item when more
 * members exist than fit.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.openappshare.viewholder.MemberViewHolder.MemberItemData
import com.tencent.wemeet.module.member.view.openappshare.dialog.ShareConfirmDialog
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

/// 分享确认弹框-已选人员容器
@WemeetModule(name = "member")
class ConfirmDialogMembersRecyclerView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyles: Int = 0) : PoolSizeableRecyclerView(context, attributes, defStyles) {
    companion object {
    }

    private val adapter: ListAdapter3<MemberItemData> = ConfirmDialogMemberAdapter()

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // No item animator, so replacing the whole list does not animate.
        itemAnimator = null
        setAdapter(adapter)
        // gap between the 7 avatars so that they fill the dialog width
        val dividerWidth = (ShareConfirmDialog.dialogWidth - context.resources.getDimensionPixelSize(R.dimen.wm_dialog_share_confirm_member_margin) * 2 - context.resources.getDimensionPixelSize(R.dimen.wm_dialog_share_confirm_avatar_width) * 7) / 6
        addItemDecoration(VerticalDividerItemDecoration.Builder(context).size(dividerWidth).color(0xFFFFFFFF.toInt()).build())
    }

    fun setMembers(data: ArrayList<Variant.Map>) {
        val members = ArrayList<MemberItemData>()
        data.take(7).forEach { members.add(MemberItemData(false, it)) }
        // With 10 entries, 7 rows are shown and the seventh gets isMore = true; with exactly 7 it
        // stays false. The input must hold at least one member, because last() throws
        // NoSuchElementException on an empty list.
        members.last().isMore = data.size > 7
        adapter.replaceItems(members)
    }
}
