/*
 * Shows the live record screen using the layout passed to the constructor, or the default live
 * record layout, and sets the status bar to white once creation has finished.
 */
package com.tencent.wemeet.sdk.meeting.historymeeting

import android.graphics.Color
import android.os.Bundle
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

class LiveRecordActivity @JvmOverloads constructor(
    private val layoutId: Int = R.layout.wm_activity_live_record,
) : BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreateComplete(state: Bundle?) {
        super.onCreateComplete(state)
        this.window.statusBarColor = Color.WHITE
    }

}
