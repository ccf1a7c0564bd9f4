/*
 * Entry point for module initialization, with the body implemented natively through JNI.
 */
package com.tencent.wemeet.module.misc.modules

internal object ModuleInitBridge {

    /**
     * 模块初始化桥接
     */
    external fun init()

}
