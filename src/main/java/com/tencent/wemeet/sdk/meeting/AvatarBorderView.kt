/*
 * An avatar view that gives AvatarView a border config built lazily on first use. The border width
 * is 1 dp converted to pixels, and the colour starts as R.color.wm_white. setBorderColor changes
 * that same config object in place.
 */
package com.tencent.wemeet.sdk.meeting

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.module.base.R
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

    private val borderConfig: AvatarConfig by lazy {
        AvatarConfig(
            true,
            DensityUtil.dpToPx(1f).toFloat(),
            R.color.wm_white,
        )
    }

    override fun getAvatarConfig(): AvatarConfig = borderConfig

    override fun onViewModelAttached(vm: PreMeetingViewModel) {
        super.onViewModelAttached(vm)
    }

    /**
     * 设置边框颜色
     */
    fun setBorderColor(resId:Int){
        // Writes the colour resource id into the cached config and creates the lazy config first
        // if it has not been built yet.
        borderConfig.borderColor = resId
    }
}
