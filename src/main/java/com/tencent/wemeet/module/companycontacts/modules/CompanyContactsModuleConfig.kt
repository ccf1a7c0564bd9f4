/*
 * Supplies this module's configuration to ModuleRuntime: a fixed module name plus the router and
 * view mapping singletons declared beside it. Each getter returns the same constant or object on
 * every call.
 */
package com.tencent.wemeet.module.companycontacts.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object CompanyContactsModuleConfig: ModuleRuntime.ModuleConfig {

    override val moduleName: String
        get() {
            return "company_contacts"
        }
    override val routerMapping: RouterMapping
        get() {
            return CompanyContactsRouterMapping
        }
    override val viewMapping: ViewMapping
        get() {
            return CompanyContactsViewMapping
        }
}
