/*
 * Holds init, whose body is native and is reached through JNI.
 */
package com.tencent.wemeet.module.calendar.modules

internal object ModuleInitBridge {
    external fun init()
}
