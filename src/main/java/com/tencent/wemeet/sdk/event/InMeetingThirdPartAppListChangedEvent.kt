/*
 * Event carrying a list of views, with equality and hashing defined by that list alone.
 */
package com.tencent.wemeet.sdk.event

import android.view.View

class InMeetingThirdPartAppListChangedEvent(private val views: List<View>) {

    fun getViews(): List<View> {
        return views
    }

    /**
     * Two events are equal when their lists hold equal views in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InMeetingThirdPartAppListChangedEvent) return false

        if (views != other.views) return false

        return true
    }

    /**
     * Taken from the list alone, so events that are equal always share a hash.
     */
    override fun hashCode(): Int {
        return views.hashCode()
    }

    override fun toString(): String {
        return "InMeetingThirdPartAppListChangedEvent(views=$views)"
    }
}
