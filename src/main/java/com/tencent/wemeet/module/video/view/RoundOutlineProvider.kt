/*
 * Gives a view a rounded-rectangle outline that covers its full current size, using the fixed
 * corner radius. A null view or outline leaves nothing set.
 */
package com.tencent.wemeet.module.video.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class RoundOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        if (view != null) {
            outline?.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }

}
