/*
 * Group context that also keeps an indirect reference table of child views. The table is strong by
 * default and can be switched to a weak table.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.reference.IndirectRefTable
import com.tencent.wemeet.sdk.appcommon.reference.IndirectWeakRefTable

class MVVMViewGroupContext(lifecycle: MVVMLifecycle, navigatorContext: Variant) :
    MVVMViewContext(lifecycle, navigatorContext) {
    var childrenRefTable: IndirectRefTable<View> = IndirectRefTable()
        private set

    /**
     * 将强引用CRT替换为弱引用WRT
     */
    fun weakenChildrenRefTable() {
        // An already weak table is kept, so weaken runs at most once.
        if (childrenRefTable is IndirectWeakRefTable) return
        childrenRefTable = childrenRefTable.weaken()
    }
}
