/*
 * Lazily parses and caches the alert dialog's theme values, and loads its nine-patch background in
 * a coroutine launched on a view. The singleton registers with ThemeManager on first access, and
 * release() drops the cache so the next read parses the config again.
 */
package com.tencent.wemeet.uikit.loader.dialog

import android.view.View
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

object AlertDialogLoader : DrawableLoader {
    // Parsed theme values, kept until release() is called
    private var cachedUiData: AlertDialogUiData? = null

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    fun getUiData(): AlertDialogUiData {
        // The config is mapped at most once per cache lifetime, and after release() the next call
        // maps it again.
        if (cachedUiData == null) {
            cachedUiData = UiConfigMapper.fromMap(
                ThemeManager.reportComponent("alert_mobile#android"),
                AlertDialogUiData::class.java
            )
        }
        return cachedUiData as AlertDialogUiData
    }

    fun loadAlertDialogBgDrawable(view: View, listener: DrawableTarget) {
        ViewCoroutineLauncher.launchJobOnView(view) {
            val drawable =
                ThemeManager.imageLoader.loadNinePatchDrawable(view.context, getUiData().bgImage)
            // On a null result the target gets refresh() instead of a drawable.
            if (drawable == null) {
                listener.refresh()
            } else {
                listener.applyDrawable(drawable)
            }
        }
    }

    override fun release() {
        cachedUiData = null
    }
}
