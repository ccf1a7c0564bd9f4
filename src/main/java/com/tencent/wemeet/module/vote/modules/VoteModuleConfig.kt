/*
 * Gives the vote module the name "vote" and points its runtime at the vote router and view
 * mappings. Each getter returns the same fixed value on every read.
 */
package com.tencent.wemeet.module.vote.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object VoteModuleConfig : ModuleRuntime.ModuleConfig {

    override val moduleName: String
        get() = "vote"

    override val routerMapping: RouterMapping
        get() = VoteRouterMapping

    override val viewMapping: ViewMapping
        get() = VoteViewMapping
}
