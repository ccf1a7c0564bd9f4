/*
 * Declares init as a native function, so its native library must be loaded before init is called.
 */
package com.tencent.wemeet.module.account.modules

object ModuleInitBridge {
    external fun init()
}
