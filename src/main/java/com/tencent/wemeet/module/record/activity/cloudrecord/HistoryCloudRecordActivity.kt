/*
 * Hosts the history cloud recording screen, using the layout id given to the constructor, and
 * makes the status bar white.
 */
package com.tencent.wemeet.module.record.activity.cloudrecord

import android.graphics.Color
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.sdk.base.BaseActivity

class HistoryCloudRecordActivity(@LayoutRes private val layoutRes: Int = R.layout.wm_activity_history_cloud_record) :
    BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // Set after the base create step has finished, so it wins over a status bar colour set
        // earlier in that flow.
        window.statusBarColor = Color.WHITE
    }
}
