/*
 * A BottomSheetController whose two calls only write an assert-level log entry and change no view,
 * used when no container exists.
 */
package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.view.View
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class EmptyPanelController internal constructor() : BottomSheetController {
    override fun showPanel(id: Int) {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
    }

    override fun showView(panel: View) {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
    }
}
