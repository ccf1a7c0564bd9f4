/*
 * Declares a native init entry point; its library must load first.
 */
package com.tencent.wemeet.module.invite.modules

object ModuleInitBridge {
    external fun init()
}
