/*
 * Forwards the tapped item's own index to the host view's view model and ignores null items.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class SelectUserCallback(
    private val hostView: SpecifiedHostListFragmentView
) : SpecifiedHostListView.ItemClickCallback {

    override fun onItemClick(sourceIndex: Int, item: Variant.Map?) {
        if (item == null) return
        // The index comes from the item's "index" entry, not from sourceIndex.
        val params = Variant.ofMap().apply { set("select_user_index", item.getInteger("index")) }
        hostView.getViewModel().handle(3, params)
    }
}
