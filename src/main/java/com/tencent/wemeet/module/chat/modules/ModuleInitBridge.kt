package com.tencent.wemeet.module.chat.modules

/**
 * 模块 JNI 预留
 */
object ModuleInitBridge {

    /**
     * Native method; calling it before the library that defines it is loaded throws
     * UnsatisfiedLinkError.
     */
    external fun init()
}
