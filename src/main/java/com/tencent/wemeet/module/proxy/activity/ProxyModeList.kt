/*
 * Wraps a list of ProxyModeItem, and equality and hash delegate to that list, so two wrappers
 * match when their items are equal in the same order.
 */
package com.tencent.wemeet.module.proxy.activity

class ProxyModeList(
    val data: List<ProxyModeItem>
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (other !is ProxyModeList) return false
        if(this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ModeDataList(data=$data)"
    }
}
