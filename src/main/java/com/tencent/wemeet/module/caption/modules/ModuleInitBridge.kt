/*
 * Exposes init as a JNI external function implemented in native code.
 */
package com.tencent.wemeet.module.caption.modules

object ModuleInitBridge {

    external fun init(): Unit // native

}
