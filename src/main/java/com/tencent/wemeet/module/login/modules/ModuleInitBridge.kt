/*
 * Exposes one JNI native init call; its native library must be loaded first.
 */
package com.tencent.wemeet.module.login.modules

object ModuleInitBridge {
    external fun init()
}
