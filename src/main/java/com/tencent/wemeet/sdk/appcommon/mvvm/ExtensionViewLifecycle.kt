/*
 * Connects extension child views to their view model through view-model lifecycle events. On
 * PRE_CREATE it copies any saved creation context for the module into the view's context. If the
 * view is a group, it also registers the group in GlobalViewRefTable and binds four property
 * handlers. On DESTROYED it unregisters the group. Each handler builds view items from the
 * incoming Variant with the group's viewItemFactory and passes them to the group. The constructor
 * registers the listener, so creating an instance is enough to start receiving events.
 */
@file:JvmName("ExtensionViewLifecycleKt")

package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag

/**
 * 扩展子视图生命周期
 *
 * 负责扩展子视图的创建、销毁管理
 */
class ExtensionViewLifecycle(mvvmLifecycle: MVVMLifecycle) : ViewModelLifecycleListener {
    /**
     * Saved creation contexts keyed by module name; each one is taken out and used by the first
     * PRE_CREATE for that module.
     */
    val viewCreatedContexts = HashMap<String, Variant.Map>()

    init {
        mvvmLifecycle.viewModelLifecycle.addLifecycleListener(this)
    }

    override fun onViewModelLifecycleEvent(
        event: ViewModelLifecycleEvent,
        view: MVVMView<*>,
        viewModel: StatefulViewModel
    ) {
        if (event is ViewModelLifecycleEvent.PRE_CREATE) {
            // 恢复上下文
            viewCreatedContexts.remove(event.moduleName)?.let { context ->
                for ((k, v) in context) {
                    view.mvvmContext.viewCreatedContext[k] = v
                }
            }

            if (view is _MVVMViewGroup<*, *>) {
                // addRef checks that the view has no ref yet, so a second PRE_CREATE for the same
                // group without a DESTROYED in between throws IllegalStateException.
                GlobalViewRefTable.addRef(view)
                bindExtensionViewProperties(view, viewModel)
            }
        } else if (event is ViewModelLifecycleEvent.DESTROYED) {
            if (view is _MVVMViewGroup<*, *>) {
                // Does nothing for a group that never got a ref.
                GlobalViewRefTable.removeRef(view)
            }
        }
    }

    private fun bindExtensionViewProperties(view: _MVVMViewGroup<*, *>, viewModel: StatefulViewModel) {
        // The whole children list is rebuilt from newValue; oldValue is not used by any of the
        // four handlers.
        viewModel.bindChildrenView(object : StatefulViewModel.ListPropChangedHandler {
            override fun handlePropChanged(newValue: Variant.List, oldValue: Variant.List) {
                onChildrenViewChanged(view, newValue)
            }
        })
        viewModel.bindUpdateItemView(object : StatefulViewModel.MapPropChangedHandler {
            override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
                onChildViewUpdated(view, newValue)
            }
        })
        viewModel.bindRemoveItemView(object : StatefulViewModel.MapPropChangedHandler {
            override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
                onChildViewRemoved(view, newValue)
            }
        })
        viewModel.bindAddItemView(object : StatefulViewModel.MapPropChangedHandler {
            override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
                onChildViewAdded(view, newValue)
            }
        })
    }

    private fun onChildViewUpdated(parent: _MVVMViewGroup<*, *>, newValue: Variant.Map) {
        @Suppress("UNCHECKED_CAST")
        val group = parent as _MVVMViewGroup<*, Any?>
        group.onChildViewUpdate(group.viewItemFactory.createViewItem(group, newValue))
    }

    private fun onChildrenViewChanged(parent: _MVVMViewGroup<*, *>, newValue: Variant.List) {
        @Suppress("UNCHECKED_CAST")
        val group = parent as _MVVMViewGroup<*, Any?>
        group.onChildViewsChanged(newValue.map { group.viewItemFactory.createViewItem(group, it) })
        // Runs after the group has received the new item list.
        parent.mvvmContext.weakenChildrenRefTable()
    }

    private fun onChildViewAdded(parent: _MVVMViewGroup<*, *>, newValue: Variant.Map) {
        LogTag.DEFAULT
        @Suppress("UNCHECKED_CAST")
        val group = parent as _MVVMViewGroup<*, Any?>
        group.onChildViewAdd(group.viewItemFactory.createViewItem(group, newValue))
    }

    private fun onChildViewRemoved(parent: _MVVMViewGroup<*, *>, newValue: Variant.Map) {
        LogTag.DEFAULT
        @Suppress("UNCHECKED_CAST")
        val group = parent as _MVVMViewGroup<*, Any?>
        group.onChildViewRemove(group.viewItemFactory.createViewItem(group, newValue))
        // Drops the children ref table entry keyed by the integer under "view", after the group's
        // remove callback has run.
        parent.mvvmContext.childrenRefTable.remove(newValue.getInteger("view"))
    }
}
