package com.tencent.wemeet.module.schedulemeeting.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * 预约会议模块相关配置
 */
object ScheduleMeetingModuleConfig: ModuleRuntime.ModuleConfig {

    /** 模块名 */
    override val moduleName: String
        get() = "schedule_meeting"

    /** 预约会议模块拥有的路由跳转表 */
    override val routerMapping: RouterMapping
        get() = ScheduleMeetingRouterMapping

    /** 预约会议模块拥有的布局表结构 */
    override val viewMapping: ViewMapping
        get() = ScheduleMeetingViewMapping
}
