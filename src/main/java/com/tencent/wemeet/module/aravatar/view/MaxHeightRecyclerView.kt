/*
 * Caps the list's measured height by rewriting the height spec before the normal RecyclerView
 * measure pass. Setting the cap asks for a new layout, so a new limit takes effect at once.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose measured height never exceeds [maxHeight] pixels; with no limit set it
 * measures like a plain RecyclerView.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight: Int = Int.MAX_VALUE
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val limitedSpec = if (maxHeight == Int.MAX_VALUE) {
            heightSpec
        } else {
            val size = View.MeasureSpec.getSize(heightSpec)
            val mode = View.MeasureSpec.getMode(heightSpec)
            // With no limit from the parent, the cap becomes an AT_MOST bound, so short content
            // still wraps. For example, maxHeight 400 gives AT_MOST 400.
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            } else {
                // EXACTLY and AT_MOST keep their mode and take the smaller size. For example,
                // AT_MOST 900 with a cap of 400 gives AT_MOST 400.
                View.MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), mode)
            }
        }
        super.onMeasure(widthSpec, limitedSpec)
    }
}
