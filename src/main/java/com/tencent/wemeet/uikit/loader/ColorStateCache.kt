/*
 * Parses and memoizes colors and ColorStateLists in two maps keyed by strings. The object
 * registers itself with ThemeManager when it is first initialized, and release empties both maps.
 * createColorStateList pairs each state array with the color at the same index and hands back the
 * cached list when the same states and colors are requested again.
 */
package com.tencent.wemeet.uikit.loader

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.ArrayMap
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.a.ColorLoaderSpec

@Suppress("MemberVisibilityCanBePrivate")
object ColorStateCache : ColorLoaderSpec {
    /**
     * Keyed by the raw string, so "#FFF" and "#FFFFFF" are cached as separate entries.
     */
    private val colorCache = ArrayMap<String, Int>()
    private val colorStateListCache = ArrayMap<String, ColorStateList>()

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    fun parseColor(colorStr: String): Int {
        // An empty string gives Color.TRANSPARENT and is never put in the cache.
        if (TextUtils.isEmpty(colorStr)) {
            return Color.TRANSPARENT
        }

        // An unparsable string makes Color.parseColor throw IllegalArgumentException before
        // anything is cached.
        return colorCache[colorStr] ?: Color.parseColor(colorStr).also { colorCache[colorStr] = it }
    }

    fun createColorStateList(
        stateList: List<IntArray>,
        colorList: List<Int>
    ): ColorStateList {
        // Empty or unequal lists throw rather than returning a default, unlike the logging checks
        // in ShapeDrawableLoader.
        if (stateList.isEmpty() || colorList.isEmpty()) {
            throw IllegalArgumentException("do not support empty lists!")
        }

        if (stateList.size != colorList.size) {
            throw IllegalArgumentException(
                "size of stateList:${stateList.size} must equals to size of colorList:${colorList.size}"
            )
        }

        val cacheKey = buildCacheKey(stateList, colorList)
        // Equal keys share one ColorStateList instance, so callers receive the same object rather
        // than a fresh one.
        return colorStateListCache[cacheKey] ?: ColorStateList(
            stateList.toTypedArray(),
            colorList.toIntArray()
        ).also {
            colorStateListCache[cacheKey] = it
        }
    }

    /**
     * Each IntArray goes in through its contents and not its identity,
     * so equal states built as new arrays give the same key.
     */
    private fun buildCacheKey(stateList: List<IntArray>, colorList: List<Int>): String {
        // For states [[1],[2]] and colors [5,6] the key becomes "[1] x[2] x5.6.".
        var cacheKey = ""
        stateList.forEach {
            cacheKey += "${it.contentToString()} x"
        }

        colorList.forEach {
            cacheKey += "$it."
        }

        return cacheKey
    }

    /**
     * Clears both maps; later calls parse and build again.
     */
    override fun release() {
        colorCache.clear()
        colorStateListCache.clear()
    }
}
