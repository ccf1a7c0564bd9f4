/*
 * Declares a native init function; calling it throws UnsatisfiedLinkError unless its native
 * implementation is loaded.
 */
package com.tencent.wemeet.module.handsup.modules

object ModuleInitBridge {
    external fun init()
}
