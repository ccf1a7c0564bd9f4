/*
 * Declares a native init whose body comes from a JNI library.
 */
package com.tencent.wemeet.module.breakoutroom.modules

object ModuleInitBridge {
    external fun init()
}
