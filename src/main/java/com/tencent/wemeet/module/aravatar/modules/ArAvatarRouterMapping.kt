/*
 * Maps the module's wemeet page schemes to router targets. The two activity schemes each open an
 * activity. The two guide-pay schemes each pair a host activity with AvatarGuidePayFragment, so
 * the sheet opens over its matching host.
 */
package com.tencent.wemeet.module.aravatar.modules

import com.tencent.wemeet.module.aravatar.activity.ArAvatarActivity
import com.tencent.wemeet.module.aravatar.activity.ArAvatarCreateFaceActivity
import com.tencent.wemeet.module.aravatar.activity.AvatarGuidePayFragment
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object ArAvatarRouterMapping : RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
        "wemeet://page/ar_avatar_setting" to RouterActivityTarget(ArAvatarActivity::class.java),
        "wemeet://page/ar_avatar_create_face" to RouterActivityTarget(ArAvatarCreateFaceActivity::class.java),
        "wemeet://page/ar_avatar_guide_pay" to RouterFragmentTarget(ArAvatarActivity::class.java, AvatarGuidePayFragment::class.java),
        "wemeet://page/ar_create_avatar_guide_pay" to RouterFragmentTarget(
            ArAvatarCreateFaceActivity::class.java,
            AvatarGuidePayFragment::class.java
        )
    )

    override fun getRouterTarget(path: String): RouterTarget? {
        // Lookup is an exact match on the whole scheme string, and any unlisted path returns null.
        return SCHEME_MAP[path]
    }
}
