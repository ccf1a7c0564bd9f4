/*
 * Adapts a search fragment's optional close callback to a plain function, so invoking it logs and
 * then runs the fragment's closeCallback if one is set.
 */
package com.tencent.wemeet.module.companycontacts.view

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class SearchCloseCallback(private val fragment: SearchFragment) : () -> Unit {

    override fun invoke() {
        close()
    }

    fun close() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        fragment.closeCallback?.invoke()
    }
}
