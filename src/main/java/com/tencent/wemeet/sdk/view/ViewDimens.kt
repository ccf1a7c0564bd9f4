/*
 * Converts dp to pixels. dpToPx and dpToPxFloat scale through TypedValue, but the first uses the
 * application's display metrics and truncates, while the float version reads the system resources.
 */
package com.tencent.wemeet.sdk.view

import android.content.res.Resources
import android.util.TypedValue
import com.tencent.wemeet.sdk.app.AppGlobals

/**
 * Conversions from dp to pixels.
 */
object ViewDimens {
    fun dpToPx(dp: Int): Int {
        val resource = AppGlobals.getApplication().resources
        val dm = resource.displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), dm)
        return px.toInt()
    }

    fun dpToPxByDensity(dp: Int): Int {
        val scale = AppGlobals.getApplication().resources.displayMetrics.density
        // Adding 0.5 rounds to nearest where dpToPx truncates: 5 dp at density 1.5 gives 8 here
        // but 7 there.
        return (dp * scale + 0.5f).toInt()
    }

    fun dpToPxFloat(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    }

    fun dpToPxDouble(dp: Double): Float {
        return dpToPxFloat(dp.toFloat())
    }
}

/**
 * dp to px, truncated like [ViewDimens.dpToPx].
 */
fun Int.toPixel(): Int = ViewDimens.dpToPx(this)

fun Float.toPixelF(): Float = ViewDimens.dpToPxFloat(this)
