package com.tencent.wemeet.sdk.view

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacingDp] dp between neighbouring items: each item gets half of it on every side, so
 * the gap works for linear lists in either orientation and for grids.
 */
class SpacingItemDecoration(spacingDp: Int, context: Context) : RecyclerView.ItemDecoration() {
    private val halfSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), context.resources.displayMetrics
    ).toInt() / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing)
    }
}
