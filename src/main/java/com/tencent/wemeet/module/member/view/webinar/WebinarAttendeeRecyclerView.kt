/*
 * Shows a webinar attendee list as a RecyclerView with three sections in order: invite entries
 * copied from the view model, attendee rows that carry only their index, and an optional trailing
 * load-more row. The view model pushes the invite list, the attendee count, the load-more state
 * and UI text through VMProperty callbacks. Each callback measures the item count before and after
 * changing its field, so the adapter gets exact insert, remove or change notifications. Scrolling
 * and view-model attach report the visible position range back to the view model. A tips callback
 * anchors a timed bubble to the first attendee's avatar.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.widget.PopupWindow
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.itemview.UserInfoStatefulView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.AvatarView
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleToolbar
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.addViewObserver
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "member")
class WebinarAttendeeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebinarBaseRecyclerView(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * The adapter reads this class's fields directly, so every change to them must be followed by
     * a matching adapter notification.
     */
    private val adapter = AttendeeAdapter()
    /**
     * Number of attendee rows; each is bound from its index alone, not from stored data.
     */
    private var attendeeCount = 0
    /**
     * Invite rows occupy positions 0 until its size; the callback replaces its contents in place.
     */
    private val inviteList = Variant.newList()

    private val mInviteListSize: Int get() = inviteList.sizeDeprecated()
    /**
     * Example: 3 invites and 10 attendees give 14 items when the state is 0, and 13 when it is 1.
     */
    private val currentSize: Int
        get() {
            // 加载更多状态不为 1 时，列表末尾额外包含一个加载更多项
            var currentSize = attendeeCount + mInviteListSize
            if (loadMoreState != 1) {
                currentSize += 1
            }
            return currentSize
        }

    /**
     * Value 1 drops the load-more row, 2 shows its spinner, and any other value shows its text.
     */
    private var loadMoreState = 0
    /**
     * Must be set by onUIUpdate before any load-more row binds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLoadMoreText: String

    /**
     * The tips popup currently shown or pending, or null when there is none.
     */
    private var bubble: ArrowTipsBubbleToolbar? = null

    init {
        setAdapter(this.adapter)
        // Up to 20 VIEW_TYPE_NORMAL attendee rows are kept for reuse.
        setRecycledViewPoolMaxSize(VIEW_TYPE_NORMAL, 20)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Reports the first visible range as soon as a view model is available to receive it.
        updateVisibleRange()
    }

    override val viewModelType: Int = 1080449344

    @VMProperty(name = 737352)
    fun onUIUpdate(info: Variant.Map) {
        this.mLoadMoreText = info.getString("WebinarAttendeeListBaseUiDataFields_kStringLoadMoreWording")
    }

    @VMProperty(name = 325891)
    fun onLoadMoreStateChange(state: Int) {
        // Example: with the state going from 0 to 1, the count drops from 14 to 13 and one item is
        // removed at 13. Going from 0 to 2 keeps the count, so only the last row rebinds to show
        // the spinner.
        val oldSize = currentSize
        this.loadMoreState = state
        val newSize = currentSize
        if (oldSize == newSize) {
            this.adapter.notifyItemChanged(newSize - 1)
        } else {
            notifyItemRange(oldSize, newSize)
        }
    }

    @VMProperty(name = 156771)
    fun onListSizeChange(newAttendeeSize: Int) {
        // These sizes leave out the load-more row. Because that row sits at the end, inserts and
        // removes at the attendee boundary stay correct. Example: 2 invites and attendees going
        // from 5 to 8 insert 3 items at position 7.
        val oldSize = mInviteListSize + this.attendeeCount
        this.attendeeCount = newAttendeeSize
        val newSize = mInviteListSize + this.attendeeCount
        // With no attendee rows left, the bubble's anchor row is gone.
        if (this.attendeeCount == 0) {
            dismissBubble()
        }
        notifyItemRange(oldSize, newSize)
    }

    @VMProperty(name = 855556)
    fun onInviteListData(list: Variant.List) {
        val oldSize = mInviteListSize
        val newSize = list.sizeDeprecated()
        inviteList.clear()
        inviteList.addAll(list)
        // Example: 4 old invites and 2 new ones remove 2 items at position 2, then positions 0 and
        // 1 are marked changed. Going from 2 to 5 inserts 3 at position 2, then rebinds 0 and 1.
        if (oldSize != newSize) {
            notifyItemRange(oldSize, newSize)
        }
        val sameSize = oldSize.coerceAtMost(newSize)
        if (sameSize > 0) {
            adapter.notifyItemRangeChanged(0, sameSize)
        }
    }

    @VMProperty(name = 509011)
    fun onMoreButtonTips(data: Variant.Map) {
        // Only one bubble exists at a time, so any earlier one is closed first.
        dismissBubble()
        val tipsContent = data.getString("WebinarAttendeeListBaseButtonTipsFields_kStringTips")
        val tipsTimeOut = data.getInt("WebinarAttendeeListBaseButtonTipsFields_kIntegerDisplayDuration")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:$data tipsContent:$tipsContent tipsTimeOut:$tipsTimeOut", null, "unknown_file", "unknown_method", 0)
        // Row 0 is looked up inside the callback registered by addViewObserver, not right away.
        addViewObserver {
            val viewHolderItemViewByAdapterPosition = findViewHolderForAdapterPosition(0)?.itemView
            val viewHolderItemViewByLayoutPosition = findViewHolderForLayoutPosition(0)?.itemView
            val positionItemView = layoutManager?.findViewByPosition(0)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "viewHolderItemViewByAdapterPosition:$viewHolderItemViewByAdapterPosition", null, "unknown_file", "unknown_method", 0)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "viewHolderItemViewByLayoutPosition:$viewHolderItemViewByLayoutPosition", null, "unknown_file", "unknown_method", 0)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "positionItemView:$positionItemView", null, "unknown_file", "unknown_method", 0)
            // No bubble is shown unless all three lookups of position 0 return a view.
            if (viewHolderItemViewByAdapterPosition != null && viewHolderItemViewByLayoutPosition != null && positionItemView != null) {
                // If the first row is an invite or load-more row, nothing is shown.
                val item = positionItemView as? WebinarAttendeeItemView ?: return@addViewObserver
                val ivAvatar = item.findViewById<AvatarView>(R.id.ivAvatar) ?: return@addViewObserver
                val bubble =
                    ArrowTipsBubbleToolbar(context, 48, R.layout.wm_layout_shadow_arrow_tips_bubble_toolbar, true).apply {
                        text = tipsContent
                        autoDismissMillis = tipsTimeOut.toLong()
                        // Clearing the field here keeps dismissBubble and the posted show from
                        // acting on a closed popup.
                        onDismissListener = PopupWindow.OnDismissListener {
                            this@WebinarAttendeeRecyclerView.bubble = null
                        }
                        onClickListener = View.OnClickListener {
                            this@WebinarAttendeeRecyclerView.bubble?.dismiss()
                        }
                        updateBounds(
                            DensityUtil.dpToPx(16f),
                            DensityUtil.dpToPx(0f),
                            DensityUtil.dpToPx(-3f),
                            DensityUtil.dpToPx(0f),
                        )
                    }
                // Stored before posting, so a dismissBubble call in between nulls the field and
                // the posted show is skipped.
                this.bubble = bubble
                post {
                    this@WebinarAttendeeRecyclerView.bubble?.showAt(ivAvatar)
                }
            }
        }
    }

    private fun dismissBubble() {
        bubble?.dismiss()
        bubble = null
    }

    private fun notifyItemRange(oldSize: Int, newSize: Int) {
        // Equal sizes fall to the else branch with a count of 0.
        if (oldSize < newSize) {
            adapter.notifyItemRangeInserted(oldSize, newSize - oldSize)
        } else {
            adapter.notifyItemRangeRemoved(newSize, oldSize - newSize)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateVisibleRange()
    }

    private fun updateVisibleRange() {
        // The cast holds because the base class installs a LinearLayoutManager.
        val layoutManager = layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        // This turns the last visible position into an exclusive end. Example: positions 3 to 9
        // visible give start 3 and size 7. When there are no items, first is -1 and no event is
        // sent.
        val last = layoutManager.findLastVisibleItemPosition() + 1
        if (first >= 0) {
            val event = Variant.newMap()
            event.set(
                "WebinarAttendeeListBaseSetVisibleRangeFields_kIntegerStart",
                first
            )
            event.set(
                "WebinarAttendeeListBaseSetVisibleRangeFields_kIntegerSize",
                (last - first).coerceAtLeast(0)
            )
            getViewModel().handle(718508, event)
        }
    }

    private inner class AttendeeAdapter : InflaterListAdapter<Variant>() {
        override fun getItemCount(): Int = currentSize
        override fun getItem(position: Int): Variant = getVariantAt(position)

        /**
         * Positions past the invites map to an attendee index. Example: with 3 invites, position 5
         * yields Int 2. The load-more position also receives an index this way.
         */
        fun getVariantAt(position: Int): Variant {
            val inviteListSize = mInviteListSize
            return if (position < inviteListSize) {
                inviteList[position]
            } else {
                Variant.ofInt(position - inviteListSize).variant
            }
        }

        override fun getItemViewType(position: Int): Int {
            val inviteListSize = mInviteListSize
            if (position < inviteListSize) {
                return VIEW_TYPE_INVITE
            }
            // Positions at or after invites plus attendees can only be the load-more row, since
            // currentSize adds at most one item.
            val itemCount = inviteListSize + attendeeCount
            return if (position < itemCount) {
                VIEW_TYPE_NORMAL
            } else {
                VIEW_TYPE_LOAD_MORE
            }
        }

        override fun createItemHolder(inflater: InflaterListAdapter.ItemInflater, viewType: Int): ListViewHolder<Variant> {
            return when (viewType) {
                VIEW_TYPE_INVITE -> InviteItemHolder(
                    inflater.inflate(R.layout.wm_in_meeting_user_invite_item)
                )
                VIEW_TYPE_LOAD_MORE -> LoadMoreHolder(
                    inflater.inflate(R.layout.wm_webinar_attendee_load_more)
                )
                VIEW_TYPE_NORMAL -> WebinarItemHolder(
                    inflater.inflate(R.layout.wm_webinar_attendee_item)
                )
                else -> throw IllegalArgumentException()
            }
        }
    }

    private inner class InviteItemHolder(itemView: View) : ListViewHolder<Variant>(itemView) {
        override fun onBind(position: Int, item: Variant) {
            // Invite items are maps; the view is only updated when it is a UserInfoStatefulView.
            val inviteInfo = item.asMap()
            (itemView as? UserInfoStatefulView)?.setUserInfoMap(inviteInfo)
            (itemView as? UserInfoStatefulView)?.updateUserInfo(inviteInfo)
        }
    }

    private inner class LoadMoreHolder(itemView: View) : ListViewHolder<Variant>(itemView) {
        override fun onBind(position: Int, item: Variant) {
            // State 2 shows only the progress bar, and every other state shows only the text.
            val isLoading = loadMoreState == 2
            val tvLoadMore = itemView.findViewById<TextView>(R.id.loadMoreText)
            val pbEnlarge = itemView.findViewById<ProgressBar>(R.id.loadMoreLoading)
            tvLoadMore.setVisible(!isLoading)
            tvLoadMore.text = mLoadMoreText
            pbEnlarge.setVisible(isLoading)
        }

        override fun onClick(position: Int, item: Variant) {
            // Sends event 197284 to the view model with no payload.
            getViewModel().handle(197284)
        }
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_LOAD_MORE = 1
        private const val VIEW_TYPE_INVITE = 2
    }
}
