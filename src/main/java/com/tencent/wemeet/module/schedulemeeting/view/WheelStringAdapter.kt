/*
 * A wheel adapter over a fixed list of strings; getItem indexes the list directly, so an
 * out-of-range index throws.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.base.widget.wheel.adapter.WheelAdapter

internal class WheelStringAdapter(private val items: List<String>) : WheelAdapter<String> {
    override fun getItem(i: Int): String = items[i]

    override fun getItemsCount(): Int = items.size

}
