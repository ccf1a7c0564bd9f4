/*
 * Default child handling for view groups whose children are ExtensionViewItem. A full change
 * clears every child view, then re-adds the items in list order and applies each one's properties.
 * The single add, update and remove hooks touch only one child. The start, iterate and end hooks
 * can be overridden to change how a full rebuild places children.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.ViewGroup

interface MVVMViewGroup<V> : _MVVMViewGroup<V, ExtensionViewItem> where V : ViewGroup, V : MVVMViewGroup<V> {
    override val viewItemFactory: _MVVMViewGroup.ViewItemFactory<ExtensionViewItem>
        get() = ExtensionViewItem.Factory

    /**
     * 子界面变更时，需要重新设置部分属性，确保属性的位置正确
     */
    override fun onChildViewsChanged(childrenItems: List<ExtensionViewItem>) {
        val view = asViewGroup()
        onChildViewsChangedStart()
        childrenItems.forEach { item ->
            onChildViewsChangedIterate(item, view)
            // In a full rebuild, properties are applied after the view is added. onChildViewAdd
            // applies them before adding.
            onChildViewUpdate(item)
        }
        onChildViewsChangedEnd()
    }

    /**
     * 在开始处理子界面时调用
     */
    fun onChildViewsChangedStart() {
        // Clearing first makes the final child order match the list order.
        asViewGroup().removeAllViews()
    }

    fun onChildViewsChangedIterate(item: ExtensionViewItem, parent: V) {
        parent.addView(item.view)
    }

    /**
     * 在处理子界面完成后调用。
     */
    fun onChildViewsChangedEnd() {
    }

    override fun onChildViewAdd(childItem: ExtensionViewItem) {
        val view = asViewGroup()
        childItem.applyPropertiesToView()
        view.addView(childItem.view)
    }

    override fun onChildViewUpdate(childItem: ExtensionViewItem) {
        childItem.applyPropertiesToView()
    }

    override fun onChildViewRemove(childItem: ExtensionViewItem) {
        val view = asViewGroup()
        view.removeView(childItem.view)
    }

    /**
     * 获取[View]在树中attach的顺序，默认为[ViewTreeAttachOrder.ParentFirst]，从上至下
     */
    val attachOrder: ViewTreeAttachOrder
        get() = ViewTreeAttachOrder.ParentFirst
}
