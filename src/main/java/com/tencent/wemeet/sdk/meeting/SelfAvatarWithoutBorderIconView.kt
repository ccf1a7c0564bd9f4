/*
 * Avatar view for the current user that switches to the no-user display right after the base class
 * attaches the view model, and hands out a single border-less config that is built lazily on first
 * request.
 */
package com.tencent.wemeet.sdk.meeting

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.base.widget.AvatarConfig
import com.tencent.wemeet.sdk.meeting.premeeting.avatar.PreMeetingViewModel

class SelfAvatarWithoutBorderIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AvatarView(context, attrs, defStyleAttr) {

    override fun onViewModelAttached(vm: PreMeetingViewModel) {
        super.onViewModelAttached(vm)
        showNoUser()
    }

    private val noBorderConfig by lazy { AvatarConfig(false) }

    override fun getAvatarConfig(): AvatarConfig = noBorderConfig
}
