/*
 * Native init entry point; its JNI library must be loaded before calling.
 */
package com.tencent.wemeet.module.mediaprocess.modules

object ModuleInitBridge {
    external fun init()
}
