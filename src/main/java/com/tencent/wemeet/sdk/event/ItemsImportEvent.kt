/*
 * Event carrying an import type, a user type and a mutable list of item maps.
 */
package com.tencent.wemeet.sdk.event

import com.tencent.wemeet.sdk.appcommon.Variant

class ItemsImportEvent(
    private val importType: Int,
    private val userType: Int,
    private val items: MutableList<Variant.Map>
) {
    fun getImportType(): Int = importType
    fun getUserType(): Int = userType
    /**
     * Adds each map to a fresh Variant.List in list order. An empty items list gives an empty
     * Variant.List.
     */
    fun toVariantList(): Variant.List {
        val vList = Variant.CREATOR.newList()
        items.forEach {
            vList.add(it)
        }
        return vList
    }
}
