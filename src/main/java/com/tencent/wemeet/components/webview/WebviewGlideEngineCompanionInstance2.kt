package com.tencent.wemeet.components.webview

internal class WebviewGlideEngineCompanionInstance2 : () -> Any {
    override fun invoke(): Any {
        return createEngine()
    }

    fun createEngine(): GlideEngineImpl {
        return GlideEngineImpl()
    }

    companion object {
        val INSTANCE = WebviewGlideEngineCompanionInstance2()
    }
}
