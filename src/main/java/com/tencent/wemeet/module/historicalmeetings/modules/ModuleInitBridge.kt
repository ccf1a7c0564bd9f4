/*
 * Hook into a native init routine, whose library must be loaded before init is called.
 */
package com.tencent.wemeet.module.historicalmeetings.modules

internal object ModuleInitBridge {
    external fun init()
}
