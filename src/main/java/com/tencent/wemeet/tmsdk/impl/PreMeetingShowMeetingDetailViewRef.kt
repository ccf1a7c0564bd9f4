/*
 * Function object that passes three Strings and one Boolean, in the same order, to the handler's
 * showMeetingDetailView method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingShowMeetingDetailViewRef(private val receiver: PreMeetingServiceHandler) : (String, String, String, Boolean) -> Unit {
    override operator fun invoke(p1: String, p2: String, p3: String, p4: Boolean) = receiver.showMeetingDetailView(p1, p2, p3, p4)
}
