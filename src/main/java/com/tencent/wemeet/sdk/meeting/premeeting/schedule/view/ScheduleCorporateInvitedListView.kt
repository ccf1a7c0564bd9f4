/*
 * Shows the members invited to a scheduled meeting as a vertical list of rows, built from
 * Variant.Map records, with a load-more footer row. Callers push state in through the setters:
 * setData replaces the rows, setEditMode shows or hides the checkboxes, and setHasMore,
 * setShowMoreText and setMoreText configure the footer. Taps and long presses on a row report
 * onSelect or onDeselect to the registered UserItemListener, based on the row's select_status.
 * Each time the footer binds, it requests another page at most once, until the next setData call
 * clears the loadingMore flag.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.binding.LoadMoreBinding
import com.tencent.wemeet.sdk.meeting.AvatarBorderView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setVisible

// 企业版已邀请成员列表
@WemeetModule(name = "app")
class ScheduleCorporateInvitedListView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Only one listener is kept; a later setUserItemListener call replaces the earlier one.
     */
    private var userItemListener: UserItemListener? = null
    /**
     * A value of 1 shows the per-row checkboxes; any other value hides them.
     */
    internal var editMode: Int = 0
    internal var dataSize: Int = 0
    private var showMoreText: Boolean = false
    /**
     * Set by the footer when it asks for a page and cleared only by setData, so each data delivery
     * allows at most one onLoadMore from a footer bind.
     */
    private var loadingMore: Boolean = false
    /**
     * Starts as true, so the first footer bind asks for more before the caller has said anything.
     */
    internal var hasMore: Boolean = true
    private var moreText = ""
    private val invitedAdapter: ListAdapter3<Variant.Map>
    private var inBottom: Boolean = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop


    /**
     * onSelect and onDeselect come from row taps and long presses; onLoadMore comes from the
     * footer's bind or its long press.
     */
    interface UserItemListener {
        fun onSelect(user: Variant.Map)
        fun onDeselect(user: Variant.Map)
        fun onLoadMore()
    }

    init {
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        itemAnimator = null
        invitedAdapter = CorporateInvitedAdapter(this)
        adapter = invitedAdapter
    }

    fun setUserItemListener(listener: UserItemListener) {
        this.userItemListener = listener
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how the checkbox visibility follows the new
     * mode.
     */
    fun setEditMode(mode: Int) {
        editMode = mode
        invitedAdapter.notifyDataSetChanged()
    }

    /**
     * Besides replacing the rows, this resets loadingMore so the footer can trigger onLoadMore
     * again on its next bind.
     */
    fun setData(users: List<Variant.Map>) {

        invitedAdapter.replaceItems(users)
        dataSize = invitedAdapter.itemCount
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InvitedListViewadapter size = $dataSize", null, "unknown_file", "unknown_method", 0)

        loadingMore = false
    }

    //外部数据源相关
    //是否加载更多
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    //是否展现加载更多文案
    fun setShowMoreText(isShow: Boolean) {
        this.showMoreText = isShow
    }

    fun setMoreText(text: String) {
        this.moreText = text
    }

    inner class InvitedUserViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        private val swipeMenuLayout = itemView.findViewById<SwipeMenuLayout>(R.id.swipeMenuLayout)
        private val swipeContent = itemView.findViewById<ConstraintLayout>(R.id.swipeContent)
        private val avatarView = itemView.findViewById<AvatarBorderView>(R.id.ivAvatar)
        private val nameText = itemView.findViewById<TextView>(R.id.tvContactName)
        private val roleText = itemView.findViewById<TextView>(R.id.tvRoleText)
        private val checkBox = itemView.findViewById<CheckBox>(R.id.cbSelected)
        private val defaultButtonDrawable = CompoundButtonCompat.getButtonDrawable(checkBox)

        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being removed or
         * rebound, so the range check stops getItem from reading outside the list.
         */
        private val onSwipeContentClick = { v: View ->
            swipeMenuLayout.closeMenu()
            val position = adapterPosition
            if (position in 0 until invitedAdapter.itemCount) {
                handleSelection(position, invitedAdapter.getItem(position))
            }
        }

        init {
            swipeContent.setOnClickListener(onSwipeContentClick)
        }

        override fun onBind(position: Int, item: Variant.Map) {
            bindItem(position, item)
        }

        override fun onLongClick(position: Int, item: Variant.Map) {
            handleSelection(position, item)
        }

        /**
         * Status 1 reports onSelect and status 2 reports onDeselect; status 0 or any other value
         * reports nothing, so such rows ignore taps.
         */
        fun handleSelection(position: Int, item: Variant.Map) {
            when (item.getInt("select_status")) {
                1 -> userItemListener?.onSelect(invitedAdapter.getItem(position))
                2 -> userItemListener?.onDeselect(invitedAdapter.getItem(position))
            }
        }


        /**
         * Swiping is switched off on every bind, so the swipe menu never opens on these rows.
         */
        fun bindItem(position: Int, item: Variant.Map) {
            swipeMenuLayout.setSwipeEnable(false)
            // Members with role_type 1 get the wm_b4 avatar border; all others, including rows
            // without the key, get a white border.
            if (item.has("role_type") && item.getInt("role_type") == 1) {
                avatarView.setBorderColor(R.color.wm_b4)
            } else {
                avatarView.setBorderColor(R.color.wm_white)
            }

            val roleTextValue = item.getString("role_text")
            roleText.setVisible(roleTextValue.isNotEmpty())
            roleText.text = roleTextValue
            nameText.text = item.getString("local_name")

            // 使用ConstraintSet动态调整布局
            val constraintSet = ConstraintSet()
            constraintSet.clone(swipeContent)
            // With a role line the name is pushed up to a bias of 0.2 so both lines fit; without
            // one it sits at 0.5, the vertical centre.
            val nameTextBias = if (roleText.getVisible()) {
                0.2f  // 名字显示在上方
            } else {
                0.5f // 名字垂直居中
            }
            constraintSet.setVerticalBias(R.id.tvContactName, nameTextBias)
            constraintSet.applyTo(swipeContent)

            avatarView.setUser(item)
            avatarView.setVisible(true)

            // 编辑模式展示checkBox
            checkBox.visibility = if (editMode == 1) View.VISIBLE else View.GONE

            // Statuses 0 and 1 show an unchecked box with the original drawable; status 2 shows a
            // checked box with the selected-state drawable; any other value leaves the recycled
            // row's previous checkbox state.
            when (item.getInt("select_status")) {
                0, 1 -> {
                    checkBox.isChecked = false
                    checkBox.buttonDrawable = defaultButtonDrawable
                }
                2 -> {
                    checkBox.isChecked = true
                    checkBox.buttonDrawable = ContextCompat.getDrawable(checkBox.context, R.drawable.wm_scheme_meeting_choose)
                }
            }
        }
    }

    /**
     * Binds the footer row, which shows either the more text or a loading spinner, never both.
     */
    inner class FooterViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        private val binding = LoadMoreBinding.bind(itemView)

        override fun onBind(position: Int, item: Variant.Map) {
            bindFooter(position, item)
        }

        override fun onLongClick(position: Int, item: Variant.Map) {
            onFooterClick(position, item)
        }

        fun bindFooter(position: Int, item: Variant.Map) {
            // With showMoreText true the footer shows moreText; with it false the footer shows the
            // spinner instead.
            binding.loadMoreText.text = moreText
            if (showMoreText) {
                binding.loadMoreText.visibility = View.VISIBLE
                binding.loadMoreLoading.visibility = View.GONE
            } else {
                binding.loadMoreText.visibility = View.GONE
                binding.loadMoreLoading.visibility = View.VISIBLE

            }
            // Sets the guard even when hasMore is false, so after the last page no further request
            // is made until setData resets it.
            if (!loadingMore) {
                loadingMore = true
                if (hasMore) {
                    userItemListener?.onLoadMore()
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isInBottom  onLoadMore = ${inBottom}", null, "unknown_file", "unknown_method", 0)
                }
            }
        }

        /**
         * A long press asks for more only while the text is shown, and it skips the loadingMore
         * guard, so repeated long presses each call onLoadMore.
         */
        fun onFooterClick(position: Int, item: Variant.Map) {
            if (showMoreText) {
                userItemListener?.onLoadMore()
            }
        }
    }

    companion object
}
