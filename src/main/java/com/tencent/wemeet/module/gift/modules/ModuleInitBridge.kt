/*
 * Exposes one native init function; its native library must already be loaded before it is called.
 */
package com.tencent.wemeet.module.gift.modules

object ModuleInitBridge {
    external fun init()
}
