/*
 * Walks a ViewGroup's children by index, reading childCount on each check, and lets remove delete
 * the child returned last.
 */
package com.tencent.wemeet.ktextensions

import android.view.View
import android.view.ViewGroup
import java.util.NoSuchElementException

/**
 * Mutable [Iterator] for traversing [ViewGroup]'s children.
 */
class ViewGroupChildrenIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < viewGroup.childCount
    }

    override fun next(): View {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return viewGroup.getChildAt(index++)
    }

    override fun remove() {
        // Stepping the index back keeps the next child, which shifts into the freed slot, from
        // being skipped.
        viewGroup.removeViewAt(--index)
    }
}
