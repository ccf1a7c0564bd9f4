package com.tencent.wemeet.sdk.appcommon.mvvm

import android.app.Activity
import android.content.Context
import android.view.View
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.getViewModelOf
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.getViewModelOrNull

val MVVMView<*>.context: Context
    get() = (this as View).context

val MVVMView<*>.activity: Activity
    get() = context.asActivity()!!

fun <T: StatefulViewModel> MVVMView<T>.isViewModelAttached(): Boolean {
    return getMvvmContextOrNull()?.lifecycle?.viewModelLifecycle?.getViewModel(this)?.attached == true
}

val <T: StatefulViewModel> MVVMView<T>.viewModel: T
    get() = getViewModelOf()

val MVVMView<*>.extensionId: String
    get() = getMvvmContext().extensionId

/**
 * Runs the action at once if already attached, otherwise once on the next attach; does nothing
 * when no view model exists.
 */
fun MVVMView<*>.doOnAttach(action: () -> Unit) {
    if (isViewModelAttached()) {
        action()
        return
    }
    getViewModelOrNull()?.addLifecycleListener(object : StatefulViewModel.LifecycleCallback {
        override fun onAttached(vm: StatefulViewModel) {
            action()
            // Removes itself so the action fires at most once.
            vm.removeLifecycleListener(this)
        }
        override fun onDetached(vm: StatefulViewModel) {}
    })
}
