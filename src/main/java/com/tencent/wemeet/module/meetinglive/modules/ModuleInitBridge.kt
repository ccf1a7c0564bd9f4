/*
 * Declares a native init entry point; calling it before the native library that provides it is
 * loaded throws UnsatisfiedLinkError.
 */
package com.tencent.wemeet.module.meetinglive.modules

object ModuleInitBridge {
    external fun init()
}
