package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.view.View

/**
 * Moves between the panels of a bottom sheet.
 */
interface BottomSheetController {
    /**
     * Slides in the panel with this id.
     */
    fun showPanel(id: Int)

    /**
     * Leaves this panel for the one before it; leaving the first panel dismisses the sheet.
     */
    fun showView(panel: View)
}
