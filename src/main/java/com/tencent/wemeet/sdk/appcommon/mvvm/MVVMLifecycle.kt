/*
 * Ties a lifecycle owner to its view-model lifecycle and, at construction, builds the view tree
 * lifecycle, the view context manager and an optional extension view lifecycle. Property
 * initializers run in declaration order, so the extension lifecycle registers its listener after
 * the other two exist.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

/**
 * 生命周期适配的MVVM容器
 *
 * 负责生命周期适配及MVVM各环节数据传递
 *
 * @property viewModelLifecycle 环境提供的视图模型生命周期管理器
 */
class MVVMLifecycle(
    val owner: MVVMLifecycleOwner,
    internal val viewModelLifecycle: ViewModelLifecycle,
    enableExtensionViewLifecycle: Boolean = true,
) {
    val viewLifecycle = ViewTreeLifecycle(this, owner.decorView, owner.contentView)

    private val mvvmContextManager = MVVMViewContextManager(this)

    /**
     * Null when disabled, which is the case for every lifecycle made by createRemoteMVVMLifecycle.
     */
    internal val extensionViewLifecycle =
        if (enableExtensionViewLifecycle) ExtensionViewLifecycle(this) else null

    internal fun requireExtensionViewLifecycle(): ExtensionViewLifecycle {
        // error throws IllegalStateException whenever the extension lifecycle was disabled at
        // construction.
        return extensionViewLifecycle ?: error("extension view lifecycle is not enabled: $this")
    }

    override fun toString(): String {
        return "MVVMLifecycle(owner=$owner, viewModelLifecycle=$viewModelLifecycle, viewLifecycle=$viewLifecycle, extensionViewLifecycle=$extensionViewLifecycle)"
    }

    companion object {
        /**
         * 创建一个远程MVVM生命周期
         */
        fun createRemoteMVVMLifecycle(
            owner: MVVMLifecycleOwner,
            viewModelInitializer: (MVVMView<*>, StatefulViewModel) -> Unit
        ): MVVMLifecycle {
            return MVVMLifecycle(
                owner,
                RemoteViewModelLifecycle(viewModelInitializer),
                enableExtensionViewLifecycle = false
            )
        }

        /**
         * 预加载远程MVVM生命周期
         */
        fun preloadRemoteMVVMLifecycle() {
            RemoteViewModelLifecycle.preload()
        }
    }
}
