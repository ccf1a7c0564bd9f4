/*
 * Gives items of view type 1 all spanCount spans, a full grid row; other items, or any item when
 * no adapter is set, take one span.
 */
package com.tencent.wemeet.module.aravatar.view

import androidx.recyclerview.widget.GridLayoutManager

class ArAvatarSettingSpanSizeLookup(
    private val view: ArAvatarView,
    private val spanCount: Int
) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (view.adapter?.getItemViewType(position) == 1) return spanCount
        return 1
    }
}
