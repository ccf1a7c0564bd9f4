/*
 * Helpers for walking the view hierarchy: a reusable children iterable over a ViewGroup and the
 * chain of a view's ancestors. The JvmName wrappers avoid JVM clashes with the property getters.
 */
package com.tencent.wemeet.ktextensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import java.util.LinkedList

val ViewGroup.children: Iterable<View>
    get() = object : Iterable<View> {

        override fun iterator(): Iterator<View> {
            // Each iterator() call creates a fresh ViewGroupChildrenIterator, so the iterable can
            // be traversed more than once.
            return ViewGroupChildrenIterator(this@children)
        }

    }

val View.viewParents: List<View>
    get() {
        // Keeps only the ancestors that are Views, in the same root-first order.
        return parents.filterIsInstance<View>()
    }

val View.parents: List<ViewParent>
    get() {
        val parentList = LinkedList<ViewParent>()
        var curParent = parent

        while (curParent != null) {
            // addFirst puts the topmost ancestor at index 0 and the direct parent last; a detached
            // view gives an empty list.
            parentList.addFirst(curParent)
            curParent = curParent.parent
        }

        return parentList
    }

@JvmName("childrenOf")
fun ViewGroup.getChildren(): Iterable<View> = children

@JvmName("viewParentsOf")
fun View.getViewParents(): List<View> = viewParents
