/*
 * Loads a web page whose address comes from the launching intent's "meeting_room_url" extra. It
 * reduces the nav bar to a single back-style close button, and it finishes the activity when a
 * page callback carries action 0x102.
 */
package com.tencent.wemeet.module.meetingroom.activity

import android.util.Log
import android.view.View

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.components.webview.view.WebViewNavBar
import com.tencent.wemeet.module.base.R

class MeetingRoomWebViewActivity : GestureUIWebViewActivity() {

    override fun initUrlFromIntent() {
        // A missing extra becomes an empty string, so setLoadingUrl never gets null.
        val loadingUrl = intent.getStringExtra("meeting_room_url").orEmpty()
        setLoadingUrl(loadingUrl)
    }

    override fun handleCallback(newValue: Map<String, Any>) {
        super.handleCallback(newValue)
        // super runs first, so the base handling is already done when this cast runs; a missing or
        // non-Long callback_action throws here.
        val callbackAction = (newValue["callback_action"] as Long).toInt()
        Log.i("MeetingRoomWebViewActivity", "callback_action:$callbackAction")
        if (callbackAction == 0x102) {
            finish()
        }
    }

    override fun initNavBar() {
        getNavBar()?.apply {
            setCloseBtnClickListener(View.OnClickListener { finish() })
            setRefreshBtnVisible(false)
            setRightBtnVisible(false)
            setCloseBtnImageRes(R.drawable.wm_webview_back_normal, R.string.wm_abt_common_back)
            // Labelled this calls the activity's updateNavBar, not a nav bar member, so the
            // changes above are applied.
            this@MeetingRoomWebViewActivity.updateNavBar()
        }
    }

    companion object
}
