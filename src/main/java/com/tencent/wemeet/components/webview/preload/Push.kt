package com.tencent.wemeet.components.webview.preload

import android.os.Bundle

/**
 * Holds what the X5 init reports for the web core: whether init has finished and the config
 * applied after it (later values of a key replace earlier ones).
 */
object Push {
    private var initFinished = false

    val config = Bundle()

    fun isInitFinished(): Boolean = initFinished

    fun setInitFinished(finished: Boolean) {
        initFinished = finished
    }

    fun applyConfig(data: Bundle) {
        config.putAll(data)
    }
}
