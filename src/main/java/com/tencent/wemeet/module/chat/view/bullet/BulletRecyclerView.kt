/*
 * Shows chat messages as a bullet list whose height grows with its content up to
 * BulletListInterface.bulletHeight and then scrolls. Callers feed messages through
 * onMsgItemChanged and showBullet, which append to bulletList and notify bulletAdapter. The
 * BulletDataObserver then either starts the 250 ms height animation, which onMeasure turns into
 * interpolated heights, or smooth-scrolls when autoScroll is on. BulletScrollListener keeps
 * autoScroll on only while the user leaves the newest row fully visible. Scrolling to the newest
 * row schedules a trim that keeps the newest 50 messages. Index 0 of bulletList is reserved for
 * the show-all entry, so message loops and index checks start at 1.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.GestureHelper
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 弹幕模式的列表 View
 */
@WemeetModule(name = "chat")
class BulletRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), ValueAnimator.AnimatorUpdateListener, BulletListInterface {
    // 列表容器，删除操作会记录到 LayoutManager 中
    inner class BulletList : ArrayList<Variant>() {
        /**
         * Each removal path wraps a short description (element kind, index or range) in a new
         * Exception and hands it to the layout manager. The Exception's stack trace therefore
         * records the code that removed items.
         */
        override fun remove(element: Variant): Boolean {
            reportError("object")
            return super.remove(element)
        }

        override fun removeAt(index: Int): Variant {
            reportError("" + index)
            return super.removeAt(index)
        }

        override fun removeAll(elements: Collection<Variant>): Boolean {
            reportError("collections")
            return super.removeAll(elements)
        }

        /**
         * Made public so trimMessages can drop a block of old messages in one call. The range is
         * half-open, so removeRange(1, 3) removes indices 1 and 2.
         */
        public override fun removeRange(fromIndex: Int, toIndex: Int) {
            reportError("[$fromIndex, $toIndex)")
            super.removeRange(fromIndex, toIndex)
        }
    }

    // 高度变化动画的监听
    private inner class BulletScrollAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // Records the height the expand animation starts from. onMeasure interpolates from
            // this value toward the newly measured height.
            startHeight = height
        }
    }

    // 用于监听用户滚动: auto-scroll stays on only while the last item is fully visible.
    private inner class BulletScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "scroll state: $newState [$firstVisibleItemPosition, $lastVisibleItemPosition]",
                null, "unknown_file", "unknown_method", 0
            )
            when (newState) {
                // 停止滚动时，只有最后一项完全可见才继续自动滚动. An empty list gives -1 == -1,
                // which also enables it.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    autoScroll = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
                    // Reports whether the list settled on the newest row. When it did, messages
                    // beyond the cap are trimmed on a later main-loop turn.
                    listener?.onScrollEnd(autoScroll)
                    if (autoScroll) {
                        scheduleTrim()
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // Any drag stops following new messages. Following resumes when a later idle
                    // state finds the last row fully visible, or when a scroll-to-latest call sets
                    // autoScroll again.
                    autoScroll = false
                    listener?.setMaskVisible(false)
                    listener?.onScrollDragging()
                }
            }
        }
    }

    // 用于监听列表数据变化; every callback checks it runs on the main thread, and only insert and
    // remove react beyond that.
    private inner class BulletDataObserver : RecyclerView.AdapterDataObserver() {
        private fun checkMainThread() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Only logs. The callback still goes on, so off-thread notifications are recorded
                // but not rejected.
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, Exception("not in UIThread"), "unknown_file", "unknown_method", 0)
            }
        }

        override fun onChanged() {
            checkMainThread()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            checkMainThread()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            checkMainThread()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            checkMainThread()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkMainThread()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "insert: $positionStart $itemCount ${bulletList.size}", null, "unknown_file", "unknown_method", 0)
            // Only an insert starting at the last index reacts. notifyItemInserted(size - 1) gives
            // positionStart 5 for a list of 6 entries; inserts anywhere else return here.
            if (positionStart != bulletList.size - 1) {
                return
            }
            if (!isReachMaxHeight && !visibleToUser) {
                // 弹幕未达到最大高度且未在在交互的时候就执行 expand 动画.
                startHeight = height
                // Cancelling first restarts the animation from fraction 0 even while a previous
                // expand is running, so each new message starts from the current height.
                animator.cancel()
                animator.start()
            } else {
                // 当弹幕达到最大高度或者正在交互中时,直接平滑滚到最新.
                scrollIfAutoScroll()
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkMainThread()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remove: $positionStart $itemCount ${bulletList.size}", null, "unknown_file", "unknown_method", 0)
            // Below the maximum height, stopping the animator lets onMeasure use the plain
            // measured height. The requested layout then shrinks the list to its remaining
            // content.
            if (!isReachMaxHeight) {
                animator.cancel()
                requestLayout()
            }
        }
    }

    private inner class BulletGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            val childView = findChildViewUnder(e.x, e.y) ?: return
            // getChildLayoutPosition can return NO_POSITION (-1) for a child being removed. The
            // range check below rejects that, index 0 and any index past the current list end.
            val position = getChildLayoutPosition(childView)
            // 第 0 项为 show all，不响应长按
            if (position in 1 until bulletList.size) {
                listener?.onBulletLongClick(
                    childView,
                    bulletList[position].asMap()
                )
            }
        }
    }

    // 高度变化的动画
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).also { animator ->
        animator.duration = 250L
        // The view itself is the update listener, so every animation frame reaches
        // onAnimationUpdate.
        animator.addUpdateListener(this)
        animator.addListener(BulletScrollAnimatorListener())
    }

    /** 是否自动滚动到最新消息 */
    private var autoScroll: Boolean = true

    /** 弹幕的消息列表，第 0 项固定为 show all 按钮 */
    private val bulletList = BulletList()

    /** 是否处于展开状态 */
    private var visibleToUser: Boolean = false

    /**只用于记录动画开始时的高度 */
    private var startHeight: Int = 0

    override var listener: BulletListInterface.BulletListener? = null

    /** 消息数量超过上限时，是否允许显示 show all 按钮 */
    internal var canShowAllMessage = false

    /**
     * Bound to the main looper, so the posted trim runs on the UI thread, where the data observer
     * checks that notifications arrive.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Built around bulletList in the property initializer. init registers the data observer on it
     * before attaching it with setAdapter.
     */
    private var bulletAdapter: ListAdapter3<Variant> = BulletAdapter(this, bulletList)

    /** 弹幕列表的 LayoutManager */
    private var layoutManager: BulletLayoutManager

    private val gestureHelper = GestureHelper(this, BulletGestureListener())

    /**
     * Receives every touch event from onTouchEvent. Its listener, gestureHelper, is constructed
     * with BulletGestureListener, whose onLongPress handles long presses on message rows.
     */
    private val gestureDetector = GestureDetector(context, gestureHelper)

    /**
     * A single Runnable instance, so repeated posts refer to the same task and
     * onDetachedFromWindow can cancel it with removeCallbacks.
     */
    private val trimRunnable = Runnable { trimMessages() }

    /**
     * Returns fresh params on each call. Every message row's bind replaces its layout params with
     * WRAP_CONTENT on both axes and a 4 dp top gap.
     */
    private fun newItemLayoutParams() =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, DisplayUtil.dpToPx(4f), 0, 0)
        }

    /**
     * The show-all entry is added before the adapter is attached, so position 0 exists from the
     * first layout. The observer is registered before setAdapter.
     */
    init {
        // 添加 show all 到列表中
        bulletList.add(
            Variant.ofMap(
                "layout_type" to 10001,
                "visible" to false
            ).variant
        )

        // 禁用条目动画
        this.itemAnimator = null

        // Kept in a typed field that shadows RecyclerView's layoutManager property. Calls such as
        // scrollToPositionWithSpeed and the find*VisibleItemPosition queries therefore go through
        // BulletLayoutManager.
        layoutManager = BulletLayoutManager(context)
        // 关闭测量的缓存，文字内容变化时能重新测量尺寸
        layoutManager.isMeasurementCacheEnabled = false
        setLayoutManager(layoutManager)

        // 监听滚动矫正自动滚动
        addOnScrollListener(BulletScrollListener())

        // 插入新数据时按需滚动到底
        bulletAdapter.registerAdapterDataObserver(BulletDataObserver())

        setAdapter(bulletAdapter)

        // Uses the view's own start margin as left padding. androidx marginStart yields 0 when the
        // layout params are not margin params.
        setPadding(marginStart, 0, 0, 0)
    }

    private fun reportError(message: String) {
        // The Exception is created here, so its stack trace includes the BulletList override and
        // the caller that removed items.
        layoutManager.setLastException(
            Exception(message)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 移除未执行的清理任务
        mHandler.removeCallbacks(trimRunnable)
    }

    // 达到最大高度时显示顶部渐隐
    override fun getTopFadingEdgeStrength(): Float = if (isReachMaxHeight) 1f else 0f

    // 底部不需要
    override fun getBottomFadingEdgeStrength(): Float = 0f

    /** 顶部渐隐从第一条消息开始计算，跳过 show all */
    override fun getTopPaddingOffset(): Int {
        // Returns how far below the top the fade begins: the top of the first message row relative
        // to scrollY, clamped at 0. If the first child is show-all, its neighbour is used; a
        // second child at top 40 with scrollY 0 gives 40. When the first visible child is a later
        // message, 0 is returned and the fade starts at the top edge.
        if (childCount > 0) {
            val firstChild = getChildAt(0)
            val position = getChildLayoutPosition(firstChild)
            when (position) {
                0 -> if (childCount > 1) {
                    return Math.max(0, getChildAt(1).top - scrollY)
                }
                1 -> return Math.max(0, firstChild.top - scrollY)
                else -> {}
            }
        }
        return 0
    }

    // 监听交互，处理手势
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The detector's result is ignored and the event always reaches RecyclerView, so
        // long-press detection does not block dragging or flinging.
        gestureDetector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }

    // 总是启用 padding 偏移
    override fun isPaddingOffsetRequired(): Boolean = true

    override fun onImmersiveModeChanged(enterImmersive: Boolean) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 刷新左侧间距
        setPadding(marginStart, 0, 0, 0)
        // The scroll is posted so it runs after the layout caused by the configuration change. It
        // happens only while the user is following the newest messages.
        if (autoScroll) {
            post { scrollToLatestPosition() }
        }
    }

    override fun setExpanded(isVisible: Boolean) {
        // Read by the data observer: while expanded, a new message scrolls instead of running the
        // height animation.
        visibleToUser = isVisible
    }

    override fun getMsgList(): Variant.List {
        // Returns a new list holding every entry, including the show-all entry at index 0. Adding
        // to or removing from it does not change bulletList.
        val list = Variant.newList()
        list.addAll(bulletList)
        return list
    }

    override fun onMsgItemChanged(newValue: Variant.Map) {
        LogTag.DEFAULT.verbose(newValue.toStringWithout("msg_content"))
        // Only update_type 0 (append) and 5 (delete by id) are handled; any other value is
        // ignored.
        when (newValue.getInt("update_type")) {
            // 新消息
            0 -> {
                // 插入最新的消息
                bulletList.add(newValue.variant.copy())
                // The notification runs BulletDataObserver.onItemRangeInserted, which expands the
                // list or smooth-scrolls if autoScroll is on. This happens before the self-message
                // check below.
                bulletAdapter.notifyItemInserted(bulletList.size - 1)
                LogTag.DEFAULT.verbose(
                    "isReachMaxHeight : $isReachMaxHeight , canScrollVertically : ${
                        canScrollVertically(
                            1
                        )
                    }"
                )
                // 自己发送的消息：已达到最大高度且未在底部时，滚动到最新
                if (isReachMaxHeight && canScrollVertically(1) && (newValue.has("from_self") && newValue.getBoolean(
                        "from_self"
                    ) || (newValue.has("is_self") && newValue.getBoolean(
                        "is_self"
                    )))
                ) {
                    // At full height, a message from the user pulls the list back to the newest
                    // row even after they scrolled away. This also turns autoScroll back on and
                    // schedules a trim.
                    scrollToLatestPosition()
                }
                // Shows the show-all row once more than 50 messages are held and canShowAllMessage
                // allows it. Nothing here hides it again.
                showAllIfOverflow()
            }

            // 删除消息
            5 -> {
                removeMessagesById(newValue)
            }
        }
    }

    private fun removeMessagesById(newValue: Variant.Map) {
        // Each entry in msg_list names one msg_id. Only the newest matching row is removed per
        // entry, scanning from the end down to index 1, so show-all at 0 is never examined. Two
        // entries with the same id remove two rows.
        val msgList = newValue.get("msg_list").asList()
        msgList.forEach {
            val muteMsg = it.asMap()
            for (index in bulletList.size - 1 downTo 1) {
                val msg = bulletList[index].asMap()
                if (msg.has("msg_id") && msg.getString("msg_id") == muteMsg.getString("msg_id")) {
                    bulletList.removeAt(index)
                    // Notifying after each removal keeps adapter positions in step, since later
                    // indices shift down after every removeAt.
                    adapter?.notifyItemRemoved(index)
                    break
                }
            }
        }
        // Once only the show-all entry remains, its button is hidden. In this class, deletions are
        // the only place where it gets hidden.
        if (bulletList.size == 1) {
            setShowAllVisible(false)
        }

        // 已滚动到底或只剩 show all 时通知外部
        if ((isReachMaxHeight && !canScrollVertically(1)) || bulletList.size == 1) {
            listener?.onScrollEnd(true)
        }

    }

    override fun showBullet(newValue: Variant.Map) {
        LogTag.DEFAULT.verbose(newValue.toStringWithout("msg_content"))
        // Writes layout_type into the caller's map, then appends newValue.variant.copy(). The
        // passed map carries the new layout_type afterwards.
        newValue.set("layout_type", 10002)
        bulletList.add(newValue.variant.copy())
        // Unlike update_type 0, this path does not call showAllIfOverflow. The observer still
        // chooses between expanding and scrolling.
        bulletAdapter.notifyItemInserted(bulletList.size - 1)
    }


    inner class EmojiDanmuViewHolder(view: View) : BulletViewHolder(view) {

        override fun onBind(position: Int, item: Variant) {
            super.onBind(position, item)
            // super first resets the row's layout params. The emoji text view and the two image
            // views are then filled from the item map.
            generateEmojiText(this@BulletRecyclerView, item.asMap(),itemView.findViewById(R.id.tvEmojiDan),itemView.findViewById(R.id.ivEmojiDanmu),itemView.findViewById(R.id.ivEmojiDanmuTwo) )
        }

        override fun onClick(position: Int, item: Variant) {
            super.onClick(position, item)
            // super shows the mask, then the tap is reported through onBulletClick with the row
            // view and its map.
            listener?.onBulletClick(
                itemView,
                item.asMap()
            )
        }
    }

    inner class RedPacketViewHolder(view: View) : BulletViewHolder(view) {

        override fun onBind(position: Int, item: Variant) {
            super.onBind(position, item)
            bindSenderAndHint(context ,item.asMap() , itemView.findViewById(R.id.tvRedPacketSender)
                ,itemView.findViewById(R.id.tvRedPacketHintTwo))
        }

        override fun onClick(position: Int, item: Variant) {
            super.onClick(position, item)
            // A tap on this row reports onBulletShown, while RedPacketAltViewHolder reports
            // onBulletHidden. Both bind the same sender and hint views.
            listener?.onBulletShown(
                itemView,
                item.asMap()
            )
        }
    }

    inner class RedPacketAltViewHolder(view: View) : BulletViewHolder(view) {

        override fun onBind(position: Int, item: Variant) {
            super.onBind(position, item)
            bindSenderAndHint(context, item.asMap(), itemView.findViewById(R.id.tvRedPacketSender)
                ,itemView.findViewById(R.id.tvRedPacketHintTwo) )

        }

        override fun onClick(position: Int, item: Variant) {
            super.onClick(position, item)
            listener?.onBulletHidden(
                itemView,
                item.asMap()
            )
        }
    }

    inner class WelcomeTipViewHolder(view: View) : BulletViewHolder(view) {

        override fun onBind(position: Int, item: Variant) {
            super.onBind(position, item)
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
            val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
            // Title and content are read from the item map under fixed keys. The bell span below
            // is applied to whatever title text was just set.
            tvTitle.text = item.asMap().getString("InMeetingBulletBulletTipFields_kStringWelcomTitle")
            tvContent.text = item.asMap().getString("InMeetingBulletBulletTipFields_kStringWelcomContent")
            // 检查是否需要显示铃铛图标
            if (item.asMap().has("InMeetingBulletBulletTipFields_kBooleanTipsBell")) {
                val showBell = item.asMap().getBoolean("InMeetingBulletBulletTipFields_kBooleanTipsBell")
                LogTag.DEFAULT.verbose("showBell:$showBell")
                if (showBell) {
                    // 在标题前加一个空格，用于放置铃铛图标
                    val ssBuilder =  SpannableString(" " + tvTitle.text)
                    val drawable =  ContextCompat.getDrawable(
                        context,
                        R.drawable.wm_icon_webinar_trail_tips_bell
                    )
                    drawable?.let {
                        // Bounds must be set before the drawable goes into a span, because a
                        // drawable's bounds start empty and it would otherwise draw at zero size.
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    }
                    val imageSpan = drawable?.let { BulletBellSpan(it) }
                    // 将图标应用于第一个字符
                    ssBuilder.setSpan(imageSpan, 0, 1, 1)
                    // Replaces the plain title set above. A recycled holder without the bell flag
                    // gets plain text again from the fresh getString assignment.
                    tvTitle.text = ssBuilder

                }
            }
            //欢迎词没有内容就不显示Content
            if(tvContent.text.isEmpty()){
                // Hides the view. The else branch makes it visible again for a recycled
                // holder.
                tvContent.gone()
            } else {
                tvContent.setVisible(true)
            }
        }

        override fun onClick(position: Int, item: Variant) {
            super.onClick(position, item)
            // Welcome rows report a plain tap through onBulletLongClick. MessageViewHolder uses
            // the same callback for taps, and the gesture listener uses it for long presses.
            listener?.onBulletLongClick(
                itemView,
                item.asMap()
            )
        }
    }

    inner class NoticeViewHolder(view: View) : BulletViewHolder(view) {

        override fun onBind(position: Int, item: Variant) {
            super.onBind(position, item)
            val tvContent = itemView.findViewById<TextView>(R.id.noticeTvContent)
            val tvName = itemView.findViewById<TextView>(R.id.noticeTvName)
            val tvDetail = itemView.findViewById<TextView>(R.id.noticeTvDetail)
            val sender = item.asMap().getString("msg_sender")
            // The sender name is prefixed to a localized suffix. Name and detail are fixed
            // localized strings, so only the sender varies per item.
            tvContent.text = "$sender${context.getString(R.string.wm_bullet_sender_msg)}"
            tvName.text = context.getString(R.string.wm_bullet_notice_str)
            tvDetail.text = context.getString(R.string.wm_bullet_notice_detail_str)
        }

        override fun onClick(position: Int, item: Variant) {
            super.onClick(position, item)
            // Taps on notice rows report onBulletBound.
            listener?.onBulletBound(
                itemView,
                item.asMap()
            )
        }
    }

    inner class MessageViewHolder(view: View) : BulletViewHolder(view) {

        override fun onBind(position: Int, item: Variant) {
            super.onBind(position, item)
            bindTextContent(itemView, item.asMap())
        }

        override fun onClick(position: Int, item: Variant) {
            super.onClick(position, item)
            listener?.onBulletLongClick(
                itemView,
                item.asMap()
            )
        }
    }

    inner class ShowAllViewHolder(view: View) : BulletViewHolder(view) {
        /**
         * Does not call super, so the show-all row keeps its inflated layout params without the 4
         * dp gap. Its visibility follows the visible flag in entry 0.
         */
        override fun onBind(position: Int, item: Variant) {
            itemView.findViewById<View>(R.id.txShowAllMessage).setVisible(item.asMap().getBoolean("visible"))
        }

        /**
         * Also skips super, so tapping show-all does not show the mask.
         */
        override fun onClick(position: Int, item: Variant) {
            // 点击 show all 时，以第一条消息的 local_msg_id 通知外部
            if (bulletList.size > 1) {
                val bullet = bulletList[1]
                if (bullet.asMap().has("local_msg_id")) {

                    val msgId = bullet.asMap().getInteger("local_msg_id")
                    LogTag.DEFAULT.verbose("msg_id : $msgId")
                    listener?.onProgress(msgId)
                }
            }
        }
    }

    abstract inner class BulletViewHolder(v: View) : ListViewHolder<Variant>(v) {
        /**
         * Shared by all message rows. Binding gives every rebound row the same fresh params, and a
         * tap shows the mask before the subclass callback runs.
         */
        override fun onBind(position: Int, item: Variant) {
            itemView.setLayoutParams(newItemLayoutParams())
        }

        override fun onClick(position: Int, item: Variant) {
            listener?.setMaskVisible(true)
        }
    }

    /**
     * True only when the current height equals bulletHeight exactly. Any other height, including
     * one reached mid-animation, counts as below the maximum.
     */
    private val isReachMaxHeight: Boolean
        get() = height == BulletListInterface.bulletHeight

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        // 动画过程中，高度从动画开始时的高度过渡到测量高度
        if (animator.isRunning) {
            // Linear interpolation by the animated fraction. Growing from 100 px toward a measured
            // 200 px at fraction 0.25 gives 125 px; shrinking from 200 to 100 at 0.5 gives 150 px.
            val height = startHeight + ((measuredHeight - startHeight) * animator.animatedFraction)
            setMeasuredDimension(measuredWidth, height.toInt())
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Each frame below the maximum height tells the listener the content changed. At the
        // maximum, frames are not reported.
        if (!isReachMaxHeight) {
            listener?.onContentChanged()
        }
    }

    private fun scrollIfAutoScroll() {
        if (autoScroll) {
            smoothScrollToLast()
        }
    }

    fun smoothScrollToLast() {
        // A smaller speed value is passed while a smooth scroll is already running. autoScroll is
        // then set so later inserts keep following.
        val speed = if (layoutManager.isSmoothScrolling) 25f else 500f
        // Targets the adapter's last position; with only the show-all entry, this is 0.
        val position = bulletAdapter.itemCount - 1
        LogTag.DEFAULT.verbose("scroll to $position with speed: $speed")
        layoutManager.scrollToPositionWithSpeed(this, position, speed)
        autoScroll = true
    }

    /** 滚动到最后一条消息 */
    fun scrollToLatestPosition() {
        val position = bulletAdapter.itemCount - 1
        // position is -1 only for an empty adapter. autoScroll and the trim are applied in either
        // case.
        if (position >= 0) {
            LogTag.DEFAULT.verbose("scroll to position: $position")
            smoothScrollToPosition(position)
        }
        autoScroll = true
        scheduleTrim()
    }

    private fun scheduleTrim() {
        // Skips posting until there are more than 50 messages plus the show-all entry, that is, at
        // least 52 entries.
        if (bulletList.size <= MAX_MESSAGE_COUNT + 1/* show all */) {
            return
        }
        // Posting defers the trim to a later main-loop turn instead of removing rows inside the
        // current scroll or notify callback. Repeated posts do no harm because trimMessages
        // rechecks the size.
        mHandler.post(trimRunnable)
    }


    /**
     * 删除较早的消息，只保留最新的 MAX_MESSAGE_COUNT 条
     */
    private fun trimMessages() {
        val messageStartPosition = 1
        // Rechecked because the posted task may run after other removals have already shrunk the
        // list.
        if (bulletList.size <= MAX_MESSAGE_COUNT + messageStartPosition) {
            return
        }
        // 删除范围为 [messageStartPosition, lastRemovePosition]
        val lastRemovePosition = bulletList.size - MAX_MESSAGE_COUNT - messageStartPosition
        LogTag.DEFAULT.verbose("remove [$messageStartPosition, $lastRemovePosition]")
        // With 53 entries, lastRemovePosition is 53 - 50 - 1 = 2. removeRange(1, 3) drops indices
        // 1 and 2, leaving show-all plus the newest 50.
        bulletList.removeRange(messageStartPosition, lastRemovePosition + 1)
        // The second argument is a count. Because the range starts at 1, the count equals
        // lastRemovePosition: 2 in the example above.
        bulletAdapter.notifyItemRangeRemoved(messageStartPosition, lastRemovePosition)
    }


    private fun setShowAllVisible(isVisible: Boolean) {
        val position = 0
        val showAll = bulletList[position].asMap()
        // Returns early when the flag already matches, so row 0 is rebound only on a real change.
        if (showAll.getBoolean("visible") == isVisible) {
            return
        }
        showAll.set("visible", isVisible)
        bulletAdapter.notifyItemChanged(position)
    }

    /**
     * 消息数量超过上限且允许时显示 show all
     */
    private fun showAllIfOverflow() {
        // More than 51 entries means more than 50 messages. trimMessages later brings the count
        // back to 50, but this method never hides the row.
        if (bulletList.size > MAX_MESSAGE_COUNT + 1 && canShowAllMessage) {
            setShowAllVisible(true)
        }
    }

    companion object {
        /** 列表中保留的最大消息数（不含 show all） */
        private const val MAX_MESSAGE_COUNT = 50
    }
}
