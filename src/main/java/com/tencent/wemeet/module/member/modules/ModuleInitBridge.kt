package com.tencent.wemeet.module.member.modules

object ModuleInitBridge {
    /**
     * Initialize the native side of the Member Module.
     */
    external fun init()
}
