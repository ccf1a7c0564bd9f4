/*
 * Holds a native init entry point; its library must be loaded before init is called.
 */
package com.tencent.wemeet.module.settings.modules

/**
 * 模块原生逻辑初始化桥接
 */
object ModuleInitBridge {
    external fun init()
}
