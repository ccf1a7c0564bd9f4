/*
 * Vertical `RecyclerView` that renders member entries, given as `Variant.Map`, through a
 * `ListAdapter2`. `setItems` swaps in the whole list. Each `ItemHolder` reads the role, role text,
 * nickname and user fields of its map to style the avatar border and lay out the name. Row taps
 * are checked against the adapter's current items and then passed to the holder's `onClick` with
 * the position and item.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.InviteListInternalItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.AvatarBorderView
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "invite")
class InviteListInternalView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val mAdapter: ListAdapter2<Variant.Map>

    init {
        layoutManager = LinearLayoutManager(context)
        // Item changes are declared not to alter the view's own size, and with the animator
        // removed, list replacements redraw without change animations.
        setHasFixedSize(true)
        itemAnimator = null
        mAdapter = ListAdapter2<Variant.Map>({ itemView -> ItemHolder(itemView) }, R.layout.wm_invite_list_item)
        adapter = mAdapter
    }

    fun setItems(data: List<Variant.Map>) {
        // Replaces the full item list on every call rather than applying partial updates.
        mAdapter.replaceItems(data)
    }

    inner class ItemHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        private val avatarView = itemView.findViewById<AvatarBorderView>(R.id.ivAvatar)
        private val nameView = itemView.findViewById<TextView>(R.id.tvSearchContactsName)
        private val binding = InviteListInternalItemBinding.bind(itemView)

        init {
            // Only the `swipeContent` child reacts to taps, not the whole row view.
            itemView.findViewById<View>(R.id.swipeContent).setOnClickListener {
                onItemClicked(this, it)
            }
        }

        private fun onItemClicked(holder: ItemHolder, v: View) {
            val position = holder.adapterPosition
            // `adapterPosition` is -1 while the holder has no valid position, and a stale position
            // can exceed a list that was just replaced, so both cases are dropped.
            if (position < 0 || position >= mAdapter.items.size) {
                return
            }
            holder.onClick(
                position,
                mAdapter.items[position]
            )
        }

        override fun onBind(position: Int, item: Variant.Map) {
            // A `role_type` of 1 is treated as host and gets the `wm_b4` border. Every other value
            // falls back to the default avatar border colour.
            val isHost = item.getInt("role_type") == 1
            if (isHost) {
                avatarView.setBorderColor(R.color.wm_b4)
            } else {
                avatarView.setBorderColor(R.color.wm_avatar_border_color)
            }
            val roleText = item.getString("role_text")
            binding.tvRoleText.text = roleText
            binding.tvRoleText.visible = roleText.isNotEmpty()
            // Move the name up when a role line is shown below it
            ConstraintSet().apply {
                clone(binding.contentLayout)
                // With a role line the name sits higher (bias 0.3). Without one it is placed
                // nearer the middle (0.54).
                setVerticalBias(R.id.tvSearchContactsName, if (binding.tvRoleText.visible) 0.3f else 0.54f)
                applyTo(binding.contentLayout)
            }
            nameView.text = item.getString("nickname")
            avatarView.setUser(item)
        }
    }
}
