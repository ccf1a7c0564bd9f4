/*
 * Converts dp and sp values to pixels and reports screen sizes. The system display metrics are
 * cached in the object's fields the first time they are needed. Each cached getter checks its own
 * field for zero and calls loadDisplayMetrics, which fills every field in one pass from
 * Resources.getSystem(). Once a field is non-zero it is never reloaded. getScreenWidth and
 * getScreenHeight do not use the cache: they query the given context's WindowManager on every
 * call.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager

/**
 * 屏幕工具类
 *
 */
object DisplayUtil {

    /**
     * Zero means the metrics have not been loaded yet; getWidthPixels uses this value to decide
     * whether to load.
     */
    private var widthPixels = 0
    private var heightPixels = 0
    private var density = 0f
    /**
     * The width in pixels divided by 360, so a 1080-pixel-wide screen gives 3.0. dpToPxByWidth
     * uses it to scale against a layout 360 units wide.
     */
    private var widthScale = 0f
    private var densityDpi: Int = 0
    private var scaledDensity: Float = 0f
    private var cachedValue = -1

    private fun loadDisplayMetrics() {
        val displayMetrics = Resources.getSystem().displayMetrics
        this.heightPixels = displayMetrics.heightPixels
        this.widthPixels = displayMetrics.widthPixels
        this.density = displayMetrics.density
        this.densityDpi = displayMetrics.densityDpi
        this.scaledDensity = displayMetrics.scaledDensity
        this.widthScale = (this.widthPixels.toFloat() / 360.0f)
    }

    @JvmStatic
    fun getWidthPixels(): Int {
        if (this.widthPixels == 0) {
            loadDisplayMetrics()
        }
        return this.widthPixels
    }

    @JvmStatic
    fun getHeightPixels(): Int {
        if (this.heightPixels == 0) {
            loadDisplayMetrics()
        }
        return this.heightPixels
    }

    /**
     * On API 30 and later, the left and right system bar insets are subtracted from the window
     * bounds. The insets are taken ignoring visibility, so hidden bars still count. Older APIs
     * return the default display width.
     */
    fun getScreenWidth(context: Context): Int =
        with(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = currentWindowMetrics
                // Gets all excluding insets
                val insets = metrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                metrics.bounds.width() - insets.left - insets.right
            } else {
                DisplayMetrics().let {
                    defaultDisplay.getMetrics(it)
                    return@let it.widthPixels
                }
            }
        }

    fun getScreenHeight(context: Context): Int =
        with(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = currentWindowMetrics
                // Only the bottom system bar inset is excluded
                val insets = metrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                // With bounds 2400 high and a bottom inset of 126, the result is 2274. Any top
                // status bar height stays included.
                metrics.bounds.height() - insets.bottom
            } else {
                DisplayMetrics().let {
                    defaultDisplay.getMetrics(it)
                    return@let it.heightPixels
                }
            }
        }

    @JvmStatic
    fun getDensity(): Float {
        // A value of zero or below triggers a load. The loaded value is reused for every later
        // call.
        if (this.density <= 0.0f) {
            loadDisplayMetrics()
        }
        return this.density
    }

    @JvmStatic
    fun getWidthScale(): Float {
        if (this.widthScale <= 0.0f) {
            loadDisplayMetrics()
        }
        return this.widthScale
    }

    @JvmStatic
    fun getScaledDensity(): Float {
        if (this.scaledDensity <= 0.0f) {
            loadDisplayMetrics()
        }
        return this.scaledDensity
    }

    @JvmStatic
    fun dpToPxByWidth(dp: Float): Int {
        // Adding 0.5 before toInt rounds non-negative results to the nearest pixel. For example,
        // 10.3 dp at scale 3.0 gives 30.9, then 31.4, then 31.
        return (dp * getWidthScale() + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // At density 2.75, 10 dp gives 27.5, then 28.0, then 28 pixels.
        return (dp * getDensity() + 0.5f).toInt()
    }

    @JvmStatic
    fun spToPx(sp: Float): Int {
        return (sp * getScaledDensity() + 0.5f).toInt()
    }

    @JvmStatic
    fun spToPxWithContext(context: Context, sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }

    @JvmStatic
    fun pxToSp(pxValue: Float): Int {
        // This is the inverse of spToPx. For example, 42 px at scaledDensity 3.0 gives 14.0, then
        // 14.5, then 14.
        return (pxValue / getScaledDensity() + 0.5f).toInt()
    }
}
