/*
 * Yields true only when neither ivClose nor tvKnown is VISIBLE, so a visible ivClose gives false
 * and both GONE gives true.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.view.View

internal class WMPopoversPopupWindow (
    private val popovers: WMPopovers,
    ) : () -> Boolean {
    override operator fun invoke() = popovers.contentView.binding.ivClose.visibility != View.VISIBLE && popovers.contentView.binding.tvKnown.visibility != View.VISIBLE
}
