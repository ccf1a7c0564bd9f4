/*
 * Static entry point that passes a scheme string to OperateManager routing.
 */
package com.tencent.wemeet.jnilib.base

import kotlin.jvm.JvmStatic

object AndroidProviderImpl {
    @JvmStatic
    fun innerOpen(scheme: String) {
        OperateManager.route(scheme)
    }
}
