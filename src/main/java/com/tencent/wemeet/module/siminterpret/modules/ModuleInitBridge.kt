/*
 * Declares a native init entry point for this module, implemented through JNI.
 */
package com.tencent.wemeet.module.siminterpret.modules

internal object ModuleInitBridge {
    external fun init();
}
