package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.view.View

/**
 * Receives peek height changes and the sheet view once it is attached.
 */
interface BottomSheetController {
    fun onPeekHeightChanged(peekHeight: Int)

    fun onBottomSheetAttached(bottomSheet: View)
}
