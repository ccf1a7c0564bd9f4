/*
 * Callback that receives a lifecycle event together with the view and view model it concerns.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

interface ViewModelLifecycleListener {
    fun onViewModelLifecycleEvent(
        event: ViewModelLifecycleEvent,
        view: MVVMView<*>,
        viewModel: StatefulViewModel
    )
}
