/*
 * Maps the "table_mobile" component data into a cached TableUiData and turns its three background
 * colors into a state-aware drawable. Like the tab bar provider, it registers with ThemeManager on
 * first use, and release clears the cache.
 */
package com.tencent.wemeet.uikit.loader.table

import android.graphics.drawable.Drawable
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

/**
 * 列表主题引擎
 *
 * 注册自身到 ThemeManager，由其回调 release 清除缓存
 */
object TableUiManager : com.tencent.wemeet.uikit.loader.a.DrawableLoader {

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    private var cachedUiData: TableUiData? = null

    fun getUiData(): TableUiData {
        if (cachedUiData == null) {
            val rawData = ThemeManager.reportComponent("table_mobile")
            cachedUiData = UiConfigMapper.fromMap(rawData, TableUiData::class.java)
        }
        return cachedUiData as TableUiData
    }

    /**
     * 创建按压效果 StateListDrawable
     * 3 种状态对应 3 种背景色
     */
    fun createBackgroundDrawable(): Drawable {
        val data = getUiData()

        // The disabled entry comes first, so a disabled row shows bgColorDisable even while
        // pressed. An enabled, pressed row gets bgColorPress, and anything else gets
        // bgColorNormal.
        return ShapeDrawableLoader.createColorStateListDrawable(
            listOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            listOf(
                data.bgColorDisable,
                data.bgColorPress,
                data.bgColorNormal
            )
        )
    }

    override fun release() {
        cachedUiData = null
    }

}
