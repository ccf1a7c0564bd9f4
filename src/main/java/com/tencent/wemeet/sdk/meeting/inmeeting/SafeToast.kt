/*
 * A toast descriptor whose identity is its priority alone: instances with equal priority are equal
 * and hash alike, whatever their text.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

class SafeToast(val priority: Int) {
    var text: String = ""
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SafeToast) return false
        return priority == other.priority
    }

    override fun hashCode(): Int {
        return priority
    }

    override fun toString(): String {
        return "CantBackToast(priority=$priority)"
    }
}
