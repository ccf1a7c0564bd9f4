/*
 * Module runtime for docs, built from DocsModuleConfig's name and mappings.
 */
package com.tencent.wemeet.module.docs.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

internal object DocsModuleRuntime : ModuleRuntime(DocsModuleConfig)
