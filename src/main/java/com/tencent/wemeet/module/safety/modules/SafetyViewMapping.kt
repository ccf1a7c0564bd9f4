/*
 * Declares the safety module's layout-to-view mappings; the getter builds a new empty map per
 * access.
 */
package com.tencent.wemeet.module.safety.modules

import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * 本模块定义的对外 View 映射。
 */
object SafetyViewMapping : ViewMapping() {
    override val viewMapping: Map<LayoutId, Int> get() {
        return mapOf()
    }
}
