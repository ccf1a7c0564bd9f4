/*
 * Drives the meeting code history dropdown without ever narrowing the list. A null or empty
 * constraint counts every history entry, which refreshes the adapter. Any typed text yields zero
 * results, which invalidates it. Choosing an entry writes its code, without spaces, back into the
 * field.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.widget.Filter

class MeetingCodeFilter(
    private val adapter: JoinView.MeetingCodeHistoryAdapter,
    private val joinView: JoinView
) :
    Filter() {
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        if (results.count > 0) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyDataSetInvalidated()
        }
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val result = FilterResults()
        if (constraint != null && constraint.isNotEmpty()) {
            // meeting code not allowed to filter
            result.count = 0
        } else {
            result.count = adapter.objects.size
        }
        return result
    }

    override fun convertResultToString(resultValue: Any): CharSequence {
        // resultValue must be a MeetingCodeHistoryItem, or this cast throws.
        val item = resultValue as MeetingCodeHistoryItem
        // The clear entry carries no code of its own, so choosing it keeps whatever is already
        // typed.
        val code = if (resultValue == joinView.mEditHistoryItemClear) {
            joinView.binding.etMeetingCode.text
        } else {
            item.meetingCode
        }
        return code.toString().replace(" ", "")
    }
}
