/*
 * Groups the interfaces the meeting view uses to decorate and control entry items: a switchable
 * flag, category containers that show or hide layers, per-entry controllers with index, anchor,
 * checked and visibility state, and an icon delegate.
 */
package com.tencent.wemeet.module.meetingview

import android.graphics.drawable.Drawable
import android.view.View

interface EntryDecorator {

    /**
     * This empty companion lets other code attach extension members to EntryDecorator.Companion.
     */
    companion object

    interface Switchable {
        fun setSwitchEnabled(enabled: Boolean)
    }

    /**
     * 呼出和隐藏操作区域的开关
     */
    interface CategoryContainer {
        /**
         * The result is nullable, so callers must handle a category that has no entry.
         */
        fun getCategory(category: Int): DecoratorEntry?

        fun setCategoryVisible(layer: Int, visible: Boolean)
    }

    /**
     * Entry的控制器
     */
    interface DecoratorEntry {
        fun setItemIndex(index: Int)

        fun setItemAnchor(anchor: View)

        /**
         * 设置状态
         */
        fun setChecked(checked: Boolean)

        fun setVisible(visible: Boolean)

        fun resetItem()
    }

    /**
     * 图标的重绘操作
     */
    interface IconDelegate {
        fun getIconSize(): Int

        fun bindIcon(tinListEventHost: View?, drawable: Drawable)
    }

    fun setItemCallback(callback: DecoratorEntry)

}
