package com.tencent.wemeet.module.mediaprocess.modules

import com.tencent.wemeet.module.mediaprocess.activity.PreviewScheduledBackgroundActivity
import com.tencent.wemeet.module.mediaprocess.activity.ScheduleMeetingVirtualBgSettingActivity
import com.tencent.wemeet.module.mediaprocess.activity.UserFaceWebActivity
import com.tencent.wemeet.module.mediaprocess.activity.UserSettingVirtualbackground
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object MediaProcessRouterMapping : RouterMapping() {

    /**
     * Keys must match the requested scheme exactly. The beauty screen (UserFaceBeautyActivity) and
     * the pendant pay guide it hosts are not in this build, so their schemes are not mapped.
     */
    private val schemeMap: Map<String, RouterTarget> =
        mapOf(
            "wemeet://page/inmeeting/setting/backgroundblur" to RouterActivityTarget(UserSettingVirtualbackground::class.java),
            "wemeet://page/virtualbg_preview" to RouterActivityTarget(PreviewScheduledBackgroundActivity::class.java),
            "wemeet://page/inmeeting/setting/facebeauty_web" to RouterActivityTarget(UserFaceWebActivity::class.java),
            "wemeet://page/schedule_meeting_virtual_bkg_setting" to RouterActivityTarget(ScheduleMeetingVirtualBgSettingActivity::class.java),
        )

    /**
     * Returns the same map on every call; it cannot be changed at run time.
     */
    override val SCHEME_MAP: Map<String, RouterTarget> = schemeMap
}
