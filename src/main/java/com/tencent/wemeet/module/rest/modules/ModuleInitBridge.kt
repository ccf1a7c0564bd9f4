/*
 * Declares a single JNI-backed init call; its native library must be loaded before the call is
 * made.
 */
package com.tencent.wemeet.module.rest.modules

object ModuleInitBridge {
    external fun init()
}
