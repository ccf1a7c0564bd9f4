package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-up "load more" layout: when the content cannot scroll further down, dragging upwards pulls
 * a progress circle in from the bottom; releasing it past the trigger distance starts refreshing
 * and calls the listener. The content children fill the layout; the circle is drawn over them.
 */
open class SwipeUpRefreshLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    val progressDrawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
    }

    val circleView: View = ImageView(context).apply {
        setImageDrawable(progressDrawable)
        visibility = View.GONE
    }

    private val circleSize = (40 * resources.displayMetrics.density).toInt()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var listener: SwipeRefreshLayout.OnRefreshListener? = null
    private var distanceToTrigger = circleSize * 2
    // Distance of the circle's top above the bottom edge while refreshing.
    private var spinnerOffset = circleSize
    private var circleOffset = 0
    private var initialDownY = 0f
    private var isBeingDragged = false

    var isRefreshing = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value) {
                moveCircle(spinnerOffset)
                progressDrawable.start()
            } else {
                progressDrawable.stop()
                moveCircle(0)
            }
        }

    init {
        isChildrenDrawingOrderEnabled = true
        addView(circleView, LayoutParams(circleSize, circleSize))
    }

    fun isPullRefreshing(): Boolean = isRefreshing

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        this.listener = listener
    }

    fun setColorSchemeColors(vararg colors: Int) {
        progressDrawable.setColorSchemeColors(*colors)
    }

    fun setCenterRadius(radius: Float) {
        progressDrawable.centerRadius = radius
    }

    /**
     * How far the content must be pulled up before a release starts refreshing.
     */
    fun setDistanceToPullCircleUp(distance: Int) {
        distanceToTrigger = distance
    }

    /**
     * Where the circle rests while refreshing, as an offset from the bottom edge: a negative
     * offset puts it that far above the bottom. scale is accepted for the SwipeRefreshLayout form.
     */
    fun setProgressViewEndTarget(scale: Boolean, offset: Int) {
        spinnerOffset = -offset
    }

    /**
     * Whether the content can still scroll down; while it can, drags go to the content.
     */
    open fun canChildScrollDown(): Boolean {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== circleView && child.canScrollVertically(1)) {
                return true
            }
        }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing || canChildScrollDown()) {
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialDownY = ev.y
                isBeingDragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (initialDownY - ev.y > touchSlop) {
                    isBeingDragged = true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isBeingDragged = false
        }
        return isBeingDragged
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing) {
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> initialDownY = ev.y
            MotionEvent.ACTION_MOVE -> {
                // Half the finger travel, so the circle lags behind the drag.
                val pulled = ((initialDownY - ev.y) / 2).toInt().coerceAtLeast(0)
                isBeingDragged = pulled > 0
                moveCircle(pulled)
                progressDrawable.setStartEndTrim(0f, (pulled.toFloat() / distanceToTrigger).coerceAtMost(0.8f))
                progressDrawable.arrowEnabled = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val pulled = circleOffset
                isBeingDragged = false
                progressDrawable.arrowEnabled = false
                if (ev.actionMasked == MotionEvent.ACTION_UP && pulled >= distanceToTrigger) {
                    isRefreshing = true
                    listener?.onRefresh()
                } else {
                    moveCircle(0)
                }
            }
        }
        return true
    }

    private fun moveCircle(offset: Int) {
        circleOffset = offset
        circleView.visibility = if (offset > 0) View.VISIBLE else View.GONE
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === circleView) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(circleSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(circleSize, MeasureSpec.EXACTLY)
                )
            } else {
                child.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = measuredWidth
        val height = measuredHeight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === circleView) {
                val left = (width - circleSize) / 2
                val top = height - circleOffset
                child.layout(left, top, left + circleSize, top + circleSize)
            } else {
                child.layout(
                    paddingLeft, paddingTop,
                    paddingLeft + child.measuredWidth, paddingTop + child.measuredHeight
                )
            }
        }
    }

    /**
     * Draws the circle last, over the content children added after it.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        val circleIndex = indexOfChild(circleView)
        return when {
            circleIndex < 0 -> drawingPosition
            drawingPosition == childCount - 1 -> circleIndex
            drawingPosition >= circleIndex -> drawingPosition + 1
            else -> drawingPosition
        }
    }
}
