/*
 * Drives the view models of one MVVM owner from changes to its window attachment and its view
 * hierarchy. Attach and detach callbacks on the decor view move attachState through CREATED,
 * ATTACHED, DETACHED and DETACHED_PERMANENTLY, and attach, detach or destroy view models through
 * mvvmLifecycle.viewModelLifecycle. Hierarchy listeners on each observed ViewGroup, plus inflate
 * callbacks, hand every added, created, inflated or removed view to the ViewTreeLifecycleManager
 * that the provider picks for it. permanentlyDetachViewTree is the terminal step.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import com.tencent.wemeet.ktextensions.getChildren
import com.tencent.wemeet.ktextensions.getViewParents
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 通过监听[ViewGroup]的[ViewGroup.OnHierarchyChangeListener]管理ViewTree的生命周期。
 */
class ViewTreeLifecycle(
    private val mvvmLifecycle: MVVMLifecycle,
    private val decorView: ViewGroup,
    private val contentView: ViewGroup,
    private val viewTreeLifecycleProvider: ViewTreeLifecycleProvider = ViewTreeLifecycleDefaultProvider(
        decorView,
        mvvmLifecycle.viewModelLifecycle
    )
) : View.OnAttachStateChangeListener, ViewGroup.OnHierarchyChangeListener,
    ObservableLayoutInflater.InflateListener {

    /**
     * Only this class writes the state. With allowReAttach false the expected path is CREATED,
     * ATTACHED, DETACHED_PERMANENTLY; with it true the state can cycle between ATTACHED and
     * DETACHED.
     */
    internal var attachState: AttachState = AttachState.CREATED
        private set

    enum class AttachState {
        CREATED,

        ATTACHED,

        DETACHED,

        DETACHED_PERMANENTLY,
    }

    /**
     * Children already under contentView are replayed as added views. A decor view that is already
     * in a window gets no callback for that attachment, so the state is set to ATTACHED here.
     */
    init {
        observeViewTree(contentView)

        mvvmLifecycle.owner.observableLayoutInflater.addListener(this)

        decorView.addOnAttachStateChangeListener(this)

        if (decorView.isAttachedToWindow) {
            attachState = AttachState.ATTACHED
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "view: $v, attachState = $attachState, owner = ${mvvmLifecycle.owner}",
            null, "unknown_file", "unknown_method", 0
        )
        // With re-attach allowed, view models are re-attached only after a temporary detach, and
        // the first attach from CREATED only changes the state. Otherwise, an attach from any
        // state other than CREATED is logged at assert level and still sets ATTACHED.
        if (mvvmLifecycle.owner.allowReAttach) {
            if (attachState == AttachState.DETACHED) {
                mvvmLifecycle.viewModelLifecycle.attachAllViewModels("decor view attached")
            }
        } else {
            expectAtState(AttachState.CREATED)
        }

        attachState = AttachState.ATTACHED
    }

    override fun onViewDetachedFromWindow(v: View) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "view: $v, attachState = $attachState, owner = ${mvvmLifecycle.owner}",
            null, "unknown_file", "unknown_method", 0
        )
        // With re-attach allowed, a detach from ATTACHED only detaches the view models, so a later
        // attach can revive them. Without it, any detach destroys them for good.
        if (mvvmLifecycle.owner.allowReAttach) {
            if (attachState == AttachState.ATTACHED) {
                temporarilyDetachViewTree()
            }
        } else {
            expectAtState(AttachState.ATTACHED)
            permanentlyDetachViewTree("decor view detached")
        }
    }

    /**
     * 通知Destroy
     */
    internal fun notifyViewTreeOwnerDestroy() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "attachState = $attachState",
            null, "unknown_file", "unknown_method", 0
        )

        // A tree that never reached a window is torn down at once. Otherwise the fallback goes to
        // the front of the main looper queue and permanently detaches the tree unless that has
        // already happened by the time it runs.
        if (attachState == AttachState.CREATED) {
            permanentlyDetachViewTree("destroy non-attached view tree")
        } else {
            // 兜底，确保ViewTree最终会被永久detach
            val success = handler.postAtFrontOfQueue(detachViewTreeFallback)

            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "postAtFrontOfQueue $success",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }

    /**
     * Only logs at assert level on a mismatch; it neither throws nor changes the state.
     */
    private fun expectAtState(state: AttachState) {
        if (attachState != state) {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                "expect at state $state, actual state is $attachState",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }

    private fun temporarilyDetachViewTree() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "owner = ${mvvmLifecycle.owner}",
            null, "unknown_file", "unknown_method", 0
        )
        val viewTreeLifecycleManager = mvvmLifecycle.viewModelLifecycle
        viewTreeLifecycleManager.detachAllViewModels("view tree temporarily detached")

        attachState = AttachState.DETACHED
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The state check keeps the fallback from repeating a teardown that a detach callback already
     * performed.
     */
    private val detachViewTreeFallback = Runnable {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "owner = ${mvvmLifecycle.owner}, attachState = $attachState",
            null, "unknown_file", "unknown_method", 0
        )
        if (attachState != AttachState.DETACHED_PERMANENTLY) {
            permanentlyDetachViewTree("detach view tree fallback")
        }
    }

    internal fun permanentlyDetachViewTree(reason: String) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "owner = ${mvvmLifecycle.owner}, reason = $reason",
            null, "unknown_file", "unknown_method", 0
        )
        val viewTreeLifecycleManager = mvvmLifecycle.viewModelLifecycle
        viewTreeLifecycleManager.detachAndDestroyAllViewModels(reason)
        viewTreeLifecycleProvider.allViewTreeLifecycleManagers.forEach { it.detachViewTreeLifecycle() }

        // Removing the listener and the queued fallback means no further window callback reaches
        // this instance and a pending fallback does not run.
        decorView.removeOnAttachStateChangeListener(this)
        handler.removeCallbacks(detachViewTreeFallback)

        attachState = AttachState.DETACHED_PERMANENTLY
    }

    private fun observeViewTree(root: ViewGroup) {
        // 监听根节点的ChildView变更
        root.setOnHierarchyChangeListener(this)
        // 下面的View可能已经被Inflate了出来，需要把其ChildView变更也一并监听
        root.getChildren().forEach { onChildViewAdded(decorView, it) }
    }

    override fun onViewCreated(child: View, root: ViewGroup?) {
        onChildViewCreated(child)
    }

    private fun onChildViewCreated(child: View) {
        viewTreeLifecycleProvider.rootViewTreeLifecycleManager.handleChildViewCreated(child)
    }

    override fun onViewTreeInflated(
        view: View,
        root: ViewGroup?,
        inflateOnViewCreating: Boolean
    ) {
        if (!inflateOnViewCreating) {
            onChildViewTreeInflated(view, root)
        }
    }

    private fun onChildViewTreeInflated(view: View, root: ViewGroup?) {
        getViewTreeLifecycleManager(view, root).handleChildViewTreeInflated(root, view)
    }

    override fun onChildViewAdded(parent: View, child: View) {
        onChildViewAdded(parent, child, ViewTreeAttachOrder.ParentFirst)
    }

    private fun onChildViewAdded(
        parent: View,
        child: View,
        attachOrder: ViewTreeAttachOrder
    ) {
        // An MVVMViewGroup child imposes its own attachOrder, and that order is passed down to its
        // descendants until another MVVMViewGroup overrides it. ParentFirst hands a view to its
        // manager before its descendants, while ChildFirst hands them over after it. For A holding
        // B, ChildFirst yields B, then A.
        val expectedAttachOrder =
            if (child is MVVMViewGroup<*>) child.attachOrder else attachOrder

        when (expectedAttachOrder) {
            ViewTreeAttachOrder.ParentFirst -> {
                val lifecycleManager = getViewTreeLifecycleManager(child, parent)
                lifecycleManager.handleChildViewAdded(parent, child)

                if (child is ViewGroup) {
                    // Each ViewGroup gets this listener so that later additions and removals
                    // inside it are reported. A ViewGroup keeps a single such listener, so this
                    // replaces any listener set earlier.
                    child.setOnHierarchyChangeListener(this)
                    child.getChildren().forEach { onChildViewAdded(child, it, expectedAttachOrder) }
                }
            }

            ViewTreeAttachOrder.ChildFirst -> {
                if (child is ViewGroup) {
                    child.setOnHierarchyChangeListener(this)
                    child.getChildren().forEach { onChildViewAdded(child, it, expectedAttachOrder) }
                }

                val lifecycleManager = getViewTreeLifecycleManager(child, parent)
                lifecycleManager.handleChildViewAdded(parent, child)
            }
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        // The event's parent stack receives parent's ancestors in the reverse of getViewParents
        // order and then parent itself, so parent is on top when the removed child is handled.
        val event = ViewRemovedEvent(child).also { event ->
            parent.getViewParents().asReversed().forEach { event.pushParent(it) }
            event.pushParent(parent)
        }

        onChildViewRemoved(event, parent, child)
    }

    private fun onChildViewRemoved(
        event: ViewRemovedEvent,
        parent: View,
        child: View
    ) {
        // Each removed view is handled before its descendants, and its listener is cleared so the
        // detached subtree stops reporting. Pushing child around the recursion keeps the event's
        // top equal to the current parent: removing B, which holds C, handles (A,B), pushes B,
        // handles (B,C), then pops B.
        getViewTreeLifecycleManager(child, parent).handleChildViewRemoved(event, parent, child)

        if (child is ViewGroup) {
            child.setOnHierarchyChangeListener(null)

            event.pushParent(child)
            child.getChildren().forEach { onChildViewRemoved(event, child, it) }
            event.popParent()
        }
    }

    private fun getViewTreeLifecycleManager(
        view: View,
        parent: View?
    ): ViewTreeLifecycleManager<ViewGroup> {
        return viewTreeLifecycleProvider.getViewTreeLifecycleManager(view, parent as? ViewParent)
    }
}
