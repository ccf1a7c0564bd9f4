/*
 * Defines the callbacks a view implements to be driven by a StatefulViewModel, plus extension
 * helpers that reach its context, activity, view model, extension id and attach state. The helpers
 * assume the implementer is an Android View. The extension id and attach check read the
 * MVVMViewContext stored on the view, so they only work once that context has been attached.
 * doOnAttach either runs an action at once or defers it to the view model's next attach.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.getViewModelOf
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.viewModelOrNull

interface MVVMView<T : StatefulViewModel> {
    /**
     * 传递给当前[MVVMView]的`view_params`属性
     */
    val viewParams: Variant get() = Variant.EMPTY

    /**
     * View树加载完成后调用
     */
    fun onViewTreeInflated() {}

    /**
     * 获取关联ViewModel的类型
     *
     * 注：由于Kotlin的泛型擦除，JVM无法获取到泛型类型[T]的具体类型信息，因而必须通过另外的方式提供
     */
    val viewModelType: Int

    /**
     * 收到无状态初始化数据时调用，可用于初始化界面
     */
    fun onStatelessInit(value: Variant.Map) {}

    /**
     * ViewModel创建后调用
     */
    fun onViewModelCreated(vm: T) {}

    /**
     * 在ViewModel解除绑定时调用，可用于销毁界面
     */
    fun onViewModelDetached() {}

    /**
     * 收到状态更新时调用
     */
    fun onStateChange(value: StatefulData) {}

    /**
     * Wraps the raw map in StatefulData and forwards it, so implementers only need to override the
     * StatefulData overload.
     */
    fun onStateChange(value: Variant.Map) = onStateChange(StatefulData(value))

    /**
     * 在[MVVMViewContext]就绪后调用
     */
    fun onViewModelAttached(vm: T) {}

    /**
     * 在Activity收到生命周期变化事件后调用
     */
    fun onActivityLifecycleEvent(event: Lifecycle.Event) {}

    /**
     * 在ViewModel可见性改变时调用
     */
    fun onViewModelVisibilityChanged(visible: Boolean) {}
}

/**
 * Casting to View throws ClassCastException if the implementer is not a View.
 */
val MVVMView<*>.context: Context
    get() = (this as View).context

/**
 * The !! throws NullPointerException whenever asActivity yields null for this context.
 */
val MVVMView<*>.activity: Activity
    get() = context.asActivity()!!

@JvmName("activityOf")
fun MVVMView<*>.getActivity(): Activity = activity

@JvmName("contextOf")
fun MVVMView<*>.getContext(): Context = context

fun <T: StatefulViewModel> MVVMView<T>.isViewModelAttached(): Boolean {
    // Any missing link gives false instead of throwing: no context on the view, no view model
    // registered for it, or an unattached one.
    return getMvvmContextOrNull()?.lifecycle?.viewModelLifecycle?.getViewModel(this)?.attached == true
}

val <T: StatefulViewModel> MVVMView<T>.viewModel: T
    get() = getViewModelOf(this)

@JvmName("viewModelOf")
fun <T: StatefulViewModel> MVVMView<T>.getViewModel(): T = viewModel

val MVVMView<*>.extensionId: String
    get() = getMvvmContext().extensionId

fun MVVMView<*>.doOnAttach(action: () -> Unit) {
    if (isViewModelAttached()) {
        action()
        return
    }
    // When viewModelOrNull is null, no listener is registered and the action does not run.
    viewModelOrNull?.addLifecycleListener(object : StatefulViewModel.LifecycleCallback {
        override fun onAttached(vm: StatefulViewModel) {
            action()
            // The listener removes itself after the first attach, so the action runs once.
            vm.removeLifecycleListener(this)
        }
        override fun onDetached(vm: StatefulViewModel) {}
    })
}
