/*
 * Forwards a module install request to the main ModuleManager instance and returns its string
 * result unchanged.
 */
package com.tencent.wemeet.module.install

import com.tencent.wemeet.sdk.module.ModuleManager

object ModuleInstallApi {
    fun install(path: String, name: String, version: String): String {
        return ModuleManager.getMainInstance().install(path, name, version)
    }
}
