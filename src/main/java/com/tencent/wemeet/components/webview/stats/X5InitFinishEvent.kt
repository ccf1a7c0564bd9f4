/*
 * Wraps one Boolean as a value object: two events are equal exactly when their flags match, and
 * hashCode is 1 for true and 0 for false.
 */
package com.tencent.wemeet.components.webview.stats

class X5InitFinishEvent(private val isX5Enable: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is X5InitFinishEvent) return false

        if (isX5Enable != other.isX5Enable) return false

        return true
    }

    override fun hashCode(): Int {
        return if (isX5Enable) 1 else 0
    }

    override fun toString(): String {
        return "X5InitFinishEvent(isX5Enable=$isX5Enable)"
    }

}
