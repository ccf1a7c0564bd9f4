package com.tencent.wemeet.module.schedulemeeting.modules

/**
 * Schedule meeting 模块 JNI 层初始化桥接。
 */
object ModuleInitBridge {
    /**
     * This native entry point must run before any JNI-backed call in this module.
     */
    external fun init()
}
