/*
 * Returns the content view's tvText TextView unchanged, with no width setting applied, through the
 * getter or invoke.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.widget.TextView

internal class WMPopoversPopupTextWithOutMaxWidth (
    private val popovers: WMPopovers,
    ) : () -> TextView {
    fun getPopupTextWithOutMaxWidth() = popovers.contentView.binding.tvText

    override operator fun invoke() = getPopupTextWithOutMaxWidth()
}
