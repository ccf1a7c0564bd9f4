/*
 * Orders tips items by descending priority after casting both arguments to TipsItem.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

class TipsComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return compareValues((b as InMeetingTipsView.TipsItem).priority, (a as InMeetingTipsView.TipsItem).priority)
    }
}
