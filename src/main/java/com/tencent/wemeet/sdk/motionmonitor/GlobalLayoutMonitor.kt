package com.tencent.wemeet.sdk.motionmonitor

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Walks the view tree under a root and gives every view a shared accessibility delegate, which
 * forwards sent events to the listeners in the companion object. attachTo stores the root and
 * registers this monitor for global layout callbacks. Each layout pass then starts a fresh walk
 * once the activity is resumed, so views added later are tagged on the next layout. Listeners live
 * in one static set that every monitor instance shares.
 */
class GlobalLayoutMonitor(activity: AppCompatActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var targetView: View? = null
    private var job: Job? = null
    /**
     * This scope is tied to the activity's lifecycle, so pending walks are cancelled when the
     * activity is destroyed.
     */
    private val lifecycleScope: LifecycleCoroutineScope = activity.lifecycleScope

    fun attachTo(targetViewRoot: View) {
        targetView = targetViewRoot
        registerListener()
    }

    private fun registerListener() {
        val observer = targetView?.viewTreeObserver
        // Nothing is registered if no view is attached or its observer is no longer alive.
        if (observer != null) {
            if (observer.isAlive) {
                observer.addOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * 给所有存活的**View**设置 *sendAccessibilityEvent*事件
     * 监控无障碍发送事件，并响应事件的监听者
     */
    private fun setAccessibilityDelegates() {
        // This queue holds the views still to visit. Each view is tagged before its children are
        // queued, so the order is breadth-first. For example, a root with children A and B, where
        // A has a child C, is visited as root, A, B, C.
        val allNotVisited = LinkedList<View>()

        var visited = targetView
        while (visited != null) {
            visited.accessibilityDelegate = EventForwardingDelegate
            if (visited is ViewGroup) {
                val nbOfChildren = visited.childCount
                if (nbOfChildren > 0) {
                    for (i in 0 until nbOfChildren) {
                        // Null children are skipped.
                        visited.getChildAt(i)?.let { child ->
                            allNotVisited.add(child)
                        }
                    }
                }
            }

            // poll returns null once the queue is empty, which ends the loop.
            visited = allNotVisited.poll()
        }
    }

    override fun onGlobalLayout() {
        // 串行化处理
        lifecycleScope.launchWhenResumed {
            // A walk left from an earlier layout is cancelled so that the latest layout wins. The
            // walk has no suspension points, so cancelling only takes effect if the walk has not
            // started yet.
            if (job?.isActive == true) {
                job?.cancel()
            }

            job = launch(Dispatchers.Main) {
                // Errors from the walk are logged instead of being thrown into the lifecycle
                // scope.
                try {
                    setAccessibilityDelegates()
                } catch (e: Throwable) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.toString(), null, "unknown_file", "unknown_method", 0)
                }
            }
        }
    }

    /**
     * 转发事件的delegate
     */
    private object EventForwardingDelegate : View.AccessibilityDelegate() {

        /**
         * @see AccessibilityDelegate.sendAccessibilityEvent
         */
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            // The default behaviour runs first, so the event is still sent normally. Listeners are
            // told only about views that are visible.
            super.sendAccessibilityEvent(host, eventType)
            if ((host != null) && (host.visibility == View.VISIBLE)) {
                notifyListeners(host, eventType)
            }
        }
    }

    companion object {
        /**
         * A HashSet ignores a listener that is added twice, so each listener is notified once per
         * event.
         */
        private val listeners: HashSet<AccessibilityEventListener> = HashSet()

        fun addListener(listener: AccessibilityEventListener) {
            listeners.add(listener)
        }

        private fun notifyListeners(view: View, eventType: Int) {
            listeners.forEach { listener ->
                listener.onEvent(view, eventType)
            }
        }
    }
}
