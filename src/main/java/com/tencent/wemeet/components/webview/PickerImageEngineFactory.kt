/*
 * A function object that builds a new GlideEngine on each call. PickerImageEngine hands its
 * INSTANCE to lazy, so there it runs once.
 */
package com.tencent.wemeet.components.webview

import com.tencent.wemeet.module.mediaprocess.view.utils.GlideEngine

internal class PickerImageEngineFactory : () -> Any {
    override fun invoke(): Any {
        return createEngine()
    }

    fun createEngine(): GlideEngine {
        return GlideEngine()
    }

    companion object {
        val INSTANCE = PickerImageEngineFactory()
    }
}
