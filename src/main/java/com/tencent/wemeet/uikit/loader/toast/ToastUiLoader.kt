/*
 * Builds the toast styling once and then serves it from a cache: the first getToastData call asks
 * ThemeManager for the "toast_mobile#android" component and maps it into ToastUiData. release()
 * clears the cache, so the next call rebuilds it from the theme then in effect.
 */
package com.tencent.wemeet.uikit.loader.toast

import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

object ToastUiLoader : DrawableLoader {
    init {
        // Runs once, when the object is first accessed, registering it with ThemeManager as an
        // image-loader listener.
        ThemeManager.registerImageLoaderListener(this)
    }

    // Built lazily and kept until release() clears it.
    private var _toastData: ToastUiData? = null

    fun getToastData(): ToastUiData {
        if (_toastData == null) {
            val data = ThemeManager.reportComponent("toast_mobile#android")
            _toastData = UiConfigMapper.fromMap(data, ToastUiData::class.java)
        }
        return _toastData as ToastUiData
    }

    override fun release() {
        _toastData = null
    }
}
