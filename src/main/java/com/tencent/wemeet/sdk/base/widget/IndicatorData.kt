/*
 * Mutable page count and current page, compared by value.
 */
package com.tencent.wemeet.sdk.base.widget

class IndicatorData(var totalPages: Int, var currentPage: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorData) return false
        if (totalPages != other.totalPages) return false
        if (currentPage != other.currentPage) return false
        return true
    }

    /**
     * Both fields are var, so changing one after the instance is placed in a hash-based collection
     * changes its hash code.
     */
    override fun hashCode(): Int {
        var result = totalPages
        result = 31 * result + currentPage
        return result
    }

    override fun toString(): String {
        return "IndicatorData(totalPages=$totalPages, currentPage=$currentPage)"
    }


}
