/*
 * Singleton module runtime built from the web_share module configuration object.
 */
package com.tencent.wemeet.module.webshare.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object WebShareModuleRuntime :
    ModuleRuntime(WebShareModuleConfig)
