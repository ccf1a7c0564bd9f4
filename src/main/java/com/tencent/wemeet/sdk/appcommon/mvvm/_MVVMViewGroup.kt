/*
 * Declares a ViewGroup whose children are driven by ViewItems that its factory builds from
 * Variant.Map items. The full list arrives through onChildViewsChanged, and single items through
 * the add, remove and update callbacks. The bound on V requires the implementer to be that
 * ViewGroup itself.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.ViewGroup
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * MVVM组件：由子项数据驱动子View的ViewGroup
 *
 * @param V 实现该接口的ViewGroup
 * @param ViewItem 源自[ViewItemFactory]产物
 */
interface _MVVMViewGroup<V, ViewItem> : MVVMStatefulView
    where V : ViewGroup, V : _MVVMViewGroup<V, ViewItem> {

    /**
     * 用于创建各个[ViewItem]
     */
    val viewItemFactory: ViewItemFactory<ViewItem>

    /**
     * 由经[ViewItemFactory.createViewItem]转化后的各个子项驱动
     *
     * @param childrenItems 对应于第n个子view
     */
    fun onChildViewsChanged(childrenItems: List<ViewItem>)

    fun onChildViewAdd(childItem: ViewItem)

    fun onChildViewRemove(childItem: ViewItem)

    fun onChildViewUpdate(childItem: ViewItem)


    /**
     * 根据传入的item，创建一个对应的viewItem
     */
    interface ViewItemFactory<ViewItem> {
        /**
         * [item]经[parent]转化为[ViewItem]
         */
        fun createViewItem(parent: _MVVMViewGroup<*, ViewItem>, item: Variant.Map): ViewItem
    }
}
