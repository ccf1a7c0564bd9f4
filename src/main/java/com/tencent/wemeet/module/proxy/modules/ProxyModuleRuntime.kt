/*
 * The runtime singleton for the proxy module, built from ProxyModuleConfig.
 */
package com.tencent.wemeet.module.proxy.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object ProxyModuleRuntime : ModuleRuntime(ProxyModuleConfig)
