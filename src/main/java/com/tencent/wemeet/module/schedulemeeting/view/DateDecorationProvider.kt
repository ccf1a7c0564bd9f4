package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.EasyListDecoration
import com.tencent.wemeet.sdk.base.widget.list.EasyViewHolder

/**
 * This presenter only forwards the host, holder and item map to
 * HomeMeetingListView.bindDateHeader.
 */
internal class DateDecorationProvider(
    private val host: HomeMeetingListView,
    viewType: Int
) : EasyListDecoration.ItemPresenter<Variant.Map>(viewType) {
    override fun bindItem(vh: EasyViewHolder, item: Variant.Map) {
        host.bindDateHeader(vh, item)
    }
}
