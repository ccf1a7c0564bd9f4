/*
 * Creates the module's runtime singleton by passing CompanyContactsModuleConfig to the
 * ModuleRuntime constructor.
 */
package com.tencent.wemeet.module.companycontacts.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object CompanyContactsModuleRuntime: ModuleRuntime(CompanyContactsModuleConfig) {
}
