/*
 * Function object that passes both Boolean flags, in the same order, to the handler's
 * enableAddressBookCallback.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingEnableAddressBookCallbackRef(private val receiver: PreMeetingServiceHandler) : (Boolean, Boolean) -> Unit {
    override operator fun invoke(p1: Boolean, p2: Boolean) = receiver.enableAddressBookCallback(p1, p2)
}
