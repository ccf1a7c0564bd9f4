/*
 * Builds a Typeface from the application's assets at the path FontUtil.getFontFilePath returns.
 * The object keeps no reference to the result, so each invocation asks the platform again.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.Typeface
import com.tencent.wemeet.sdk.app.AppGlobals

internal object CloudNumberTypefaceProvider : Function0<Typeface> {
    override fun invoke(): Typeface = createCloudNumberTypeface()

    fun createCloudNumberTypeface(): Typeface {
        val application = AppGlobals.getApplication()
        val assets = application.getAssets()
        val fontPath = FontUtil.getFontFilePath()
        val typeface = Typeface.createFromAsset(assets, fontPath)
        return typeface
    }
}
