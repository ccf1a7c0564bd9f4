/*
 * Stores each limit given to setRecycledViewPoolMaxSize by view type, then writes the stored
 * limits into any pool later passed to setRecycledViewPool, so a new pool keeps them.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import java.util.TreeMap

open class PoolSizeableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {
    private val poolSizes: TreeMap<Int, Int> = TreeMap()

    override fun setRecycledViewPool(pool: RecycledViewPool?) {
        super.setRecycledViewPool(pool)
        pool ?: return
        for (size in poolSizes) {
            pool.setMaxRecycledViews(size.key, size.value)
        }
    }

    fun setRecycledViewPoolMaxSize(viewType: Int, size: Int) {
        recycledViewPool.setMaxRecycledViews(viewType, size)
        // A second call for the same viewType replaces the stored size.
        poolSizes[viewType] = size
    }
}
