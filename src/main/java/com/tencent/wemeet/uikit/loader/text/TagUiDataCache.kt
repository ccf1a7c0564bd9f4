/*
 * Builds one TagUiData from the theme's "tag" component config on first request, caches it, and
 * clears it in release() so the next request rebuilds it.
 */
package com.tencent.wemeet.uikit.loader.text

import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.a.DrawableLoader

/**
 * tag ui缓存
 */
object TagUiDataCache: DrawableLoader {

    init {
        // Runs once, on first access of this object.
        ThemeManager.registerImageLoaderListener(this)
    }

    private var cachedData: TagUiData? = null

    fun getTagUiData(): TagUiData {
        cachedData?.let {
            return it
        }

        val config = ThemeManager.reportComponent("tag")
        val uiData = UiConfigMapper.fromMap(config, TagUiData::class.java)
        cachedData = uiData
        return uiData as TagUiData
    }

    override fun release() {
        cachedData = null
    }
}
