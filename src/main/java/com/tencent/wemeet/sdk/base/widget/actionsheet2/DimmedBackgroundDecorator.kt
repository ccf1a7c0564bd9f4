/*
 * Gives the attached view a translucent black background with alpha 30 of 255, leaving the parent
 * untouched.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

internal class DimmedBackgroundDecorator : ContainerAttachListener {
    override fun attachView(parent: ViewGroup, view: View) {
        view.setBackgroundColor(Color.argb(30, 0, 0, 0))
    }
}
