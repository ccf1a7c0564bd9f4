/*
 * Creates and caches the TextLinkUiData used for links: from fixed values in the main process, and
 * from the theme's "textlink" component config in other processes. release() clears the cache, so
 * the next call rebuilds it.
 */
package com.tencent.wemeet.uikit.loader.text

import android.graphics.Color
import android.graphics.Typeface
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.a.DrawableLoader

object TextLinkUiDataCache: DrawableLoader {

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    private var cachedData: TextLinkUiData? = null

    fun getTextLinkUiData(): TextLinkUiData {
        cachedData?.let {
            return it
        }

        // The process check runs only when the cache is empty; in the main process theme config
        // never affects the result.
        val uiData = if (ProcessHelper.isMainProcess(AppGlobals.getApplication())) {
            TextLinkUiData(
                linkTextNormalColor = Color.parseColor("#006FFF"),
                linkTextPressedColor = Color.parseColor("#0054E6"),
                textSizeSp = 12F,
                textStyle = Typeface.NORMAL,
                lineSpacingMulti = 1.5F,
            )
        } else {
            val config = ThemeManager.reportComponent("textlink")
            UiConfigMapper.fromMap(config, TextLinkUiData::class.java)
        }
        cachedData = uiData
        // Only the config branch needs this cast.
        return uiData as TextLinkUiData
    }

    override fun release() {
        cachedData = null
    }
}
