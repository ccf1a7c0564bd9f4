/*
 * Reports language choices from a selection tracker to the view model as action 652842. It passes
 * the adapter item for a newly selected key or, once the selection becomes empty, the item at
 * selectedIndexOf.
 */
package com.tencent.wemeet.module.settings.view

import androidx.recyclerview.selection.SelectionTracker
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class LanguageSelectionObserver(
    private val view: LanguageSelectRecyclerView
) : SelectionTracker.SelectionObserver<Long>() {
    override fun onItemStateChanged(key: Long, selected: Boolean) {
        handleItemState(key, selected)
    }
    /**
     * Only a selection sends an update, not a deselection, and the key is used directly as the
     * adapter index.
     */
    fun handleItemState(key: Long, selected: Boolean) {
        super.onItemStateChanged(key, selected)
        if (selected) {
            view.getViewModel().handle(
                652842,
                view.adapterOf().getItem(key.toInt())
            )
        }
    }
    override fun onSelectionChanged() {
        super.onSelectionChanged()
        if (!view.selectionTrackerOf().hasSelection()) {
            // 没有选择时，以 selectedIndexOf 处的语言项通知 ViewModel
            view.getViewModel().handle(
                652842,
                view.adapterOf().getItem(view.selectedIndexOf)
            )
        }
    }
}
