package com.tencent.wemeet.sdk.meeting

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.base.widget.AvatarConfig
import com.tencent.wemeet.sdk.meeting.premeeting.avatar.PreMeetingViewModel
import com.tencent.wemeet.sdk.util.DensityUtil

/**
 * 带边框的avatar
 */
class AvatarBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AvatarView(context, attrs, defStyleAttr) {

    /**
     * Created lazily on first access, so setBorderColor may be the call that creates it.
     */
    override val avatarConfig: AvatarConfig by lazy {
        AvatarConfig(
            true,
            DensityUtil.dpToPx(1f),
            R.color.wm_white,
        )
    }

    override fun attachViewModel(vm: PreMeetingViewModel) {
        super.attachViewModel(vm)
    }

    /**
     * 设置边框颜色
     */
    fun setBorderColor(resId:Int){
        avatarConfig.setBorderColor(resId)
    }

    override fun onViewModelAttached(model: StatefulViewModel) {
        // Any other model type makes this cast throw ClassCastException.
        attachViewModel(model as PreMeetingViewModel)
    }
}
