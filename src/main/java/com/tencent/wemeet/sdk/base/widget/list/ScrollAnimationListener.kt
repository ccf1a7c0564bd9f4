package com.tencent.wemeet.sdk.base.widget.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import kotlin.jvm.internal.Ref

class ScrollAnimationListener internal constructor(private val scrollHelper: RecyclerViewPagingScrollHelper,
                                       private val offsetRef: Ref.IntRef) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?) {
        // Page width is taken when the animation starts, so it matches the current RecyclerView
        // size.
        scrollHelper.pageWidth = scrollHelper.recyclerView.width
    }

    override fun onAnimationEnd(animation: Animator) {
        scrollHelper.pageChangeListener?.onPageChange(offsetRef.element)
        // Stops any fling left over so the view settles at the animated offset.
        scrollHelper.recyclerView.stopScroll()
        // The end offset becomes the start for the next scroll.
        scrollHelper.startOffsetX = scrollHelper.offsetX
        val tag = LogTag.DEFAULT
        LoggerHolder.log(6, tag.name,
                "freq_scroll onAnimationEnd mOffsetX=${scrollHelper.offsetX} ${scrollHelper.recyclerView}",
                null, "unknown_file", "unknown_method", 0)
    }
}
