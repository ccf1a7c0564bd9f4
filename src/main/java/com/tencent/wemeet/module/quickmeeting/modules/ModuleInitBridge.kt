/*
 * Exposes a native init entry point, implemented through JNI.
 */
package com.tencent.wemeet.module.quickmeeting.modules

object ModuleInitBridge {
    external fun init()
}
