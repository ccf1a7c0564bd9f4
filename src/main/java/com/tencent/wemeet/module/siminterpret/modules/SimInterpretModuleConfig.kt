package com.tencent.wemeet.module.siminterpret.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object SimInterpretModuleConfig : ModuleRuntime.ModuleConfig{

    override fun getModuleName(): String {
        return "sim_interpret"
    }

    override fun getViewMapping(): ViewMapping {
        return SimInterpretViewMapping;
    }

    override fun getRouterMapping(): RouterMapping {
        return SimInterpretRouterMapping
    }

}
