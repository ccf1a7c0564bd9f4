package com.tencent.wemeet.uikit.widget.popup

import android.view.View

/**
 * Deferred show action: captures the window, anchor and gravity so the popup can be shown later
 * from a callback.
 */
internal class WMArrowPopupWindowShow1 (
    private val arrowPopupWindow: WMArrowPopupWindow,
    private val anchorView: View,
    private val gravity: Int,
) : () -> Unit {
    override fun invoke() {
        WMArrowPopupWindow.showAt(arrowPopupWindow, anchorView, gravity)
    }
}
