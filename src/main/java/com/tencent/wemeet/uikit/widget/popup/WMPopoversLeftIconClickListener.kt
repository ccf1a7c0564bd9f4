/*
 * Returns the content view's ivIcon as a plain View when this object is invoked.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.view.View

internal class WMPopoversLeftIconClickListener (
    private val popovers: WMPopovers,
    ) : () -> View {
    override operator fun invoke(): View {
        return popovers.contentView.binding.ivIcon
    }
}
