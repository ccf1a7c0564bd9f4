/*
 * A NestedScrollView that hands its child the scroll view's own measure specs unchanged.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "app")
class RecycleNestedScrollView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : NestedScrollView(ctx, attrs, style) {

    // 子视图直接使用父级测量规格测量，忽略边距和已占用尺寸
    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // Passing parentHeightMeasureSpec through gives the child the scroll view's own height
        // limit. By default, NestedScrollView measures the child's height as unspecified.
        child?.measure(parentWidthMeasureSpec, parentHeightMeasureSpec)
    }

}
