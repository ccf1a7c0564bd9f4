/*
 * Groups a RecyclerView list of Variant.Map rows by their "tag" string. It reserves and draws a
 * header above each row whose tag differs from the previous row, and draws a divider between
 * neighbouring rows that share a tag. A pinned header at the top is pushed upward as the next
 * group's header arrives. Headers are either plain text on a coloured band or the presenter's
 * layout, inflated into a holder, measured, bound and drawn onto the canvas. The Builder holds
 * data, styling and a positions array with the y at which each header was last drawn
 * (Int.MIN_VALUE for none); drawing fills it and touch interception reads it to turn a tap into a
 * header click.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.CacheFactory
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.ViewHolderCache
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Built only through Builder.build(). Header taps are seen only when the same instance is also
 * added to the RecyclerView as an item touch listener.
 */
class EasyListDecoration<T : Variant.VariantSubclass> private constructor(private val builder: Builder<T>) : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

    private val textBounds = Rect()
    /**
     * The factory newViewHolder also overwrites the builder's header height, so the first get
     * changes what getHeaderHeight returns.
     */
    private val viewHolder: ViewHolderCache<RecyclerView, EasyViewHolder> = CacheFactory.create { parent: RecyclerView -> newViewHolder(parent) }
    /**
     * Starts disabled, so header taps are ignored until setTouchEnabled(true).
     */
    private val touchTracker = TouchTracker(builder.context)

    /**
     * Fixed at construction. A presenter set on the builder after build() does not switch the mode
     * to XML.
     */
    private var showType: ShowType = if (builder.getPresenter() != null) ShowType.XML else ShowType.TEXT

    companion object

    /**
     * Used only for text headers. Its colour is swapped between background and text on every draw,
     * while its text size is read once.
     */
    private val paint = Paint().apply {
        textSize = builder.getTextSize().toFloat()
        isAntiAlias = true
    }

    /**
     * The divider colour is read once here, so setDividerColor after build() has no effect on this
     * instance.
     */
    private val divider: Drawable = ColorDrawable(builder.getDividerColor())


    /**
     * Replaces the list and resets every recorded header top. The RecyclerView is not invalidated
     * here.
     */
    fun setData(data: List<Variant.Map>) {
        builder.setData(data)
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchTracker.setEnabled(enabled)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Subtracting the item offset maps a layout position to a data index; with offset 0,
        // layout position 5 reads data[5].
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition - builder.getItemOffset()
        if (position <= builder.getData().size - 1 && position >= 0) {
            // Creating the header view also takes its measured height as the header height
            if (showType == ShowType.XML) {
                viewHolder.get(parent)
            }
            // Row 0 gets no top space because onDrawOver draws its header over the list top. For
            // tags A,A,B only row 2 gets headerHeight on top.
            if (position != 0 && builder.getData()[position].getString("tag") != builder.getData()[position - 1].getString("tag")) {
                outRect.set(0, builder.getHeaderHeight(), 0, 0)
            }
            // Holds the last index. For tags A,A,B, row 0 gets a bottom divider gap (A equals A),
            // row 1 does not (A differs from B), and row 2 is last.
            val size = builder.getData().size - 1
            if (size > 0) {
                // Only the pair formed by this view and the next item is checked, so the bottom
                // divider offset is applied only where this row and the next share a tag.
                if (position < size && builder.getData()[position].getString("tag") == builder.getData()[position + 1].getString("tag")) {
                    outRect.set(0, outRect.top, 0, builder.getDividerHeight())
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition - builder.getItemOffset()

            if (position <= builder.getData().size - 1 && position >= 0) {
                // Clears each visible row's recorded header top before redrawing, so a header that
                // is no longer drawn stops matching taps.
                builder.getPositions()[position] = Int.MIN_VALUE
                val tag = builder.getData()[position].getString("tag")
                // The band is the headerHeight strip just above the child's top margin, the space
                // reserved by getItemOffsets.
                val top = child.top - params.topMargin - builder.getHeaderHeight()
                val bottom = child.top - params.topMargin

                // Headers whose band would start above the list top are skipped; the pinned header
                // drawn in onDrawOver covers that area.
                if (top >= 0 && position != 0 && tag != builder.getData()[position - 1].getString("tag")) {
                    drawHeader(canvas, position, parent, top, bottom)
                }
            }
        }
        // Stops before the last child because a divider needs the row after it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            var position: Int = parent.getChildAdapterPosition(child)
            if (position < builder.getData().size - 1 && position >= 0) {
                if (builder.getData()[position].getString("tag") == builder.getData()[position + 1].getString("tag")) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // A positive inset is taken as dp and converted; the default -1 falls back to
                    // the parent's left padding.
                    val left = if (builder.getDividerInset() > 0) DensityUtil.dp2px(builder.getDividerInset()) else parent.paddingLeft
                    val right = parent.width - parent.paddingRight
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + builder.getDividerHeight()
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            } else {
                // Reached for the last data row and for positions outside the data, including -1
                // for a detached child.
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "onDraw: outOfBounds: pos = $position, size = ${builder.getData().size}", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // This is -1 on an empty list, which makes findNextTagStart throw; the catch below handles
        // it.
        var firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        val change = firstVisiblePos > 0
        if (change) {
            // Searching from the previous row finds the first visible row itself when it starts a
            // new group. For tags A,A,B with row 2 first visible, the search starts at 1 and
            // returns 2.
            firstVisiblePos -= 1
        }

        var translate = 0
        var translated = false

        try {
            val nextTagStartPosition = findNextTagStart(firstVisiblePos)
            val nextTag: RecyclerView.ViewHolder? = if (nextTagStartPosition != -1) parent.findViewHolderForLayoutPosition(nextTagStartPosition) else null
            if (nextTag != null) {
                // The next group's header band begins headerHeight above its row, so pushing
                // starts once that row's top reaches 2×headerHeight. With a height of 100 and a
                // row top of 150, the shift is -50 and the pinned header spans -50 to 50.
                translate = nextTag.itemView.top - builder.getHeaderHeight() * 2
            }

            // The shift applies only in (-headerHeight, 0]. At exactly -headerHeight the pinned
            // header would be fully hidden, and positive values would move it down.
            if (nextTag != null && translate <= 0 && translate > 0 - builder.getHeaderHeight()) {
                canvas.save()
                canvas.translate(0f, translate.toFloat())
                translated = true
            }
            if (change) {
                // Restores the real first visible index, so the pinned header shows that row's
                // tag.
                firstVisiblePos += 1
            }
            drawHeader(canvas, firstVisiblePos, parent, 0, builder.getHeaderHeight())
            if (translated) {
                // Shifts the recorded top by the same amount, so taps match where the pushed
                // header actually appears.
                builder.getPositions()[firstVisiblePos] += translate
                canvas.restore()
            }
        } catch (e: Exception) {
            // Any failure above falls back to an unshifted pinned header.
            drawHeader(canvas, firstVisiblePos, parent, 0, builder.getHeaderHeight())
        }
    }

    /**
     * Needs a presenter; the !! throws without one, and only XML mode reaches here. The measured
     * height becomes the header height for offsets, drawing and hit tests.
     */
    private fun newViewHolder(view: RecyclerView): EasyViewHolder {
        val inflater = LayoutInflater.from(builder.context)
        val itemView = inflater.inflate(builder.getPresenter()!!.getLayoutId(), view, false)
        measureView(itemView, view)
        val viewHolder = EasyViewHolder(itemView)
        builder.setHeaderHeight(itemView.measuredHeight)
        return viewHolder
    }

    /**
     * Measures the way a vertical parent would. A WRAP_CONTENT height in a 1000px list with 20px
     * top and bottom padding gets an AT_MOST 960 spec, and MATCH_PARENT gets EXACTLY.
     */
    private fun measureView(view: View, recyclerView: RecyclerView) {
        var lp = view.layoutParams
        if (lp == null) {
            lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.layoutParams = lp
        }

        val childWidth = when (lp.width) {
            ViewGroup.LayoutParams.MATCH_PARENT -> recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
            ViewGroup.LayoutParams.WRAP_CONTENT -> recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
            else -> lp.width
        }

        val childHeight = when (lp.height) {
            ViewGroup.LayoutParams.MATCH_PARENT -> recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom
            ViewGroup.LayoutParams.WRAP_CONTENT -> recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom
            else -> lp.height
        }

        val widthSpec = when (lp.width) {
            ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY)
            ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.AT_MOST)
            else -> View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY)
        }

        val heightSpec = when (lp.height) {
            ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY)
            ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.AT_MOST)
            else -> View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY)
        }

        view.measure(widthSpec, heightSpec)
        view.layout(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingLeft + view.measuredWidth, recyclerView.paddingTop + view.measuredHeight)
    }

    /**
     * Linear scan for the first later row with a different tag. Returns -1 when all later rows
     * share the tag, and throws for a start outside the data.
     */
    private fun findNextTagStart(start: Int): Int {
        val tag = builder.getData()[start].getString("tag")
        val size = builder.getData().size
        for (i in start + 1 until size) {
            if (builder.getData()[i].getString("tag") != tag) {
                return i
            }
        }
        return -1
    }

    private fun drawHeader(canvas: Canvas, position: Int, recyclerView: RecyclerView, top: Int, bottom: Int) {
        if (showType == ShowType.TEXT) {
            drawTextHeader(canvas, position, recyclerView, top, bottom)
        } else {
            drawXmlHeader(canvas, position, recyclerView, top, bottom)
        }
    }

    /**
     * The same holder is rebound for each header drawn. It is re-measured after binding, so the
     * bound content decides its size for that draw.
     */
    private fun drawXmlHeader(canvas: Canvas, position: Int, recyclerView: RecyclerView, top: Int, bottom: Int) {
        if (builder.getData().isEmpty()) {
            return
        }
        if (position !in builder.getData().indices) {
            // A bad index is logged at assert level and nothing is drawn.
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "position传值错误 $position ${builder.getData().indices}", null, "unknown_file", "unknown_method", 0)
            return
        }
        val holder: EasyViewHolder = viewHolder.get(recyclerView)

        builder.getPresenter()!!.bindItem(holder, builder.getData()[position])

        // Records where this header was drawn; onInterceptTouchEvent hit-tests taps against it.
        builder.getPositions()[position] = top
        canvas.save()
        canvas.translate(0F, top.toFloat())
        measureView(holder.itemView, recyclerView)
        holder.itemView.draw(canvas)
        canvas.restore()
    }

    private fun drawTextHeader(canvas: Canvas, position: Int, recyclerView: RecyclerView, top: Int, bottom: Int) {
        paint.color = builder.getBackgroundColor()
        canvas.drawRect(recyclerView.paddingLeft.toFloat(), top.toFloat(), (recyclerView.right - recyclerView.paddingRight).toFloat(), bottom.toFloat(), paint)
        val tag = builder.getData()[position].getString("tag")
        paint.color = builder.getTextColor()
        paint.getTextBounds(tag, 0, tag.length, textBounds)
        // Centres the text vertically in the band. With a height of 100, text bounds of 30 and a
        // bottom of 100, the baseline lands at 65.
        canvas.drawText(tag, (recyclerView.paddingLeft + builder.getTextPaddingLeft()).toFloat(), (bottom - (builder.getHeaderHeight() - textBounds.height()) / 2).toFloat(), paint)
    }

    /**
     * Resets the detector when a child claims the gesture, so a half-tracked tap cannot complete
     * later.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (disallowIntercept) {
            touchTracker.reset()
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Returns the item whose drawn header covers the given y coordinate
        fun findHeaderAt(builder: Builder<*>, recyclerView: RecyclerView, y: Int): Variant.Map? {
            for (i in 0 until recyclerView.childCount) {
                val position = (recyclerView.getChildAt(i).layoutParams as RecyclerView.LayoutParams).viewLayoutPosition - builder.getItemOffset()
                if (position >= 0 && position <= builder.getPositions().size - 1) {
                    val top = builder.getPositions()[position]
                    // Bounds are inclusive. Rows whose header was not drawn keep Int.MIN_VALUE and
                    // never match.
                    if (top != Int.MIN_VALUE && top <= y && y <= top + builder.getHeaderHeight()) {
                        return builder.getData()[position]
                    }
                }
            }
            return null
        }

        // True only for the event that completes a single tap. Returning true takes over the
        // gesture, and onTouchEvent below ignores the remaining events.
        if (touchTracker.onTouchEvent(e)) {
            val data: Variant.Map? = findHeaderAt(builder, rv, touchTracker.getLastTapY())
            if (data != null) {
                builder.getPresenter()?.onItemClick(data.getString("tag"))
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    enum class ShowType {
        TEXT, XML,
    }

    /**
     * Sizes are in pixels. The header height stays 300 until an XML header is measured.
     */
    class Builder<BT : Variant.VariantSubclass>(val context: Context) {
        private val resources: Resources = context.resources
        private var data: List<Variant.Map> = emptyList()
        fun getData() = data
        private var positions = IntArray(0)
        fun getPositions() = positions
        private var itemOffset = 0
        fun getItemOffset() = itemOffset
        private var presenter: ItemPresenter<*>? = null
        fun getPresenter() = presenter
        private var backgroundColor = -5171
        fun getBackgroundColor() = backgroundColor
        private var headerHeight = 300
        fun getHeaderHeight() = headerHeight
        fun setHeaderHeight(headerHeight: Int) {
            this.headerHeight = headerHeight
        }

        private var textColor = Color.BLACK
        fun getTextColor() = textColor
        private var textSize = 42
        fun getTextSize() = textSize
        private var textPaddingLeft = 30
        fun getTextPaddingLeft() = textPaddingLeft
        private var dividerColor = -14634326
        fun getDividerColor() = dividerColor
        private var dividerHeight = 3
        fun getDividerHeight() = dividerHeight
        private var dividerInset = -1
        fun getDividerInset() = dividerInset

        /**
         * Sizes the positions array to the data, with every entry set to "no header drawn".
         */
        fun setData(data: List<Variant.Map>) {
            this.data = data
            positions = IntArray(data.size)
            for (i in data.indices) {
                positions[i] = Int.MIN_VALUE
            }
        }

        /**
         * Takes a colour resource id and resolves it, not a raw colour value.
         */
        fun setDividerColor(colorRes: Int): Builder<BT> {
            dividerColor = ContextCompat.getColor(context, colorRes)
            return this
        }

        fun setDividerHeightRes(heightRes: Int): Builder<BT> {
            dividerHeight = resources.getDimensionPixelSize(heightRes)
            return this
        }

        /**
         * A zero height gives no bottom offset and zero-height divider bounds.
         */
        fun noDivider(): Builder<BT> {
            dividerHeight = 0
            return this
        }

        fun setPresenter(presenter: ItemPresenter<BT>): Builder<BT> {
            this.presenter = presenter
            return this
        }

        fun build(): EasyListDecoration<BT> {
            return EasyListDecoration(this)
        }
    }

    /**
     * The layout id is inflated as the header view. bindItem runs on every header draw with the
     * row at that position, and onItemClick receives the tag of the tapped header.
     */
    abstract class ItemPresenter<DT : Variant.VariantSubclass>(private val layoutId: Int) {
        fun getLayoutId() = layoutId

        open fun bindItem(vh: EasyViewHolder, item: Variant.Map) {
        }

        open fun onItemClick(tag: String) {
        }
    }

    /**
     * Wraps a GestureDetector only to notice single taps and remember their y coordinate.
     */
    private class TouchTracker(ctx: Context) : GestureDetector.OnGestureListener {
        private val detector: GestureDetector = GestureDetector(ctx, this)
        private var lastTapY: Int = 0
        private var enabled: Boolean = false
        private var tapped = false

        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {
        }

        /**
         * The y is relative to the RecyclerView receiving the event, the same space as the
         * recorded header tops.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            tapped = true
            lastTapY = e.y.toInt()
            return false
        }

        fun getLastTapY() = lastTapY

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

        fun onTouchEvent(e: MotionEvent): Boolean {
            if (!enabled) {
                return false
            }
            // Cleared before each event, so a true result belongs only to the event that triggered
            // onSingleTapUp.
            tapped = false
            detector.onTouchEvent(e)
            return tapped
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
            if (!enabled) {
                reset()
            }
        }

        fun reset() {
            // A synthetic cancel clears the detector's in-progress gesture; the event is recycled
            // after use.
            val cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
            detector.onTouchEvent(cancel)
            cancel.recycle()
        }
    }
}
