/*
 * Maps wemeet page URIs to this module's screens so the router can open them by string. Lookup is
 * by exact key, so a caller's URI must match an entry character for character.
 */
package com.tencent.wemeet.module.screenshare.modules

import com.tencent.wemeet.module.screenshare.activity.CooperationSettingActivity
import com.tencent.wemeet.module.screenshare.activity.RoomsMeetingSettingActivity
import com.tencent.wemeet.module.screenshare.activity.ScreenShareWaterMarkActivity
import com.tencent.wemeet.module.screenshare.view.RoomsCastGuideDialog
import com.tencent.wemeet.module.screenshare.view.RoomsCastIntroduceDialog
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

public object ScreenShareRouterMapping : RouterMapping() {
    /**
     * Activity targets launch their activity directly. The fragment targets pair
     * RoomsMeetingSettingActivity as host with the dialog class to show, so both the guide dialog
     * and the introduce dialog open inside that activity.
     */
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
      "wemeet://page/watermark" to RouterActivityTarget(ScreenShareWaterMarkActivity::class.java),
      "wemeet://page/inmeeting/cooperationSetting" to RouterActivityTarget(CooperationSettingActivity::class.java),
      "wemeet://page/rooms_meeting_setting" to RouterActivityTarget(RoomsMeetingSettingActivity::class.java),
      "wemeet://page/rooms_function_guide" to RouterFragmentTarget(RoomsMeetingSettingActivity::class.java, RoomsCastGuideDialog::class.java),
      "wemeet://page/rooms_function_introduced" to RouterFragmentTarget(RoomsMeetingSettingActivity::class.java, RoomsCastIntroduceDialog::class.java)
    )
}
