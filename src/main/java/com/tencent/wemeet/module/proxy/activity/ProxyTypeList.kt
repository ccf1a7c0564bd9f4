/*
 * Wraps a list of ProxyTypeItem; equals and hashCode defer to the list, so wrappers match when
 * their items are equal in the same order.
 */
package com.tencent.wemeet.module.proxy.activity

class ProxyTypeList(
    val data: List<ProxyTypeItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProxyTypeList) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ProxyTypeDataList(data=$data)"
    }

}
