/*
 * Declares a native init entry point, implemented in a native library that must be loaded before
 * it is called.
 */
package com.tencent.wemeet.module.aravatar.modules

object ModuleInitBridge {
    external fun init()
}
