/*
 * Gives the popover content's tvKnown link as a WMTextLink through getKnownText or by invoking
 * this object.
 */
package com.tencent.wemeet.uikit.widget.popup

import com.tencent.wemeet.uikit.widget.text.WMTextLink

internal class WMPopoversKnownText (
    private val popovers: WMPopovers,
    ) : () -> WMTextLink {
    fun getKnownText() = popovers.contentView.binding.tvKnown

    override operator fun invoke() = getKnownText()
}
