/*
 * Builds rectangle GradientDrawables and StateListDrawables from colors, corner radii given in dp,
 * and strokes. Corner radii go through DimensionLoader so they follow the current density, and the
 * pressed and disabled variant takes its ColorStateList from ColorStateCache, which reuses lists
 * for repeated colors. The two state list builders pair the i-th state array with the i-th
 * drawable or color; on empty or mismatched lists they log an error and return an empty
 * StateListDrawable instead of throwing. Nothing is cached here, and every call returns a new
 * drawable.
 */
package com.tencent.wemeet.uikit.loader

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.a.GradientDrawableLoader

@Suppress("MemberVisibilityCanBePrivate")
object ShapeDrawableLoader : GradientDrawableLoader {
    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    override fun release() {}

    override fun loadGradientDrawable(
        color: Int,
        cornerRadius: Float,
        strokeColor: Int,
        strokeWidth: Int
    ): Drawable {
        val ret = GradientDrawable()
        ret.setColor(color)
        ret.shape = GradientDrawable.RECTANGLE
        // A radius of exactly 0 leaves the corners square and skips DimensionLoader; 4f at density
        // 2.0 becomes 4 × 2 + 0.5 = 8.5, truncated to 8 px.
        if (cornerRadius != 0f) {
            ret.cornerRadius = DimensionLoader.dpToPx(cornerRadius).toFloat()
        }

        // strokeWidth is used as pixels, not dp, unlike cornerRadius; a stroke is drawn only when
        // the color is not transparent and the width is non-zero.
        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0) {
            ret.setStroke(strokeWidth, strokeColor)
        }

        return ret
    }

    fun createStateDrawable(
        color: Int,
        pressedColor: Int,
        disabledColor: Int,
        cornerRadius: Float,
        strokeColor: Int,
        strokeWidth: Int
    ): Drawable {
        // Order matters: a ColorStateList picks the first matching state set, so disabled wins
        // over pressed, and the empty array in last place supplies the default color.
        val drawable = GradientDrawable()
        // The key is built from the IntArray contents, so this list is reused from the cache.
        drawable.setColor(
            ColorStateCache.createColorStateList(
                listOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf()
                ),
                listOf(disabledColor, pressedColor, color)
            )
        )
        drawable.shape = GradientDrawable.RECTANGLE
        if (cornerRadius != 0f) {
            drawable.cornerRadius = DimensionLoader.dpToPx(cornerRadius).toFloat()
        }

        // Same stroke rule as loadGradientDrawable, with the width in pixels.
        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }

        return drawable
    }

    /**
     * Bad input is logged at LEVEL_ERROR with a stack trace and gives an empty StateListDrawable; it
     * does not throw.
     */
    fun createStateListDrawable(
        stateList: List<IntArray>,
        drawableList: List<Drawable>
    ): StateListDrawable {
        val ret = StateListDrawable()
        if (stateList.isEmpty() || drawableList.isEmpty()) {
            // The new Exception is never thrown; it only captures the caller's stack trace for the
            // log line.
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "load statelist drawable fail:" + Log.getStackTraceString(Exception()),
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return ret
        }

        if (stateList.size != drawableList.size) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "load statelist drawable fail:" + Log.getStackTraceString(Exception()),
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return ret
        }

        // StateListDrawable uses the first state set that matches, so a catch-all empty array must
        // come last or it hides the entries after it.
        stateList.forEachIndexed { index, ints ->
            ret.addState(ints, drawableList[index])
        }

        return ret
    }

    fun createColorStateListDrawable(
        stateList: List<IntArray>,
        colorList: List<Int>
    ): StateListDrawable {
        // Same checks and error logging as createStateListDrawable, apart from the message text.
        val ret = StateListDrawable()
        if (stateList.isEmpty() || colorList.isEmpty()) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "load colorstatelist drawable fail:" + Log.getStackTraceString(Exception()),
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return ret
        }

        if (stateList.size != colorList.size) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "load colorstatelist drawable fail:" + Log.getStackTraceString(Exception()),
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return ret
        }

        // Each color is wrapped in its own ColorDrawable, so one color listed twice gives two
        // drawables.
        stateList.forEachIndexed { index, ints ->
            ret.addState(ints, ColorDrawable(colorList[index]))
        }

        return ret
    }

    /**
     * width and height become the intrinsic size in pixels with no dp conversion, and the shape
     * stays the GradientDrawable default.
     */
    fun createSizedDrawable(width: Int, height: Int, color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.setSize(width, height)
        drawable.setColor(color)
        return drawable
    }
}
