/*
 * Resolves the Module enum for a view: APP maps to the shared app runtime or the literal name
 * "app", while SELF derives the module name from the view's class through WemeetModule and looks
 * up that runtime.
 */
@file:JvmName("ViewModelMetadataKt")

package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

fun Module.getRuntime(view: Any): ModuleRuntime {
    return when (this) {
        Module.APP -> ModuleRuntime.app
        Module.SELF -> ModuleRuntimeRegistry.getOrThrow(WemeetModule.getModuleName(view.javaClass))
    }
}

fun ViewModelMetadata.getModuleName(view: MVVMView<*>): String {
    return when (this.module) {
        Module.APP -> "app"
        Module.SELF -> WemeetModule.getModuleName(view.javaClass)
    }
}
