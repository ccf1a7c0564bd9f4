/*
 * On a picture-in-picture click, sends a parameterless command to the owner's service, if one
 * exists.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.pip.PipClickListener

class PipListener constructor(private val owner: InMeetingServiceImpl) : PipClickListener {
    override fun onClick() {
        owner.service?.call(1626428, null as Variant?)
    }
}
