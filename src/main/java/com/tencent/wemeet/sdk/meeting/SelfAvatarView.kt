/*
 * Avatar view that resets to the empty user each time its view model attaches.
 */
package com.tencent.wemeet.sdk.meeting

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.meeting.premeeting.avatar.PreMeetingViewModel

internal class SelfAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AvatarView(context, attrs, defStyleAttr) {
    override fun onViewModelAttached(vm: PreMeetingViewModel) {
        super.onViewModelAttached(vm)
        // Runs after the base class replays any pending user, so the reset wins.
        showNoUser()
    }
}
