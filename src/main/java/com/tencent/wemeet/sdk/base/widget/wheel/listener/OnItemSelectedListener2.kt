package com.tencent.wemeet.sdk.base.widget.wheel.listener

/**
 * Told the index of the item a wheel settled on after the user moved it.
 */
fun interface OnItemSelectedListener2 {
    fun onItemSelected(index: Int)
}
