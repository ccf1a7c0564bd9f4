/*
 * Sends the warm-up media page scheme to WebinarWarmUpActivity.
 */
package com.tencent.wemeet.module.warmupmedia.modules

import com.tencent.wemeet.module.warmupmedia.activity.WebinarWarmUpActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object WarmupMediaRouterMapping : RouterMapping() {
    /**
     * Built once, when the object is first used, so SCHEME_MAP returns this same one-entry map
     * every time and any other scheme finds no target here.
     */
    private val schemeMap: Map<String, RouterTarget> = mapOf(
        "wemeet://page/warmup_media" to RouterActivityTarget(WebinarWarmUpActivity::class.java)
    )

    override val SCHEME_MAP: Map<String, RouterTarget>
        get() {
            return schemeMap
        }
}
