/*
 * Returns the content view's ivIcon typed as ToolbarButton, either through getLeftIcon or by
 * invoking the object.
 */
package com.tencent.wemeet.uikit.widget.popup

import com.tencent.wemeet.uikit.widget.button.ToolbarButton

internal class WMPopoversLeftIconResId (
    private val popovers: WMPopovers,
    ) : () -> ToolbarButton {
    fun getLeftIcon(): ToolbarButton = popovers.contentView.binding.ivIcon

    override operator fun invoke() = getLeftIcon()
}
