/*
 * Keeps a WMStatefulButton's text view showing the held Drawable as its right compound drawable at
 * intrinsic bounds. Only later assignments reach the view; the initial value is never applied.
 */
package com.tencent.wemeet.uikit.widget.button

import android.graphics.drawable.Drawable
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RightDrawableProperty(private val view: WMStatefulButton, initialProp: Drawable?) : ObservableProperty<Drawable?>(initialProp) {
  override fun afterChange(property: KProperty<*>, oldValue: Drawable?, newValue: Drawable?) {
    view.getTextView().setRightCompoundDrawablesWithIntrinsicBounds(newValue)
  }
}
