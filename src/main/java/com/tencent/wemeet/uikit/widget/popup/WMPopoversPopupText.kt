/*
 * Gives the content view's tvText TextView through getPopupText or by invoking this object.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.widget.TextView

internal class WMPopoversPopupText (
    private val popovers: WMPopovers,
    ) : () -> TextView {
    fun getPopupText() = popovers.contentView.binding.tvText

    override operator fun invoke() = getPopupText()
}
