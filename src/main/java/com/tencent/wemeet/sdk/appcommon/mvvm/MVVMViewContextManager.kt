/*
 * Registers itself on viewModelLifecycle when constructed, then ties each view's context to its
 * view model's lifetime. It attaches on PRE_CREATE, detaches on DESTROYED and ignores the other
 * events.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

/**
 * 通过监听[mvvmLifecycle]来自动管理[MVVMView]的附加信息
 */
class MVVMViewContextManager(private val mvvmLifecycle: MVVMLifecycle) :
    ViewModelLifecycleListener {
    init {
        mvvmLifecycle.viewModelLifecycle.addLifecycleListener(this)
    }

    override fun onViewModelLifecycleEvent(
        event: ViewModelLifecycleEvent, view: MVVMView<*>, viewModel: StatefulViewModel
    ) {
        when (event) {
            is ViewModelLifecycleEvent.PRE_CREATE -> {
                // A second PRE_CREATE for the same view with no DESTROYED in between throws
                // MVVMContextExistsException.
                MVVMViewContext.attach(view, mvvmLifecycle)
            }
            // 取消绑定在DESTROYED事件中实现
            is ViewModelLifecycleEvent.CREATED,
            is ViewModelLifecycleEvent.ATTACHED,
            is ViewModelLifecycleEvent.DETACHED,
            -> Unit
            is ViewModelLifecycleEvent.DESTROYED -> {
                MVVMViewContext.detach(view)
            }
        }
    }
}
