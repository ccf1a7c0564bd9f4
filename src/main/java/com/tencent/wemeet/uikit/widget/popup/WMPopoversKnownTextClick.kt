/*
 * Click handler for the known text: any click dismisses the popover's popupWindow, whatever view
 * was passed in.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.view.View

internal class WMPopoversKnownTextClick (
    private val popovers: WMPopovers,
    ) : (View) -> Unit {
    /**
     * 点击“知道了”文本后关闭弹窗
     */
    fun onKnownTextClick(view: View) {
        popovers.popupWindow.dismiss()
    }

    override operator fun invoke(view: View) = onKnownTextClick(view)
}
