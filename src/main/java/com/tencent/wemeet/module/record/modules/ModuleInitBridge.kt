/*
 * Exposes a native init() whose body lives in a JNI library.
 */
package com.tencent.wemeet.module.record.modules

object ModuleInitBridge {
    external fun init()
}
