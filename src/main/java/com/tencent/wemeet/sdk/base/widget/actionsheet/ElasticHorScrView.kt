/*
 * Horizontal scroll view that stretches past its ends. While the content is scrolled fully left or
 * right, a drag moves the inner view's layout by the finger distance divided by divider instead of
 * scrolling, and the unstretched bounds are saved in normal. On release or cancel, the inner view
 * is laid back at normal behind a translate animation lasting time milliseconds, and normal is
 * emptied. Touch handling stays off until setMove(true).
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.HorizontalScrollView

class ElasticHorScrView : HorizontalScrollView {
    protected var inner: View? = null
    protected var vGroup: ViewGroup? = null
    protected var posX = 0f
    protected var canMove = false
    protected var mLeft = 0
    /**
     * The inner view's bounds before any stretch; an empty rect means there is nothing to restore.
     */
    protected var normal = Rect()
    protected val time = 300
    protected val divider = 2.5
    /**
     * Re-seeds posX on the first move of each gesture, which covers streams where ACTION_DOWN did
     * not reach this view.
     */
    protected var firstTouch = true

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The first child must be a ViewGroup; inner becomes that group's first child.
     */
    override fun onFinishInflate() {
        if (childCount > 0 && getChildAt(0) is ViewGroup) {
            vGroup = getChildAt(0) as ViewGroup
        }
        if (vGroup!!.childCount > 0)
            inner = vGroup!!.getChildAt(0)
        super.onFinishInflate()
    }

    fun setMove(canMove: Boolean) {
        this.canMove = canMove
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the gesture to other views.
        if (!canMove) return false
        onEvent(ev)
        return super.onTouchEvent(ev)
    }

    private fun onEvent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> posX = ev.x
            MotionEvent.ACTION_MOVE -> {
                if (firstTouch) {
                    posX = ev.x
                    firstTouch = false
                }
                // The value is damped and is positive when the finger moves left: from x=100 to
                // x=125, dx = -25/2.5 = -10.
                val dx = ((posX - ev.x) / divider).toInt()
                posX = ev.x
                if (isLeftOrRight) {
                    if (normal.isEmpty) {
                        normal[inner!!.left, inner!!.top, inner!!.right] = inner!!.bottom
                    }
                    val scrollRange = inner!!.measuredWidth - width
                    val currentScrollX = scrollX
                    Log.v(
                        "test",
                        "inner.getLeft() " + inner!!.left + ", distanceX " + dx + ", inner.getRight() " + inner!!.right
                    )
                    // Stretches only outward: at scrollX 0, a rightward drag (dx -10) moves inner
                    // 10px right; at the far end, only a leftward drag stretches.
                    if (0 == currentScrollX && dx < 0 || scrollRange == currentScrollX && dx > 0) {
                        inner!!.layout(
                            inner!!.left - dx,
                            inner!!.top,
                            inner!!.right - dx,
                            inner!!.bottom
                        )
                    }
                } else {
                    this.scrollBy(dx, 0)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isNeedAnimation) {
                    animation()
                }
                firstTouch = true
            }
        }
    }

    private fun animation() {
        val ta = TranslateAnimation(inner!!.left.toFloat(), normal.left.toFloat(), 0.toFloat(), 0.toFloat())
        ta.duration = time.toLong()
        inner!!.animation = ta
        inner!!.layout(normal.left, normal.top, normal.right, normal.bottom)

        // Emptied so that the next edge drag records fresh bounds.
        normal.setEmpty()
    }

    private val isNeedAnimation: Boolean
        get() = !normal.isEmpty

    private val isLeftOrRight: Boolean
        get() {
            // A child 1200px wide in an 800px view gives a range of 400, so this is true at
            // scrollX 0 or 400.
            val scrollRange = inner!!.measuredWidth - width
            val currentScrollX = scrollX
            return 0 == currentScrollX || scrollRange == currentScrollX
        }
}
