/*
 * Exposes a fixed asset-relative font path and a Typeface built once by
 * CloudNumberTypefaceProvider on the first getCloudNumberTypeface call and reused afterwards.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.Typeface
import java.io.File

object FontUtil {
    private val fontFilePath = "fonts${File.separator}TCloudNumber-Regular.ttf"
    private val cloudNumberTypeFaceLazy = lazy(CloudNumberTypefaceProvider)

    @JvmStatic
    fun getFontFilePath(): String {
        return fontFilePath
    }

    fun getCloudNumberTypeface(): Typeface {
        return cloudNumberTypeFaceLazy.value
    }
}
