/*
 * Declares a native initialization entry point, implemented outside Kotlin through JNI.
 */
package com.tencent.wemeet.module.webshare.modules

/**
 * 模块初始化Bridge
 */
internal object ModuleInitBridge {
    external fun init()
}
