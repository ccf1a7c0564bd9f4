/*
 * Exposes the safety module's single native initialization entry point, implemented outside
 * Kotlin.
 */
package com.tencent.wemeet.module.safety.modules

/**
 * 模块初始化桥接。
 */
object ModuleInitBridge {

    external fun init()

}
