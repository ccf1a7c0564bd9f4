/*
 * Declares a native init function, whose library must be loaded before it is called.
 */
package com.tencent.wemeet.module.proxy.modules

object ModuleInitBridge {
    external fun init()
}
