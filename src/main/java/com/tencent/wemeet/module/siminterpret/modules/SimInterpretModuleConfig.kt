/*
 * Gives the module runtime this module's fixed name and its view and router mapping objects. Every
 * getter returns a constant, so repeated reads yield the same instances.
 */
package com.tencent.wemeet.module.siminterpret.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object SimInterpretModuleConfig : ModuleRuntime.ModuleConfig{

    override val moduleName: String
        get() {
            // This is the same name given in the @WemeetModule annotations on this module's views.
            return "sim_interpret"
        }

    override val viewMapping: ViewMapping
        get() {
            return SimInterpretViewMapping;
        }

    override val routerMapping: RouterMapping
        get() {
            return SimInterpretRouterMapping
        }

}
