/*
 * Shows invited users as a horizontal strip of avatars. setData replaces the whole list and then
 * calls ensureVisible on the last index, so the newest avatar is scrolled into view. ensureVisible
 * picks a scroll based on where the target lies compared with the first and last attached
 * children. A long press on an avatar reports its position through InviteUserItemListener.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.AvatarView

@WemeetModule(name = "app")
class ScheduleInviteUserListView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    interface InviteUserItemListener {
        fun onUserClick(position: Int)
    }

    private var userItemListener: InviteUserItemListener? = null
    private val mAdapter: ListAdapter2<Variant.Map>
    /**
     * Only set by ensureVisible, when the target lies right of the attached children; no code in
     * this class reads them or clears them.
     */
    internal var pendingScroll = false
    internal var pendingPosition = 0


    init {
        layoutManager = LinearLayoutManager(context)
        (layoutManager as LinearLayoutManager).orientation = HORIZONTAL
        itemAnimator = null
        mAdapter = ListAdapter2<Variant.Map>({ InviteUserViewHolder(it) }, R.layout.wm_schedule_user_invite_item)
        adapter = mAdapter
        // The strip is horizontal, and the attached scroll listener receives this view.
        addOnScrollListener(InviteUserScrollListener(this))
    }

    fun setUserItemListener(listener: InviteUserItemListener) {
        userItemListener = listener
    }

    /**
     * An empty list gives ensureVisible a position of -1, so no scroll happens.
     */
    fun setData(users: List<Variant.Map>) {

        // 清空已有数据
        mAdapter.items.clear()
        // 添加新数据
        mAdapter.items.addAll(users)
        // 通知数据变化
        mAdapter.notifyDataSetChanged()
        ensureVisible(mAdapter.itemCount - 1)
    }

    internal fun ensureVisible(position: Int) {
        if (position < 0) return

        // These are layout positions of the first and last attached children, which includes any
        // partly visible edge items.
        val firstVisible = getChildLayoutPosition(getChildAt(0))
        val lastVisible = getChildLayoutPosition(getChildAt(childCount - 1))

        when {
            // 情况1：位置在视图左侧（需要向左滑动）
            position < firstVisible -> {
                smoothScrollToPosition(position)
            }

            // 情况2：位置在视图内
            position <= lastVisible -> {
                // For example, with first 3, last 7 and a target of 5, the child index is 2;
                // scrolling by its left offset brings that avatar to the left edge.
                val childIndex = position - firstVisible
                if (childIndex in 0 until childCount) {
                    val child = getChildAt(childIndex)
                    smoothScrollBy(child.left, 0)
                }
            }

            // 情况3：位置在视图右侧（需要向右滑动）
            else -> {
                // Targets beyond the last attached child are scrolled to, and the target is also
                // recorded as pending.
                smoothScrollToPosition(position)
                pendingScroll = true
                pendingPosition = position
            }
        }
    }

    inner class InviteUserViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        private val avatarView = itemView.findViewById<AvatarView>(R.id.ivAvatar)

        override fun onBind(position: Int, item: Variant.Map) {
            bindItem(position, item)
        }

        override fun onLongClick(position: Int, item: Variant.Map) {
            onItemClick(position, item)
        }

        /**
         * Reached only from a long press, and it passes the bound position, not the item.
         */
        fun onItemClick(position: Int, item: Variant.Map) {
            userItemListener?.onUserClick(position)
        }

        fun bindItem(position: Int, item: Variant.Map) {
            avatarView.setUser(item)
            avatarView.disableGrayScaleEffect()
        }
    }
}
