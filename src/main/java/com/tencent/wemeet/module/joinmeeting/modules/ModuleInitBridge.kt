/*
 * Exposes a native init entry point; calling it before its native library loads throws
 * UnsatisfiedLinkError.
 */
package com.tencent.wemeet.module.joinmeeting.modules

object ModuleInitBridge {

    external fun init()
}
