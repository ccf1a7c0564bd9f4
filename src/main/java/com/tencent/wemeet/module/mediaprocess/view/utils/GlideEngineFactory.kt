/*
 * Serves as a () -> GlideEngine function that builds a fresh GlideEngine on each call.
 */
package com.tencent.wemeet.module.mediaprocess.view.utils

object GlideEngineFactory : () -> GlideEngine {

    override fun invoke(): GlideEngine {
        return this.create()
    }

    fun create(): GlideEngine = GlideEngine()
}
