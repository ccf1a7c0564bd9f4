/*
 * Gives each view model one lazily created coroutine scope and lets an MVVM view reach it. A
 * compare-and-set on internalScopeRef makes concurrent first calls settle on a single scope. A
 * view with no bound view model gets CanceledCoroutineScope.
 */
package com.tencent.wemeet.sdk.appcommon.coroutines

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.viewModelOrNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * [MVVMView]所绑定viewModel的scope；未绑定viewModel时返回已取消的scope
 */
val MVVMView<*>.viewModelScope: CoroutineScope
    get() {
        val viewModel = viewModelOrNull
        return if (viewModel == null) CanceledCoroutineScope else viewModel.coroutineScope
    }

/**
 * 如果StatefulViewModel没创建scope，则创建一个coroutineScope
 */
val StatefulViewModel.coroutineScope: CoroutineScope
    get() {
        while (true) {
            val scope = internalScopeRef.get()
            if (scope != null) {
                return scope as CoroutineScope
            }
            // SupervisorJob keeps one failing child from cancelling its siblings. Main.immediate
            // runs work at once when the caller is already on the main thread.
            val newScope = ViewModelCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
            // 另一线程可能已抢先设置scope，失败则重新读取
            if (internalScopeRef.compareAndSet(null, newScope)) {
                // Only the thread that wins the swap calls register, so each stored scope is
                // registered once.
                newScope.register()
                return newScope
            }
        }
    }
