package com.tencent.wemeet.sdk.base.widget.wheel.listener

/**
 * Interface definition for a callback to be invoked when an item is selected.
 *
 */
interface OnItemSelectedListener {
    /**
     * @param item the selected item.
     */
    fun onItemSelected(item: Any?)
}
