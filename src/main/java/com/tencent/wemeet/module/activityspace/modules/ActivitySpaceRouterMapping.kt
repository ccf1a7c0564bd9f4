/*
 * Resolves scheme paths to router targets for activity_space, but the map is always empty, so this
 * module handles no routes.
 */
package com.tencent.wemeet.module.activityspace.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object ActivitySpaceRouterMapping : RouterMapping() {
    private val schemeMap = emptyMap<String, RouterTarget>()

    override val SCHEME_MAP: Map<String, RouterTarget>
        get() = schemeMap

    /**
     * Returns the mapped target, or null when the path has no entry.
     */
    override fun getRouterTarget(path: String): RouterTarget? {
        val target = SCHEME_MAP[path]

        if(target != null) {
            return target
        }

        return null
    }
}
