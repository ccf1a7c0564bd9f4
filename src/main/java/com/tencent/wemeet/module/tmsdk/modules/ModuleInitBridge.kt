package com.tencent.wemeet.module.tmsdk.modules

/**
 * ModuleInitBridge
 *
 * 模块初始化 Native 桥接
 */
object ModuleInitBridge {

    /**
     * 模块初始化
     */
    external fun init()
}
