/*
 * Gives the "tm_sdk" module an empty layout table, read through a getter so LAYOUT_MAP is
 * initialized first.
 */
package com.tencent.wemeet.module.tmsdk.modules

import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object TmSdkViewMapping : ViewMapping() {
    override val viewMapping: Map<LayoutId, Int>
        get() = LAYOUT_MAP

    private val LAYOUT_MAP = mapOf<LayoutId, Int>()
}
