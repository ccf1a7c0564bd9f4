/*
 * Binds the view models of MVVM views inside RecyclerView items to the item recycling cycle. On
 * construction it replaces the RecyclerView's default pool with an inner pool subclass. Views
 * handed out by that pool get their view models attached, views offered back get them detached,
 * and views the pool rejects or clears get them destroyed. After the tree lifecycle detaches, a
 * flag turns those pool callbacks into info log lines.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.viewTreeChildren
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class RecyclerViewTreeLifecycle(viewModelLifecycle: ViewModelLifecycle, rootView: RecyclerView): ViewTreeLifecycleManager<RecyclerView>(viewModelLifecycle, rootView) {

    init {
        // Only a pool of exactly the library's base class passes this check; any subclass fails
        // with IllegalStateException before replacement.
        check(rootView.recycledViewPool::class.java == RecyclerView.RecycledViewPool::class.java)
        rootView.setRecycledViewPool(RecycledViewPool())
    }

    /**
     * Set only in onViewTreeLifecycleDetached and never reset here, so from then on reuse, recycle
     * and destroy only log.
     */
    private var detached: Boolean = false

    override fun handleChildViewAdded(parent: View,child: View) {}

    override fun handleChildViewRemoved(event: ViewRemovedEvent, parent: View, child: View) {}

    override fun handleChildViewTreeInflated(root: ViewGroup?, view: View) {
        view.viewTreeChildren.forEach { child ->
            if (child is MVVMView<*>) {
                // Views that already hold a view model are left as they are, but every MVVM view
                // is still notified of the inflation.
                if (!child.isViewModelAttached()) {
                    viewModelLifecycle.attachViewModel(child, "view tree inflated")
                }
                child.onViewTreeInflated()
            }
        }
    }

    override fun onViewTreeLifecycleDetached() {
        super.onViewTreeLifecycleDetached()
        detached = true
    }

    private fun reuseView(view: View) {
        runOnAttached({"reuse view model of view $view failed"}) {
            view.viewTreeChildren.forEach { child ->
                if (child is MVVMView<*>) {
                    viewModelLifecycle.attachViewModel(child, "item view reusued")
                }
            }
        }
    }

    private fun recycleView(view: View) {
        runOnAttached({"recycle view model of view $view failed"}) {
            view.viewTreeChildren.forEach { child ->
                if (child is MVVMView<*>) {
                    // Detaches only view models still attached, so a view model that is already
                    // detached is not detached again.
                    if (child.viewModel.attached) {
                        viewModelLifecycle.detachViewModel(
                            child,
                            "item view recycled"
                        )
                    }
                }
            }
        }
    }

    private fun destroyView(view: View) {
        runOnAttached({"destroy view model of view $view failed"}) {
            view.viewTreeChildren.forEach { child ->
                if (child is MVVMView<*>) {
                    viewModelLifecycle.destroyViewModel(child, "item view destroyed")
                }
            }
        }
    }
    
    /**
     * Inline with a message lambda, so the message string is built only on the detached path.
     */
    private inline fun runOnAttached(detachedMessage: () -> String, block: () -> Unit) {
        if (detached) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, detachedMessage(), null, "unknown_file", "unknown_method", 0)
        } else {
            block()
        }
    }
    
    private inner class RecycledViewPool: RecyclerView.RecycledViewPool() {
        /**
         * Holders the pool has accepted and not yet handed back; clear destroys exactly these.
         */
        val scraps = ArrayList<RecyclerView.ViewHolder>()
        
        override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
            val view = super.getRecycledView(viewType)
            view?.itemView?.let { this@RecyclerViewTreeLifecycle.reuseView(it) }
            // When the pool had nothing, view is null and the remove call finds nothing.
            scraps.remove(view)
            return view
        }
        override fun putRecycledView(scrap: RecyclerView.ViewHolder) {
            this@RecyclerViewTreeLifecycle.recycleView(scrap.itemView)
            
            // Comparing counts shows whether the pool kept the holder: if the pool for this type
            // is already at its limit, for example 5 of 5, the count stays at 5 and the view
            // models are destroyed.
            val oldCount = getRecycledViewCount(scrap.itemViewType)
            super.putRecycledView(scrap)
            val newCount = getRecycledViewCount(scrap.itemViewType)
            
            if (newCount > oldCount) {
                // accepted by the recycled view pool
                scraps.add(scrap)
            } else {
                this@RecyclerViewTreeLifecycle.destroyView(scrap.itemView)
            }
        }
        override fun clear() {
            // The base pool is emptied first, then each tracked holder's view models are destroyed
            // and the list is reset.
            super.clear()
            with (this@RecyclerViewTreeLifecycle) {
                scraps.forEach { destroyView(it.itemView) }
                scraps.clear()
            }
        }
    }
}
