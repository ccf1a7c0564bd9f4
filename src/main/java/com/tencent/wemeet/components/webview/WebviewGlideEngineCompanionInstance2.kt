package com.tencent.wemeet.components.webview

import com.tencent.wemeet.module.mediaprocess.view.utils.GlideEngine

internal class WebviewGlideEngineCompanionInstance2 : () -> Any {
    override fun invoke(): Any {
        return createEngine()
    }

    fun createEngine(): GlideEngine {
        return GlideEngine()
    }

    companion object {
        val INSTANCE = WebviewGlideEngineCompanionInstance2()
    }
}
