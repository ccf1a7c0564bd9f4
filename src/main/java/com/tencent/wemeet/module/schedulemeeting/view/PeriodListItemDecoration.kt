/*
 * Draws grouped section headers for a PeriodListAdapter list and keeps the current group's header
 * pinned to the list's top. getItemOffsets reserves a header-height gap above each group's first
 * item and a divider-thin gap above every other item. onDraw paints headers and dividers into
 * those gaps beneath the items, and onDrawOver paints the pinned header over them. The pinned
 * header stays fixed, shrinks while the next item starts a group, or is pushed up when the item
 * two ahead does. Every pass reads group starts, titles and subtitles from the adapter and shares
 * the paints and bounds rects held as fields.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.util.DisplayUtil
import kotlin.math.min

/**
 * Needs a LinearLayoutManager on the RecyclerView, because onDrawOver casts to it without a check.
 */
class PeriodListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * All dimensions are converted to pixels once, at construction, and are Int values, since
     * getItemOffsets assigns them straight into Rect fields.
     */
    private val titleStartPadding = DisplayUtil.dpToPx(16.0f)
    private val subtitleEndPadding = DisplayUtil.dpToPx(16.0f)

    // 组头部悬停吸顶判断边界
    private val stickyThreshold = DisplayUtil.dpToPx(6.0f)

    // 文本基线偏移量
    private val textBaselineOffset = DisplayUtil.dpToPx(12.0f)

    // 分割线高度
    private val dividerHeight = DisplayUtil.dpToPx(0.5f)
    /**
     * Height of the gap reserved above each group's first item and of the pinned header at full
     * size.
     */
    private val headerHeight = DisplayUtil.dpToPx(50.0f)

    /**
     * Added to the first visible item's bottom to place the pushed header's bottom edge in
     * onDrawOver.
     */
    private val pushOffset = DisplayUtil.dpToPx(44.0f) // 推走距离

    /**
     * Scratch rects reused on every frame; the width measured into subtitleBounds is what
     * right-aligns the subtitle.
     */
    private val titleBounds = Rect()
    private val subtitleBounds = Rect()

    // 画笔
    private val headerBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Fills the header background both in the in-list headers and in the pinned header.
        color = ContextCompat.getColor(context, R.color.wm_period_list_normal)
    }

    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DisplayUtil.dpToPx(18.0f).toFloat()
        color = ContextCompat.getColor(context, R.color.wm_period_list_title)
        isFakeBoldText = true
    }

    private val subtitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DisplayUtil.dpToPx(14.0f).toFloat()
        color = ContextCompat.getColor(context, com.tencent.wemeet.module.base.R.color.wm_k6)
    }

    /**
     * Paints every divider bar, full-width ones around headers and inset ones under item rows.
     */
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, com.tencent.wemeet.module.base.R.color.wm_k3)
    }

    /**
     * Draws beneath the items, once per laid-out child, into the gaps reserved by getItemOffsets;
     * nothing is drawn without a PeriodListAdapter or without children.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? PeriodListAdapter ?: return
        val childCount = parent.childCount
        if (childCount <= 0) return

        for (i in 0 until childCount) {

            val child = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(child)
            // Group starts are looked up by layout position, the same key getItemOffsets uses, so
            // each header lands in the gap reserved for it.
            val isNewGroup = adapter.isGroupStart(position)
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            // The header fills the headerHeight gap above the child, from child.top - headerHeight
            // down to child.top, with text on a baseline textBaselineOffset above child.top.
            if (isNewGroup) {
                // 绘制组头部三要素(头部背景、标题、副标题)
                c.drawRect(
                    left.toFloat(),
                    child.top.toFloat() - headerHeight,
                    right.toFloat(),
                    child.top.toFloat(),
                    headerBackgroundPaint
                )
                titlePaint.getTextBounds(
                    adapter.getTitle(position),
                    0,
                    adapter.getTitle(position).length,
                    titleBounds
                )
                c.drawText(
                    adapter.getTitle(position),
                    left.toFloat() + titleStartPadding,
                    child.top.toFloat() - textBaselineOffset,
                    titlePaint
                )

                // The subtitle is optional; when present it is measured so that it ends
                // subtitleEndPadding from the right edge, e.g. a 600px right edge, 48px padding
                // and 120px-wide text start it at x = 432.
                if (!TextUtils.isEmpty(adapter.getSubtitle(position))) {
                    subtitlePaint.getTextBounds(
                        adapter.getSubtitle(position),
                        0,
                        adapter.getSubtitle(position).length,
                        subtitleBounds
                    )
                    c.drawText(
                        adapter.getSubtitle(position),
                        right.toFloat() - subtitleEndPadding - subtitleBounds.width(),
                        child.top.toFloat() - textBaselineOffset,
                        subtitlePaint
                    )
                }

                // 绘制组头部分割线
                c.drawRect(
                    left.toFloat(),
                    child.top.toFloat() - headerHeight - dividerHeight,
                    right.toFloat(),
                    child.top.toFloat() - headerHeight,
                    dividerPaint
                )
                // With the bar drawn just before, this frames the header at its top and bottom
                // edges; the next bar underlines the group's first item, inset by
                // titleStartPadding like every other row.
                c.drawRect(
                    left.toFloat(),
                    child.top.toFloat() - dividerHeight,
                    right.toFloat(),
                    child.top.toFloat(),
                    dividerPaint
                )
                c.drawRect(
                    left.toFloat() + titleStartPadding,
                    child.bottom.toFloat() - dividerHeight,
                    right.toFloat(),
                    child.bottom.toFloat(),
                    dividerPaint
                )

            } else {
                // 绘制细分割线
                c.drawRect(
                    left.toFloat() + titleStartPadding,
                    child.bottom.toFloat() - dividerHeight,
                    right.toFloat(),
                    child.bottom.toFloat(),
                    dividerPaint
                )
            }
        }
    }

    /**
     * Draws on top of the items so the pinned header covers any row scrolled under the list's top.
     * Nothing is drawn for an empty adapter or when the first visible position has no view holder.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? PeriodListAdapter ?: return
        val firstItemCount = adapter.itemCount
        if (firstItemCount == 0) return

        val firstVisibleItemPosition =
            (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // 获取可视区域的头部View，不存在则返回
        val firstVisibleView =
            parent.findViewHolderForAdapterPosition(firstVisibleItemPosition)?.itemView ?: return

        //是否绘制吸顶布局
        val isGroupStart = if (firstVisibleItemPosition + 1 < firstItemCount)
            // The next position is checked only when it exists, so a last visible item never
            // selects the shrinking case.
            adapter.isGroupStart(firstVisibleItemPosition + 1) else false

        val top = parent.paddingTop
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Next item starts a group: the header height is clamped to the first visible item's
        // bottom, so the header shrinks as that item leaves. With a 150px header and a bottom of
        // 90px, the header ends at top + 90 and its text rises 60px with it.
        if (isGroupStart) {
            // 当前组第一个和上个组第一个重叠时，推动“父亲布局”。
            val realHeaderHeight = min(headerHeight, firstVisibleView.bottom)
            // 先画一个矩形作为小组间的分割背景
            c.drawRect(
                left.toFloat(),
                (firstVisibleView.top + top - headerHeight).toFloat(),
                right.toFloat(),
                (realHeaderHeight + top).toFloat(),
                headerBackgroundPaint
            )
            // 在矩形底部绘制一条线
            c.drawRect(
                left.toFloat(),
                (realHeaderHeight + top).toFloat() - dividerHeight,
                right.toFloat(),
                (realHeaderHeight + top).toFloat(),
                dividerPaint
            )
            titlePaint.getTextBounds(
                adapter.getTitle(firstVisibleItemPosition),
                0,
                adapter.getTitle(firstVisibleItemPosition).length,
                titleBounds
            )
            // Title and subtitle are placed from the shrunk bottom edge, so they slide up with the
            // header rather than staying fixed.
            c.drawText(
                adapter.getTitle(firstVisibleItemPosition),
                left.toFloat() + titleStartPadding,
                (realHeaderHeight + top).toFloat() - textBaselineOffset,
                titlePaint
            )
            if (!TextUtils.isEmpty(adapter.getSubtitle(firstVisibleItemPosition))) {
                subtitlePaint.getTextBounds(
                    adapter.getSubtitle(firstVisibleItemPosition),
                    0,
                    adapter.getSubtitle(firstVisibleItemPosition).length,
                    subtitleBounds
                )
                c.drawText(
                    adapter.getSubtitle(firstVisibleItemPosition),
                    right.toFloat() - subtitleEndPadding - subtitleBounds.width(),
                    (realHeaderHeight + top).toFloat() - textBaselineOffset,
                    subtitlePaint
                )
            }

        } else {
            // 第2个组的第一个元素和第一个组最后一个元素重叠了，则上推显示的元素
            if (adapter.itemCount > firstVisibleItemPosition + 2
                && adapter.isGroupStart(firstVisibleItemPosition + 2)
                && firstVisibleView.bottom <= stickyThreshold
            ) {

                // Item two ahead starts a group and the first item's bottom has reached
                // stickyThreshold: the header's bottom becomes that bottom plus pushOffset. At 3x
                // density, a bottom of 12px gives clipBottom = top + 144, so the 150px header
                // starts 6px above the top and moves up further as the bottom shrinks. This branch
                // returns early, so the fixed header below is skipped.
                val clipBottom = top + firstVisibleView.bottom + pushOffset
                c.drawRect(
                    left.toFloat(),
                    clipBottom.toFloat() - headerHeight,
                    right.toFloat(),
                    clipBottom.toFloat(),
                    headerBackgroundPaint
                )
                c.drawRect(
                    left.toFloat(),
                    clipBottom.toFloat() - dividerHeight,
                    right.toFloat(),
                    clipBottom.toFloat(),
                    dividerPaint
                )
                titlePaint.getTextBounds(
                    adapter.getTitle(firstVisibleItemPosition),
                    0,
                    adapter.getTitle(firstVisibleItemPosition).length,
                    titleBounds
                )
                // Here the baseline is lifted by an extra dividerHeight above clipBottom, unlike
                // the other two cases.
                c.drawText(
                    adapter.getTitle(firstVisibleItemPosition),
                    left.toFloat() + titleStartPadding,
                    clipBottom.toFloat() - dividerHeight - textBaselineOffset,
                    titlePaint
                )
                if (!TextUtils.isEmpty(adapter.getSubtitle(firstVisibleItemPosition))) {
                    subtitlePaint.getTextBounds(
                        adapter.getSubtitle(firstVisibleItemPosition),
                        0,
                        adapter.getSubtitle(firstVisibleItemPosition).length,
                        subtitleBounds
                    )
                    c.drawText(
                        adapter.getSubtitle(firstVisibleItemPosition),
                        right.toFloat() - subtitleEndPadding - subtitleBounds.width(),
                        clipBottom.toFloat() - dividerHeight - textBaselineOffset,
                        subtitlePaint
                    )
                }
                c.save()
                return
            }

            // 默认固定大小的顶部悬浮栏
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                (headerHeight + top).toFloat(),
                headerBackgroundPaint
            )
            // In the fixed case the header always spans top to top + headerHeight, whatever the
            // first item's scroll offset.
            titlePaint.getTextBounds(
                adapter.getTitle(firstVisibleItemPosition),
                0,
                adapter.getTitle(firstVisibleItemPosition).length,
                titleBounds
            )
            c.drawText(
                adapter.getTitle(firstVisibleItemPosition),
                left.toFloat() + titleStartPadding,
                (headerHeight + top).toFloat() - textBaselineOffset,
                titlePaint
            )
            if (!TextUtils.isEmpty(adapter.getSubtitle(firstVisibleItemPosition))) {
                subtitlePaint.getTextBounds(
                    adapter.getSubtitle(firstVisibleItemPosition),
                    0,
                    adapter.getSubtitle(firstVisibleItemPosition).length,
                    subtitleBounds
                )
                c.drawText(
                    adapter.getSubtitle(firstVisibleItemPosition),
                    right.toFloat() - subtitleEndPadding - subtitleBounds.width(),
                    (headerHeight + top).toFloat() - textBaselineOffset,
                    subtitlePaint
                )
            }
            // Full-width bars at the pinned header's top and bottom edges; the bottom one matches
            // the shrinking case's bar.
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                (top + dividerHeight).toFloat(),
                dividerPaint
            )
            // 在矩形底部绘制一条线
            c.drawRect(
                left.toFloat(),
                (top + headerHeight).toFloat() - dividerHeight,
                right.toFloat(),
                (top + headerHeight).toFloat(),
                dividerPaint
            )
        }
        c.save()
    }

    /**
     * Reserves the space that onDraw paints into, so these offsets and the draw code have to
     * change together or headers and dividers misalign. Items of other adapters get no offset.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.adapter is PeriodListAdapter) {
            val adapter = parent.adapter as PeriodListAdapter
            val position = parent.getChildLayoutPosition(view)
            // Group starts get a full header-height gap and every other item a divider-thin gap.
            if (adapter.isGroupStart(position)) {
                outRect.top = headerHeight
            } else {
                outRect.top = dividerHeight
            }
        }
    }
}
