/*
 * Ties each MVVMView in a view tree to its view model lifecycle: created views get their view
 * model created, added views attached, removed views detached, and inflated trees notified. A
 * removed view either goes under an explicit owner in detachedViews or joins a temporary set. One
 * main-thread message later destroys the queued views that are still off-window, along with the
 * views they own. Detaching the tree lifecycle cancels that message and empties both collections.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.ktextensions.getViewTreeChildren
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.DetachedViews

/**
 * 负责在MVVM中将整个View树的的生命周期与ViewModel组件交织起来
 * @property rootView 根节点View
 */
open class ViewTreeLifecycleManager<V : ViewGroup>(
    internal val viewModelLifecycle: ViewModelLifecycle,
    protected val rootView: V
) {

    /**
     * 由非[MVVMView]持有的各个[MVVMView]集合
     */
    private val detachedViews: DetachedViews = DetachedViews()

    /**
     * 临时脱离View树的各个View集合
     *
     * - 处理移除View时的延时清理
     *
     * 使用条件：[ViewRemovedEvent.retainRemovedDescendantViewGroup]为NULL，即后续未有明确的View归属
     */
    private val temporaryDetachedViews: LinkedHashSet<View> = LinkedHashSet()

    private val processTemporaryDetachedViewMessage = ProcessTemporaryDetachedViewMessage()

    /**
     * 子View已添加进ViewGroup
     */
    internal open fun handleChildViewAdded(parent: View, child: View) {
        if (child is MVVMView<*>) {
            // After attaching, the two removals below take a re-added view out of pending cleanup.
            // Neither the deferred run nor its former owner's destruction will then destroy it.
            viewModelLifecycle.attachViewModel(child, "view added")

            // handle delay clean up
            temporaryDetachedViews.remove(child)
            detachedViews.remove(child)
        }
    }

    /**
     * 子View已从ViewGroup移除
     */
    internal open fun handleChildViewRemoved(event: ViewRemovedEvent, parent: View, child: View) {
        when (child) {
            is MVVMView<*> -> handleMVVMViewRemoved(event, child)
            else -> {
                // 非MVVMView但持有detached view：加入集合中，以延时处理
                if (detachedViews.hasOwner(child)) {
                    // A plain view is queued only when it owns detached views, since its removal
                    // leaves nothing else to clean up.
                    temporaryDetachedViews.add(child)
                    // sendIfNeeded posts at most one message until it runs, so many removals in
                    // the same main-loop pass share one cleanup run.
                    processTemporaryDetachedViewMessage.sendIfNeeded()
                }
            }
        }
    }

    private fun handleMVVMViewRemoved(event: ViewRemovedEvent, child: MVVMView<*>) {
        val view = child as View

        viewModelLifecycle.detachViewModel(child, "view removed")

        // handle delay clean up
        val retainRemovedDescendantViewGroup = event.retainRemovedDescendantViewGroup
        // With a retaining group, the view is kept under that group's owner and is destroyed only
        // when that owner goes through destroyViewModelOfViewTree.
        if (retainRemovedDescendantViewGroup != null) {
            // 如果有明确的归属：detached view的归属为该[MVVMViewGroup]
            detachedViews.put(view, retainRemovedDescendantViewGroup.detachedDescendantViewOwner)
        } else {
            // 无法立即处理：将直接辖制的detached view加入集合中，以延时处理
            temporaryDetachedViews.add(view)
            // A view moved to another parent before the posted run is attached again by then, so
            // the run skips it.
            processTemporaryDetachedViewMessage.sendIfNeeded()
        }
    }


    /**
     * View（由[ViewModelManager]负责管理）已创建
     */
    internal fun handleChildViewCreated(child: View) {
        if (child is MVVMView<*>) {
            viewModelLifecycle.createViewModel(child)
        }
    }

    /**
     * View（由[ViewModelManager]负责管理）整棵树已完成inflate，但还未放入树中（即该viewTree还未attach）
     */
    internal open fun handleChildViewTreeInflated(root: ViewGroup?, view: View) {
        view.getViewTreeChildren().forEach {
            if (it is MVVMView<*>) it.onViewTreeInflated()
        }
    }


    internal fun detachViewTreeLifecycle() {
        onViewTreeLifecycleDetached()
    }

    /**
     * 释放View树之后的后续逻辑
     */
    protected open fun onViewTreeLifecycleDetached() {
        // Cancelling before clearing keeps a pending run from working on the sets after release;
        // queued views are dropped here without their view models being destroyed.
        processTemporaryDetachedViewMessage.cancel()
        temporaryDetachedViews.clear()
        detachedViews.clear()
    }


    /**
     * Recurses through ownership: if A owns B and B owns C, destroying A destroys B, then C. A
     * null result from removeByOwner means the root owns nothing.
     */
    private fun destroyViewModelOfViewTree(root: View, reason: String) {
        if (root is MVVMView<*>) {
            viewModelLifecycle.destroyViewModel(root, reason)
        }
        // 一并销毁由root持有的各个detached view
        detachedViews.removeByOwner(root)?.forEach { descendant ->
            destroyViewModelOfViewTree(descendant, "owner destroyed: $root")
        }
    }

    private inner class ProcessTemporaryDetachedViewMessage: Runnable {
        private val handler: Handler = Handler(Looper.getMainLooper())
        /**
         * Set when a message is posted and reset when it runs, so duplicate posts are skipped.
         */
        private var sent: Boolean = false

        fun sendIfNeeded() {
            if (sent) {
                return
            }
            handler.post(this)
            sent = true
        }

        fun cancel() {
            handler.removeCallbacks(this)
        }

        override fun run() {
            // The set is copied and cleared before the loop, so views queued during destruction
            // land in a fresh set for the next run.
            sent = false
            val views = temporaryDetachedViews.toList()
            temporaryDetachedViews.clear()
            // Only views not attached to a window are destroyed, along with everything they own.
            views.forEach { view ->
                if (!view.isAttachedToWindow) {
                    destroyViewModelOfViewTree(view, "temporary detached view destroyed")
                }
            }
        }
    }

}
