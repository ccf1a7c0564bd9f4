/*
 * Builds an emoji picker inside a BubblePopupWindow and forwards emoji selections to an optional
 * listener. The constructor inflates the layout and, for BOTTOM gravity, moves the arrow above the
 * list. It then sizes the list by item count: more than 20 items get a paged grid whose page
 * indicator follows EmojiBubbleScrollListener, 9 to 20 get a grid tall enough for every row, and
 * fewer keep the list's default layout manager. show returns a paged grid to its first page before
 * anchoring the popup. dismiss cancels any pending auto-dismiss, notifies the dismiss listener and
 * closes the window.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.EmojiBubbleBinding
import com.tencent.wemeet.sdk.base.widget.PageIndicatorDotView
import com.tencent.wemeet.sdk.base.widget.IndicatorData
import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager
import com.tencent.wemeet.sdk.base.widget.list.RecyclerViewPagingScrollHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class EmojiBubble(
    context: Context,
    private val dismissListener: PopupWindow.OnDismissListener? = null,
    private val gravity: Int = Gravity.TOP,
) : EmojiListView.OnItemClickListener {
    private var itemClickListener: EmojiListView.OnItemClickListener? = null

    /**
     * This is the auto-dismiss delay used by show, where 0 means no timer is posted.
     */
    private var delayMillis: Long = 0
    private val popupWindow = BubblePopupWindow(context)

    private val contentView: LinearLayout =
        View.inflate(popupWindow.context, R.layout.wm_layout_emoji_bubble, null) as LinearLayout
    private val binding = EmojiBubbleBinding.bind(contentView)
    private val dismissRunnable = Runnable {
        dismiss()
    }
    /**
     * The handler is bound to the main looper, so the auto-dismiss runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val pageIndicator: PageIndicatorDotView = binding.pageIndicator
    private var bubbleList: EmojiBubbleListView? = null
    private var itemCount: Int = 0
    private var pagingScrollHelper: RecyclerViewPagingScrollHelper? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    init {
        // Only TOP and BOTTOM are accepted, and any other gravity throws IllegalArgumentException.
        require(gravity in listOf(Gravity.TOP, Gravity.BOTTOM))
        require(delayMillis >= 0)

        // With BOTTOM the bubble sits below the anchor, so the arrow becomes the first child and
        // is rotated 180 degrees to point up at the anchor.
        if (gravity == Gravity.BOTTOM) {
            binding.emojiArrow.let {
                contentView.removeView(it)
                contentView.addView(it, 0)
            }
            binding.emojiArrow.rotation = 180f
        }
        popupWindow.setContentViewWithArrow(contentView, R.id.emojiArrow)

        bubbleList = contentView.findViewById(R.id.emojiBubbleListView) as EmojiBubbleListView?
        itemCount = bubbleList!!.itemCount
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "emoji count = $itemCount", null, "unknown_file", "unknown_method", 0)

        if (itemCount > 20) {
            val layoutManager = bubbleList!!.getRecyclerPageViewLayoutManager()
            bubbleList!!.layoutManager = layoutManager
            //调整间距
            bubbleList!!.setPadding(0, 0, 0, DensityUtil.dpToPx(5f))
            val params = bubbleList!!.layoutParams
            // The height is 22dp, plus 44dp per row, plus a 1dp gap between rows. For 3 rows that
            // is 22 + 132 + 2 = 156dp.
            params?.height = DensityUtil.dpToPx(22f) + layoutManager.rows * DensityUtil.dpToPx(44f) + (layoutManager.rows - 1) * DensityUtil.dpToPx(1f)
            params?.width = DensityUtil.dpToPx(300f)

            bubbleList!!.layoutParams = params

            pagingScrollHelper = RecyclerViewPagingScrollHelper(bubbleList!!)
            pagingScrollHelper?.scrollToPosition(0)

            // This listener reports each settled page back through updatePageFromScroll, so the
            // dots follow the user's swipes.
            scrollListener = EmojiBubbleScrollListener(layoutManager, this@EmojiBubble)
            bubbleList!!.layoutManager = layoutManager
            pageIndicator.setCurrentPageDrawable(R.drawable.wm_indi_se)
            pageIndicator.setOtherPageDrawable(R.drawable.wm_indi_unse)
            updatePageIndicator(0, layoutManager.pageCount)

            bubbleList!!.addOnScrollListener(scrollListener!!)

        } else if (itemCount > 8) {
            val layoutManager = bubbleList!!.getRecyclerPageViewLayoutManager()
            // This is a ceiling division that gives just enough rows for every item. For example,
            // 15 items in 7 columns give 14 / 7 + 1 = 3 rows.
            layoutManager.rows = (itemCount - 1) / layoutManager.columns + 1
            bubbleList!!.layoutManager = layoutManager
            val params = bubbleList!!.layoutParams
            params?.height = DensityUtil.dpToPx(22f) + layoutManager.rows * DensityUtil.dpToPx(44f) + (layoutManager.rows - 1) * DensityUtil.dpToPx(1f)
            params?.width = DensityUtil.dpToPx(300f)
            bubbleList!!.layoutParams = params
        }

        bubbleList!!.setOnItemClickListener(this)

        val map = hashMapOf<String, Int>()
        map[SpaceItemDecoration.TOP_SPACE] = DensityUtil.dpToPx(2f)
        map[SpaceItemDecoration.BOTTOM_SPACE] = 0
        map[SpaceItemDecoration.LEFT_SPACE] = DensityUtil.dpToPx(1f)
        map[SpaceItemDecoration.RIGHT_SPACE] = DensityUtil.dpToPx(1f)
        // The item spacing uses 4 spans when the list's layout manager is a GridLayoutManager, and
        // 6 otherwise.
        val spanCount = if ((bubbleList!!.layoutManager is GridLayoutManager)) 4 else 6
        bubbleList!!.addItemDecoration(SpaceItemDecoration(spanCount, map, false))
    }

    fun setOnItemClickListener(listener: EmojiListView.OnItemClickListener?) {
        itemClickListener = listener
    }

    private fun updatePageIndicator(curPage: Int, pageCount: Int) {
        // A single page needs no indicator, so the indicator is hidden instead of updated.
        if (pageCount > 1) {
            val indicatorState = IndicatorData(pageCount, curPage)
            pageIndicator.onPageEvent(indicatorState)
        } else {
            pageIndicator.visibility = View.GONE
        }
    }

    /**
     * EmojiBubbleScrollListener calls this once scrolling has settled.
     */
    internal fun updatePageFromScroll(curPage: Int, pageCount: Int) {
        updatePageIndicator(curPage, pageCount)
    }

    fun show(anchor: View): EmojiBubble {
        resetPagingScroll()
        popupWindow.showAnchored(anchor, gravity)
        if (delayMillis != 0L) {
            handler.postDelayed(dismissRunnable, delayMillis)
        }

        return this
    }

    private fun resetPagingScroll() {
        // Only a PagingGridLayoutManager has pages. For any other layout manager the let block is
        // skipped, and pagingScrollHelper stays null unless there are more than 20 items.
        val layoutManager = bubbleList?.layoutManager as? PagingGridLayoutManager
        val curPage = layoutManager?.currentPage
        if (curPage != 0) {
            layoutManager?.let {
                pagingScrollHelper?.scrollToPage(0)
            }
        }
    }

    fun dismiss() {
        // The pending runnable is cancelled first so a queued auto-dismiss cannot fire after this
        // call. The listener is notified before the window closes.
        handler.removeCallbacks(dismissRunnable)
        dismissListener?.onDismiss()
        popupWindow.dismiss()
    }

    /**
     * Passes the list's selection on to the listener set through setOnItemClickListener, if one is
     * set.
     */
    override fun onItemSelected(item: Int) {
        itemClickListener?.onItemSelected(item)
    }

    companion object {}
}
