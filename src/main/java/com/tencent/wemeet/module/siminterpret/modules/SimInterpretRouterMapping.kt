/*
 * Maps this module's page URIs to navigation targets for the router. One URI opens a standalone
 * activity, and the other hosts a fragment inside the in-meeting activity. The map is built once
 * when the object initializes, and SCHEME_MAP returns that same map on each read.
 */
package com.tencent.wemeet.module.siminterpret.modules

import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.siminterpret.activity.SimultaneousChannelActivity
import com.tencent.wemeet.module.siminterpret.activity.TranslatorSettingFragment
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object SimInterpretRouterMapping : RouterMapping() {
    /**
     * AppConfig.inMeetingActivityClass is read only once, when this object initializes, so a later
     * change to it does not reach the stored target.
     */
    private val schemeMap: Map<String, RouterTarget> = mapOf(
        "wemeet://page/simultaneous_channel" to RouterActivityTarget(
            SimultaneousChannelActivity::class.java
        ),
        "wemeet://page/simultaneous/setting" to RouterFragmentTarget(
            AppConfig.inMeetingActivityClass,
            TranslatorSettingFragment::class.java
        )
    )

    override val SCHEME_MAP: Map<String, RouterTarget>
        get() {
            return schemeMap
        }

}
