/*
 * Declares a native init hook; its implementation must be linked before calling.
 */
package com.tencent.wemeet.module.appbox.modules

object ModuleInitBridge {
    external fun init()
}
