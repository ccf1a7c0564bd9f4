/*
 * Gives the swipe recycler view a fixed vertical LinearLayoutManager and answers the visible-range
 * queries from it. These return adapter positions of partly visible rows, or NO_POSITION when none
 * are shown.
 */
package com.tencent.wemeet.sdk.uikit.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 侧滑列表的竖向线性实现：自带 LinearLayoutManager，可见范围取自它。
 */
open class SwipeLinearRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SwipeRecycleView(context, attrs, defStyle) {

    private val linearLayoutManager = LinearLayoutManager(context)

    init {
        // Set in init so the overrides below query this same manager.
        layoutManager = linearLayoutManager
    }

    override fun getFirstVisiblePosition(): Int = linearLayoutManager.findFirstVisibleItemPosition()

    override fun getLastVisiblePosition(): Int = linearLayoutManager.findLastVisibleItemPosition()
}
