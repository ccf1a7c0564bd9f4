/*
 * Declares init as a JNI native function, so its body lives in native code.
 */
package com.tencent.wemeet.module.idea.modules

object ModuleInitBridge {
    external fun init()
}
