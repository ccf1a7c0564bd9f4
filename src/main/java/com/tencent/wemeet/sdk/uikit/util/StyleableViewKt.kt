/*
 * Lets a view that is its own binding context apply its XML attributes, using the view's own
 * Android context.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.util.AttributeSet
import android.view.View

fun <T> T.applyStyleable(
    attrs: AttributeSet?,
    defAttrStyle: Int,
    attr: IntArray
) where T : View, T : StyleableBindingContext {
    StyleableBinder.applyAttributes(context, this, attrs, defAttrStyle, attr)
}
