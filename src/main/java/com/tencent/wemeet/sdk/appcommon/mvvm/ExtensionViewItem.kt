/*
 * Pairs an existing child View with the property map sent for it, so an MVVM view group can build
 * items through Factory. Every from overload ends in the one taking a reference table, which looks
 * up the map's "view" integer in the parent's children table through getOrThrow.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.reference.IndirectRefTable
import com.tencent.wemeet.sdk.appcommon.reference.getOrThrow
import com.tencent.wemeet.sdk.view.setVisible

class ExtensionViewItem(val view: View, val properties: ExtensionViewProperties) {

    companion object {
        fun from(parent: _MVVMViewGroup<*, ExtensionViewItem>, list: Variant.List): List<ExtensionViewItem> {
            val refTable = parent.mvvmContext.childrenRefTable
            // Each list element becomes one item, in list order, all resolved against the same
            // table.
            return list.map { from(refTable, it) }
        }

        internal fun from(
            parent: _MVVMViewGroup<*, ExtensionViewItem>,
            properties: Variant.Map
        ): ExtensionViewItem {
            return from(parent.mvvmContext.childrenRefTable, properties)
        }

        internal fun from(
            refTable: IndirectRefTable<View>,
            properties: Variant.Map
        ): ExtensionViewItem {
            // The "view" entry is an integer reference into the table, not the view itself.
            val view = refTable.getOrThrow(properties.getInteger("view"))
            return ExtensionViewItem(view, ExtensionViewProperties(properties))
        }
    }

    object Factory : _MVVMViewGroup.ViewItemFactory<ExtensionViewItem> {
        override fun createViewItem(
            parent: _MVVMViewGroup<*, ExtensionViewItem>,
            item: Variant.Map
        ): ExtensionViewItem {
            return from(parent, item)
        }
    }

    /**
     * Only visibility from the properties is pushed to the view here.
     */
    fun applyPropertiesToView() {
        view.setVisible(properties.visible)
    }

    override fun toString(): String {
        return "ExtensionViewItem(view=$view, properties=$properties)"
    }
}
