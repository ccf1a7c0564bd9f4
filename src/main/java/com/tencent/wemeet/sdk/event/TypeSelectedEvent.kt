/*
 * Event carrying a selected type as a Long.
 */
package com.tencent.wemeet.sdk.event

class TypeSelectedEvent(private val selectedType: Long) {
    fun getSelectedType(): Long = selectedType
}
