/*
 * Chooses, and caches per view, the ViewTreeLifecycleManager that handles that view's hierarchy
 * events. Views under a RecyclerView share one RecyclerViewTreeLifecycle per RecyclerView. Other
 * views take the manager cached for their nearest cached ancestor, falling back to the manager for
 * rootView. Both maps hold their keys weakly, so entries disappear once the views are collected.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import java.util.WeakHashMap

open class ViewTreeLifecycleDefaultProvider(
    rootView: ViewGroup,
    private val viewModelLifecycle: ViewModelLifecycle
) : ViewTreeLifecycleProvider {
    override val rootViewTreeLifecycleManager = ViewTreeLifecycleManager(
        viewModelLifecycle, rootView
    )

    /**
     * Built from the per-view cache, so a manager shared by several views appears once per view,
     * and a manager never chosen for any view is absent.
     */
    override val allViewTreeLifecycleManagers: Iterable<ViewTreeLifecycleManager<ViewGroup>>
        get() = viewTreeLifecycleManagerCaches.values.map { it as ViewTreeLifecycleManager<ViewGroup> }

    private val viewTreeLifecycleManagerCaches = WeakHashMap<View, ViewTreeLifecycleManager<*>>()
    private val recyclerViewTreeLifecycleManagers = WeakHashMap<RecyclerView, ViewTreeLifecycleManager<*>>()

    @CallSuper
    override fun getViewTreeLifecycleManager(
        view: View,
        parent: ViewParent?
    ): ViewTreeLifecycleManager<ViewGroup> {
        // The first choice for a view is kept, and later calls with a different parent return the
        // cached manager unchanged. For example, V added to L inside RecyclerView R is mapped to
        // R's manager.
        return viewTreeLifecycleManagerCaches.getOrPut(view) {
            val recyclerView = getOwnerRecyclerView(parent)

            if (recyclerView != null) {
                recyclerViewTreeLifecycleManagers.getOrPut(recyclerView) {
                    RecyclerViewTreeLifecycle(viewModelLifecycle, recyclerView)
                }
            } else {
                // 找到已经存在的最近的TreeOwner
                val ancestorViewTreeLifecycleManager = getParentViewTreeLifecycleManager(parent)
                ancestorViewTreeLifecycleManager ?: rootViewTreeLifecycleManager
            }
        } as ViewTreeLifecycleManager<ViewGroup>
    }

    private fun getOwnerRecyclerView(parent: ViewParent?): RecyclerView? {
        var node = parent
        while (node != null) {
            if (node is RecyclerView) {
                return node
            }

            node = node.parent
        }

        return null
    }

    private fun getParentViewTreeLifecycleManager(parent: ViewParent?): ViewTreeLifecycleManager<*>? {
        var node = parent
        while (node is View) {
            viewTreeLifecycleManagerCaches[node]?.let { return it }

            node = node.parent
        }

        return null
    }
}
