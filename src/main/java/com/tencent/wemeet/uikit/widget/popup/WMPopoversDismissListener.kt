/*
 * Exposes the popover's popupWindow as a no-argument function, so callers fetch it on demand.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.widget.PopupWindow

internal class WMPopoversDismissListener (
    private val popovers: WMPopovers,
    ) : () -> PopupWindow {
    fun getPopupWindow(): PopupWindow = popovers.popupWindow

    override operator fun invoke() = getPopupWindow()
}
