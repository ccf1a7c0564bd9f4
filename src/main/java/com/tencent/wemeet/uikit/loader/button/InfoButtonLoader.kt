package com.tencent.wemeet.uikit.loader.button

import android.widget.ImageView
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.util.DrawableUtils

/**
 * Holds one lazily parsed info button config shared by every caller.
 */
object InfoButtonLoader : DrawableLoader {
    private var infoButtonData: InfoButtonUiData? = null

    private fun getInfoButtonData(): InfoButtonUiData {
        if (infoButtonData == null) {
            val map = ThemeManager.getMap("info_button#mobile")
            // Logs the raw map each time it is parsed, which is once per release.
            LoggerHolder.info("info button:$map")
            infoButtonData = UiConfigMapper.fromMap(map, InfoButtonUiData::class.java)
        }
        // Non-null here because the branch above assigns it when it was null.
        return infoButtonData as InfoButtonUiData
    }

    fun loadInfoImage(imageView: ImageView) {
        ViewCoroutineLauncher.launchJobOnView(imageView) {
            imageView.setImageDrawable(
                DrawableUtils.createFromPath(imageView.context, getInfoButtonData().imagePath)
            )
        }
    }

    override fun release() {
        // Resetting to null forces a reparse from the theme on next use.
        infoButtonData = null
    }
}
