/*
 * Carries tip text and a show duration given as a Long, both read through getters.
 */
package com.tencent.wemeet.sdk.event

class TipsEvent(private val tipsContent: String, private val durationShow: Long) {
    fun getTipsContent(): String {
        return tipsContent
    }

    fun getDurationShow(): Long {
        return durationShow
    }
}
