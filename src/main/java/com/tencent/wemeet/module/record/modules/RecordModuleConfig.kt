/*
 * Supplies the module runtime with the name "record" and two lookup tables: RecordRouterMapping
 * for page URIs and RecordViewMapping for extension layouts. Each getter returns the same
 * singleton.
 */
package com.tencent.wemeet.module.record.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object RecordModuleConfig : ModuleRuntime.ModuleConfig {

    override val routerMapping: RouterMapping
        get() {
            return RecordRouterMapping
        }

    override val viewMapping: ViewMapping
        get() {
            return RecordViewMapping
        }

    override val moduleName: String
        get() {
            return "record"
        }
}
