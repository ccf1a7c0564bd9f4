/*
 * Property delegate that sets a TextView's text and sizes its width. Text wider than maxWidthPixel
 * pins the width to that cap, and shorter text uses WRAP_CONTENT. Layout is requested only when
 * the width param actually changed.
 */
package com.tencent.wemeet.uikit.binding

import android.view.ViewGroup
import android.widget.TextView
import kotlin.reflect.KProperty

class TextWidthDelegate(private val maxWidthPixel: Int, private val lazyView: () -> TextView) {

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return lazyView.invoke().text
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: CharSequence) {
        // The comparison is by equals, so an identical value skips the measuring and resizing.
        if (lazyView.invoke().text != value) {
            val textWidth = TextViewUtil.measureTextWidth(lazyView.invoke(), value)

            var needReLayout = false

            // The width is measured with the view's paint, and padding is not included in the
            // comparison.
            if (textWidth > maxWidthPixel) {
                if (lazyView.invoke().layoutParams.width != maxWidthPixel) {
                    lazyView.invoke().layoutParams.width = maxWidthPixel
                    needReLayout = true
                }
            } else {
                if (lazyView.invoke().layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    lazyView.invoke().layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    needReLayout = true
                }
            }

            if (needReLayout) {
                lazyView.invoke().requestLayout()
            }

            // The text is set after the layout params are adjusted and the layout request is
            // queued.
            lazyView.invoke().text = value
        }
    }
}
