/*
 * Reads the single "info_button#mobile" theme component on first request, logs it, parses it into
 * InfoButtonUiData and keeps it until release sets it back to null. loadInfoImage passes image
 * loading to a package-level function run on a job bound to the view.
 */
package com.tencent.wemeet.uikit.loader.button

import android.widget.ImageView
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.a.DrawableLoader

object InfoButtonLoader : DrawableLoader {
    /**
     * Null means the data has not been loaded yet or has been released, and the next
     * getInfoButtonData call fills it.
     */
    private var infoButtonData: InfoButtonUiData? = null

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    internal fun getInfoButtonData(): InfoButtonUiData {
        if (infoButtonData == null) {
            val map = ThemeManager.reportComponent("info_button#mobile")
            LoggerHolder.i("info button:$map")
            infoButtonData = UiConfigMapper.fromMap(map, InfoButtonUiData::class.java)
        }
        return infoButtonData as InfoButtonUiData
    }

    fun loadInfoImage(imageView: ImageView) {
        ViewCoroutineLauncher.launchJobOnView(imageView) {
            // The name is qualified so the call reaches the package-level function and not this
            // member.
            com.tencent.wemeet.uikit.loader.button.loadInfoImage(imageView)
        }
    }

    override fun release() {
        infoButtonData = null
    }
}
