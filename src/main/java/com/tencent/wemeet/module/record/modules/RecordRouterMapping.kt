/*
 * Maps three page URIs to the activities that open them, so the router can look them up through
 * SCHEME_MAP. The map is built once, when the object is initialised, and the getter returns that
 * same instance each time.
 */
package com.tencent.wemeet.module.record.modules

import com.tencent.wemeet.module.record.activity.cloudrecord.CloudRecordSettingActivity
import com.tencent.wemeet.module.record.activity.cloudrecord.CloudRecordShareSettingWebActivity
import com.tencent.wemeet.module.record.activity.cloudrecord.HistoryCloudRecordActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object RecordRouterMapping : RouterMapping() {

    /**
     * Keys are full URIs, scheme included; a URI not listed here has no target in this mapping.
     */
    private val routeTargets: Map<String, RouterTarget> = mapOf(
        "wemeet://page/history/cloud_record_list" to RouterActivityTarget(HistoryCloudRecordActivity::class.java),
        "wemeet://page/cloud_record_share_setting" to RouterActivityTarget(CloudRecordShareSettingWebActivity::class.java),
        "wemeet://page/cloud_record_setting" to RouterActivityTarget(CloudRecordSettingActivity::class.java),
    )

    override val SCHEME_MAP: Map<String, RouterTarget>
        get() {
            return routeTargets
        }
}
