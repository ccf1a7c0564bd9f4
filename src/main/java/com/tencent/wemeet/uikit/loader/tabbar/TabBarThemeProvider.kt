/*
 * Builds the tab bar's theme resources: a background state-list drawable and a text
 * ColorStateList, both taken from one TabBarUiData. getUiData maps that data once from the theme's
 * component config and caches it. When the object is first used, its init block registers it with
 * ThemeManager, and release then drops the cache so that the next call reads the current theme
 * again.
 */
package com.tencent.wemeet.uikit.loader.tabbar

import android.graphics.drawable.Drawable
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.ColorStateCache
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

/**
 * 标签栏主题引擎
 *
 * 注册自身到 ThemeManager，由其回调 release 清除缓存
 */
object TabBarThemeProvider : com.tencent.wemeet.uikit.loader.a.DrawableLoader {

    /**
     * Runs once, when the object is first used, so the release hook is in place before any data is
     * cached.
     */
    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    private var cachedUiData: TabBarUiData? = null

    /**
     * 获取映射后的 UI 数据
     */
    fun getUiData(): TabBarUiData {
        // Lazy check-then-set with no locking; after release nulls the field, the next call maps
        // fresh data.
        if (cachedUiData == null) {
            val rawData = ThemeManager.reportComponent("second_level_bar_item_mobile")
            cachedUiData = UiConfigMapper.fromMap(rawData, TabBarUiData::class.java)
        }
        return cachedUiData as TabBarUiData
    }

    /**
     * 创建标签栏背景 StateListDrawable
     * 选中和按下状态使用选中背景色，其余状态使用普通背景色
     */
    fun createBackgroundDrawable(): Drawable {
        val data = getUiData()
        val normalDrawable = ShapeDrawableLoader.loadGradientDrawable(
            data.bgNormalColor,
            data.radius
        )
        val selectedDrawable = ShapeDrawableLoader.loadGradientDrawable(
            data.bgSelectedColor,
            data.radius
        )
        // Android state lists use the first matching entry, so the empty catch-all must stay last;
        // for example, a selected or pressed item matches entry 0 or 1 and gets the selected
        // color.
        return ShapeDrawableLoader.createStateListDrawable(
            stateList = listOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            drawableList = listOf(selectedDrawable, selectedDrawable, normalDrawable)
        )
    }

    /**
     * 创建文字颜色 ColorStateList
     * 普通状态用唯一颜色，选中和按下状态用另一个颜色
     */
    fun getTextColorStateList(): android.content.res.ColorStateList {
        val data = getUiData()
        return ColorStateCache.createColorStateList(
            stateList = listOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            colorList = listOf(
                data.textSelectedColor,
                data.textSelectedColor,
                data.textNormalColor
            )
        )
    }

    override fun release() {
        cachedUiData = null
    }
}
