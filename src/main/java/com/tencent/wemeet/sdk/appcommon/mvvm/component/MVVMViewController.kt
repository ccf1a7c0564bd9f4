/*
 * Drives one view's view model through the owner's ViewModelLifecycle; each method forwards the
 * fixed view, plus any reason, to the matching call.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelLifecycle

class MVVMViewController(
    owner: MVVMLifecycleOwner,
    private val view: MVVMView<*>
) {

    /**
     * Captured once, so the controller keeps using this ViewModelLifecycle even if the owner's
     * changes.
     */
    private val viewModelLifecycle: ViewModelLifecycle = owner.mvvmLifecycle.viewModelLifecycle

    fun isAttached(): Boolean {
        val viewModel: StatefulViewModel? = viewModelLifecycle.getViewModel(view)
        // False both when no view model exists yet for the view and when it exists but is not
        // attached.
        return viewModel?.attached == true
    }

    fun create() {
        viewModelLifecycle.createViewModel(view)
    }

    fun attach(reason: String) {
        viewModelLifecycle.attachViewModel(view, reason)
    }

    fun detach(reason: String) {
        viewModelLifecycle.detachViewModel(view, reason)
    }

    fun destroy(reason: String) {
        viewModelLifecycle.destroyViewModel(view, reason)
    }
}
