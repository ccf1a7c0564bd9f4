package com.tencent.wemeet.module.vote.modules

object ModuleInitBridge {

    /**
     * 模块的 native 初始化入口。
     */
    external fun init()
}
