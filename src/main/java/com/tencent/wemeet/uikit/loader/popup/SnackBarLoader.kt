/*
 * Loads the snackbar's nine-patch background from a SnackBarUiData that is mapped from the theme
 * component on first use and cached. Once release clears it, the next access maps the config
 * afresh.
 */
package com.tencent.wemeet.uikit.loader.popup

import android.view.View
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.a.DrawableLoader

object SnackBarLoader : DrawableLoader {

    private var snackBarUiData: SnackBarUiData? = null

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    fun getSnackBarUiData(): SnackBarUiData {
        if (snackBarUiData == null) {
            snackBarUiData = UiConfigMapper.fromMap(
                ThemeManager.reportComponent("notifications_mobile#android"),
                SnackBarUiData::class.java
            )
        }
        return snackBarUiData as SnackBarUiData
    }

    /**
     * Runs the load in a job launched on the view. When no drawable comes back, the target is told
     * to refresh instead of receiving one.
     */
    fun loadSnackBarBgDrawable(view: View, listener: DrawableTarget) {
        ViewCoroutineLauncher.launchJobOnView(view) {
            val drawable = ThemeManager.imageLoader.loadNinePatchDrawable(
                view.context, getSnackBarUiData().bgImage
            )
            if (drawable == null) {
                listener.refresh()
            } else {
                listener.applyDrawable(drawable)
            }
        }

    }

    override fun release() {
        snackBarUiData = null
    }
}
