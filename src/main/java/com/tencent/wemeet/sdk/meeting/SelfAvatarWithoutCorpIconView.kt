/*
 * Avatar view that hides the corporate icon each time a view model is attached, calling
 * hideCorpIcon only after the base class's own attach handling has run.
 */
package com.tencent.wemeet.sdk.meeting

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.meeting.premeeting.avatar.PreMeetingViewModel

class SelfAvatarWithoutCorpIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AvatarView(context, attrs, defStyleAttr) {

    override fun onViewModelAttached(vm: PreMeetingViewModel) {
        super.onViewModelAttached(vm)
        hideCorpIcon()
    }
}
