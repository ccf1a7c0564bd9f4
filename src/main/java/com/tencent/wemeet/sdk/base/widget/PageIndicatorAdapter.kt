package com.tencent.wemeet.sdk.base.widget

import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2

class PageIndicatorAdapter(
    private val owner: PageIndicatorDotView,
    listener: (t: Any?) -> Unit?,
    resourceId: Int
) : ListAdapter2(
    listener,
    resourceId
) {
    /**
     * Always mirrors the owner dot view's page count, read fresh on every call.
     */
    override fun getItemCount(): Int {
        return PageIndicatorDotView.getPageCount(owner)
    }

    override fun getItem(position: Int) {
        setItem(position)
    }

    fun setItem(position: Int) {

    }
}
