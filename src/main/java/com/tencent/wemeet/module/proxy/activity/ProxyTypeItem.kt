/*
 * A value holder pairing a title with an integer type; equals and hashCode compare both fields,
 * keeping equal items consistent in hashed collections.
 */
package com.tencent.wemeet.module.proxy.activity

class ProxyTypeItem(
    val title: String,
    val type: Int
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (other !is ProxyTypeItem) return false
        if(this.title != other.title) return false
        if(this.type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // For a title hash h and type 2, the result is 31*h + 2.
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "ProxyTypeData(title=$title, type=$type)"
    }

}
