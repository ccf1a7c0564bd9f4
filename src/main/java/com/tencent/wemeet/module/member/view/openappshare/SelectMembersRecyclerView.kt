/*
 * Vertical list of Variant items backed by one adapter created with the view; callers replace the
 * whole data set and attach a click listener through the two public methods, which pass straight
 * through to that adapter.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView

@WemeetModule(name = "member")
class SelectMembersRecyclerView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : PoolSizeableRecyclerView(context, attributes, defStyle) {

    private val adapter: ListAdapter3<Variant> = SelectMemberAdapter()

    init {
        // A LinearLayoutManager with default settings lays items out vertically, one per row.
        layoutManager = LinearLayoutManager(context)
        // 禁用 item 的动画
        itemAnimator = null
        setAdapter(adapter)
    }

    fun setItems(data: ArrayList<Variant>) {
        adapter.setData(data)
    }

    fun setOnItemClickListener(listener: ItemListAdapter.OnItemClickListener<Variant>) {
        adapter.setOnItemClickListener(listener)
    }
}
