/*
 * Event carrying one selected index for receivers to read.
 */
package com.tencent.wemeet.sdk.event

class SelectedIndexEvent(private val index: Int) {
    fun getIndex(): Int {
        return index
    }
}
