package com.tencent.wemeet.module.historicalmeetings.activity

import android.graphics.Color
import android.os.Bundle
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingView
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity

class HistoryMeetingActivity: BaseActivity() ,ActivityHolder.Host{

    private val layoutId = R.layout.wm_historical_meetings_list_activity

    override fun initHost() {
        // Explicitly picks the ActivityHolder.Host implementation of initHost rather than any
        // other inherited one.
        super<ActivityHolder.Host>.initHost()
    }

    override fun prepareDetach() {
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // The list screen uses a white status bar.
        window.statusBarColor = Color.WHITE
    }

    override fun onBackPressed() {
        // The list view gets the first chance to consume the back press
        val historyMeetingView = findViewById<HistoryMeetingView>(R.id.viewHistoryMeeting)
        // A true result means the view consumed the back press, so the activity stays open; false
        // falls through to default handling.
        val finish = historyMeetingView.onBackPressed()
        if (!finish) {
            super.onBackPressed()
        }
    }

    override fun getBaseActivity(): BaseActivity {
        return this
    }
}
