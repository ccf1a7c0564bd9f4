package com.tencent.wemeet.components.webview

/**
 * The image engine the web views hand the picker, made once, on first use, by
 * WebviewGlideEngineCompanionInstance2.
 */
object PickerImageEngine {
    private val engine: Any by lazy(WebviewGlideEngineCompanionInstance2.INSTANCE)

    @JvmStatic
    fun getInstance(): Any = engine
}
