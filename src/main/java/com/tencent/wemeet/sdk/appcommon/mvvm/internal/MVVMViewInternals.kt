/*
 * Finds and creates the StatefulViewModel for an MVVMView. The view model class comes from the
 * MVVMView<T> type argument declared on the view's class or on its nearest MVVMView superclass,
 * and it is cached per view class. That class is instantiated by reflection, or a
 * LocalStatefulViewModel is built from the view's metadata when no concrete argument is found.
 * Lookups of an already attached view model go through the lifecycle of the view's mvvmContext.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.internal

import android.view.View
import com.tencent.wemeet.sdk.appcommon.LocalStatefulViewModel
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.getRuntime
import com.tencent.wemeet.sdk.appcommon.mvvm.mvvmContext
import com.tencent.wemeet.sdk.appcommon.mvvm.mvvmContextOrNull
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * 获取 [view] 关联的 [StatefulViewModel]
 *
 * @throws IllegalStateException 如果 [view] 没有对应的 [StatefulViewModel]
 */
internal fun <T : StatefulViewModel> getViewModelOf(view: MVVMView<T>): T {
    @Suppress("UNCHECKED_CAST")
    return view.mvvmContext.lifecycle.viewModelLifecycle.getViewModel(view) as T?
        ?: throw IllegalStateException("no view model attached or created: $view")
}

/**
 * Unlike getViewModelOf, this returns null instead of throwing when the view has no context or no
 * view model.
 */
@Suppress("UNCHECKED_CAST")
internal val <T : StatefulViewModel> MVVMView<T>.viewModelOrNull: T?
    get() = mvvmContextOrNull?.lifecycle?.viewModelLifecycle?.getViewModel(this) as T?

private val genericTypeCache = ConcurrentHashMap<Class<*>, Class<StatefulViewModel>>()

/**
 * 解析 [View] 中的范型参数 [StatefulViewModel]
 *
 * @return [StatefulViewModel] 及其子类，找不到则返回 [StatefulViewModel]
 */
@Suppress("UNCHECKED_CAST")
private fun getGenericTypeArgumentOfView(view: Any): Class<StatefulViewModel> {
    val cacheKey = view.javaClass
    var result = genericTypeCache[cacheKey]
    if (result == null) {
        result = getViewModelClass(view.javaClass)
        // If another thread cached a class first, its value wins, so every caller sees the same
        // class for a given view class.
        result = genericTypeCache.putIfAbsent(cacheKey, result) ?: result
    }
    return result
}

/**
 * 解析 [viewModelClass] 中的范型参数 [StatefulViewModel]
 *
 * @return [StatefulViewModel] 及其子类，找不到则返回 [StatefulViewModel]
 *
 */
@Suppress("UNCHECKED_CAST")
private fun getViewModelClass(viewModelClass: Class<in View>): Class<StatefulViewModel> {
    // Only interfaces declared directly on this class are checked; for class A :
    // MVVMView<FooViewModel> this returns FooViewModel.
    viewModelClass.genericInterfaces.forEach {
        if (it is ParameterizedType) {
            if (it.rawType == MVVMView::class.java) {
                if (it.actualTypeArguments.isNotEmpty()) {
                    return (it.actualTypeArguments[0] as Class<StatefulViewModel>)
                }
            }
        }
    }

    // Otherwise the search climbs the hierarchy: for class B : A(), B declares no interface but A
    // still implements MVVMView, so the recursion resolves FooViewModel from A.
    val superclass = viewModelClass.superclass ?: return StatefulViewModel::class.java

    return if (!MVVMView::class.java.isAssignableFrom(superclass)) {
        StatefulViewModel::class.java
    } else {
        getViewModelClass(superclass)
    }
}

/**
 * 获取 [StatefulViewModel]
 */
fun createViewModelOf(view: MVVMView<*>, moduleRuntime: ModuleRuntime): StatefulViewModel {
    // The base class as the result means no concrete type argument was found; any other class is
    // created through its no-argument constructor.
    return when (val viewModelClass = getGenericTypeArgumentOfView(view)) {
        StatefulViewModel::class.java -> {
            LocalStatefulViewModel.create(moduleRuntime, view.viewModelMetadataCompat.type)
        }
        else -> viewModelClass.newInstance()
    }
}

/**
 * 获取 [MVVMView] 关联的 [ModuleRuntime]
 *
 * * 如果该 View 实现了 [MVVMStatefulView] 接口，则使用 [MVVMStatefulView.ViewModelMetadata.module] 指定的模块的 [ModuleRuntime]
 * * 否则使用默认的 [ModuleRuntime]
 */
fun MVVMView<*>.getModuleRuntime(): ModuleRuntime {
    return this.viewModelMetadataCompat.module.getRuntime(this)
}

/**
 * An MVVMStatefulView supplies its own full metadata; any other view gets metadata built from its
 * viewModelType alone.
 */
val MVVMView<*>.viewModelMetadataCompat: ViewModelMetadata
    get() {
        if (this is MVVMStatefulView) {
            return viewModelMetadata
        }

        return ViewModelMetadata(viewModelType)
    }
