/*
 * Returns the content view's tvKnown link as a plain View when invoked.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.view.View

internal class WMPopoversShowKnownText (
    private val popovers: WMPopovers,
    ) : () -> View {
    override operator fun invoke(): View {
        return popovers.contentView.binding.tvKnown
    }
}
