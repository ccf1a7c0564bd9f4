/*
 * A value holder pairing a title with an integer scope; equals and hashCode both use title and
 * scope, so two items with equal fields match in lists and hashed collections.
 */
package com.tencent.wemeet.module.proxy.activity

class ProxyModeItem(val title: String, val scope: Int){
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (other !is ProxyModeItem) return false
        if(this.title != other.title) return false
        if (this.scope != other.scope) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + scope
        return result
    }

    override fun toString(): String {
        return "ModeData(title=$title, scope=$scope)"
    }
}
