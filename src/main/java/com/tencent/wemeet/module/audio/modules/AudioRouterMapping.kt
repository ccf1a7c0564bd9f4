/*
 * Declares the audio module's router table, which registers no scheme routes, so a scheme lookup
 * through it finds no target.
 */
package com.tencent.wemeet.module.audio.modules

import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

internal object AudioRouterMapping : RouterMapping() {

    override val SCHEME_MAP: Map<String, RouterTarget> = emptyMap()

}
