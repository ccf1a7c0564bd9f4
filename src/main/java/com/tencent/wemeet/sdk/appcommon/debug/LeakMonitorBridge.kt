/*
 * Forwards object-destroy and decor-detach notices to two optional listeners. initView hooks one
 * shared DebugViewMonitor into both the view-model lifecycle and the decor view's attach state. A
 * DESTROYED event, or the decor view leaving the window, then goes through notifyObjectEvent,
 * which counts RecyclerViews instead of reporting them.
 */
package com.tencent.wemeet.sdk.appcommon.debug

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycle
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelLifecycleEvent
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelLifecycleListener
import com.tencent.wemeet.sdk.util.log.LogTag

@Suppress("KDocMissingDocumentation")
class LeakMonitorBridge {

    /**
     * Either listener slot may stay null, and calls to a null slot are skipped.
     */
    interface ObjectEvent {
        fun onObjectDestroyEvent(obj: Any)
        fun onDetachedDecorView()
    }

    class DebugViewMonitor : View.OnAttachStateChangeListener, ViewModelLifecycleListener {
        override fun onViewModelLifecycleEvent(
            event: ViewModelLifecycleEvent,
            view: MVVMView<*>,
            viewModel: StatefulViewModel,
        ) {
            @Suppress("SimplifyWhenWithBooleans")
            when {
                event is ViewModelLifecycleEvent.PRE_CREATE -> {}
                event is ViewModelLifecycleEvent.CREATED -> {}
                event is ViewModelLifecycleEvent.ATTACHED -> {}
                event is ViewModelLifecycleEvent.DETACHED -> {}
                event is ViewModelLifecycleEvent.DESTROYED -> {
                    // The view goes to listenerCanary and the view model to listenerRMonitor;
                    // every other event is ignored.
                    return notifyObjectEvent(view, viewModel)
                }
            }
        }

        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            // The decor view is passed as both arguments, so both listeners receive the same view.
            notifyObjectEvent(v, v)
            notifyDetachedDecorView()
            // The monitor removes itself after the first detach, so a later re-attach of this view
            // is not reported.
            v.removeOnAttachStateChangeListener(monitor)
        }
    }

    companion object {
        var listenerCanary: ObjectEvent? = null // LeakCanary
        var listenerRMonitor: ObjectEvent? = null

        private val monitor = DebugViewMonitor()
        /**
         * This count is only logged and is never reset.
         */
        private var sCountRecyclerView: Long = 0
        fun notifyObjectEvent(obj: Any, objVm: Any) {
            if (obj is androidx.recyclerview.widget.RecyclerView) {
                sCountRecyclerView++
            } else {
                listenerCanary?.onObjectDestroyEvent(obj)
                listenerRMonitor?.onObjectDestroyEvent(objVm)
            }
        }

        fun notifyDetachedDecorView() {
            listenerCanary?.onDetachedDecorView()
            listenerRMonitor?.onDetachedDecorView()
            LogTag.DEFAULT.d { "sCountRecyclerView = $sCountRecyclerView" }
        }

        /**
         * Both registrations share the one monitor, but only the decor-view registration removes
         * itself on detach.
         */
        fun initView(decorView: ViewGroup, mvvmLifecycle: MVVMLifecycle) {
            mvvmLifecycle.viewModelLifecycle.addLifecycleListener(monitor)
            decorView.addOnAttachStateChangeListener(monitor)
        }
    }
}
