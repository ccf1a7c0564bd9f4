package com.tencent.wemeet.components.webview

/**
 * The image engine the web views hand the picker, made once, on first use, by
 * PickerImageEngineFactory.
 */
object PickerImageEngine {
    private val engine: Any by lazy(PickerImageEngineFactory.INSTANCE)

    @JvmStatic
    fun getInstance(): Any = engine
}
