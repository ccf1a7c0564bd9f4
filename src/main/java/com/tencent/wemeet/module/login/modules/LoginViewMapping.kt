/*
 * Declares the login module's view mapping, which has no layout-to-resource entries.
 */
package com.tencent.wemeet.module.login.modules

import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object LoginViewMapping : ViewMapping() {
    override val viewMapping: Map<LayoutId, Int>
        get() = mapOf()
}
