/*
 * A swipe-enabled RecyclerView, with dragging switched on at construction, that zeroes
 * RecyclerView's private mScrollOffset array each time a nested scroll stops. The field is looked
 * up once by reflection when the view is created; if that lookup fails, the reset does nothing.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.uikit.recycleview.SwipeLinearRecycleView
import java.lang.reflect.Field

class MeetingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) :
    SwipeLinearRecycleView(context, attrs, defStyle) {

    private val scrollOffsetField: Field? =
        try {
            RecyclerView::class.java.getDeclaredField("mScrollOffset").apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    // 通过反射将 RecyclerView 的 mScrollOffset 清零
    private fun resetScrollOffset() {
        // runCatching swallows any failure while reading or writing the array, so stopping a
        // nested scroll never throws from this step.
        scrollOffsetField?.runCatching {
            (get(this@MeetingRecyclerView) as IntArray).also {
                it[0] = 0
                it[1] = 0
            }
        }
    }

    override fun stopNestedScroll() {
        super.stopNestedScroll()
        resetScrollOffset()
    }

    override fun stopNestedScroll(type: Int) {
        super.stopNestedScroll(type)
        resetScrollOffset()
    }

    init {
        setDragEnable(true)
    }
}
