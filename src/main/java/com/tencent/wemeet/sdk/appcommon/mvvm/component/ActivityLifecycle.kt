package com.tencent.wemeet.sdk.appcommon.mvvm.component

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner

/**
 * Drives the view models of an activity's MVVM lifecycle by the activity's lifecycle: visible from
 * start, resumed and paused with the activity, stopped when it stops; every event also reaches the
 * views (onActivityLifecycleEvent).
 */
internal class ActivityLifecycle<T>(private val activity: T) : LifecycleObserver
        where T : ComponentActivity, T : MVVMLifecycleOwner {

    init {
        activity.lifecycle.addObserver(this)
    }

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        val viewModelLifecycle = activity.mvvmLifecycle.viewModelLifecycle
        when (event) {
            Lifecycle.Event.ON_START -> viewModelLifecycle.setAllViewModelsVisible(true)
            Lifecycle.Event.ON_RESUME -> viewModelLifecycle.resumeAllViewModels()
            Lifecycle.Event.ON_PAUSE -> viewModelLifecycle.pauseAllViewModels()
            Lifecycle.Event.ON_STOP -> viewModelLifecycle.stopAllViewModels(true)
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> {}
        }
        viewModelLifecycle.dispatchLifecycleEvent(event)
    }
}
