/*
 * Routes the docs page scheme to the docs list activity. A router lookup on that exact string gets
 * an activity target for DocsListWebViewActivity.
 */
package com.tencent.wemeet.module.docs.modules

import com.tencent.wemeet.module.docs.activity.DocsListWebViewActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

internal object DocsRouterMapping : RouterMapping() {

    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
        // DOCS
        "wemeet://page/docs" to RouterActivityTarget(
            DocsListWebViewActivity::class.java
        )
    )
}
