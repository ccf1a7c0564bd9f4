/*
 * Shows the selected members as a vertical list and passes each row's delete click outward. The
 * view builds its own adapter and hands itself to it, so rows call onDelete here, which then
 * forwards the member's Variant to the registered OnDeleteIconClickListener.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView

@WemeetModule(name = "member")
class SelectedMembersRecyclerView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    style: Int = 0
) : PoolSizeableRecyclerView(context, attributes, style),
    SelectedMemberItemView.DeleteListener {
    private val adapter: ListAdapter3<Variant>

    init {
        layoutManager = LinearLayoutManager(context)
        // With no item animator, replaceItems updates rows without add or remove animations.
        itemAnimator = null
        adapter = SelectedMemberAdapter(this)
        setAdapter(adapter)
    }

    fun setData(data: ArrayList<Variant>) {
        // Replaces every row with the given list rather than merging; an empty list clears it.
        adapter.replaceItems(data)
    }

    override fun onDelete(variant: Variant?) {
        // If no listener has been set, the delete click is dropped.
        deleteIconClickListener?.onMemberDeleted(variant)
    }

    interface OnDeleteIconClickListener {
        fun onMemberDeleted(variant: Variant?)
    }

    private var deleteIconClickListener: OnDeleteIconClickListener? = null
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnDeleteIconClickListenr(listener: OnDeleteIconClickListener) {
        deleteIconClickListener = listener
    }
}
