/*
 * Hosts the meeting detail screen, whose content comes entirely from its layout resource; once
 * base creation completes, it makes the status bar transparent instead of a solid color.
 */
package com.tencent.wemeet.module.historicalmeetings.activity

import android.graphics.Color
import android.os.Bundle
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.sdk.base.BaseActivity

class HistoryMeetingDetailInfoActivity: BaseActivity() {

    private val layoutId = R.layout.wm_historical_meetings_detail_activity
    override fun getLayoutId(): Int {
       return layoutId
    }


    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
    }
}
