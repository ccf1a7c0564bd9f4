/*
 * Web view screen for a vote page loaded from the vote_url extra. The back key and the nav bar
 * close button both go through handleBackPressed, which steps back through web history until the
 * vote is finished or the history runs out, then closes the screen. Page callbacks set the
 * finished flag (action 263) or close the screen (457, 458).
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.sdk.R
import java.io.Serializable
import java.util.HashMap

class VoteWebViewActivity : GestureUIWebViewActivity() {

    private var voteInfo: HashMap<String, Any>? = null
    private var voteFinished = false

    companion object {
    }

    override fun initUrlFromIntent() {
        loadingUrl = intent.getStringExtra("vote_url") ?: ""
    }

    override fun initNavBar() {
        logLifecycle("VoteWebViewActivity:initialHeaderView")
        getNavBar()?.apply {

            //关闭按钮
            setCloseBtnClickListener { onCloseClicked(it) }
            //刷新按钮
            setRefreshBtnVisible(false)
            setRightBtnVisible(false)
            //关闭按钮
            setCloseBtnImageRes(R.drawable.wm_webview_back_normal, R.string.wm_abt_common_back)
            updateNavBar()
        }
    }


    private fun onCloseClicked(view: View) {
        handleBackPressed()
    }

    override fun setPageTitle(title: String) {
        super.setPageTitle(title)
        getNavBar()?.setTitleText(title)
    }

    override fun finish() {
        Intent().also {
            voteInfo?.run {
                // run returns setResult's Unit, which is non-null, so the elvis branch runs only
                // when voteInfo is null and the result is then RESULT_CANCELED.
                it.putExtra("mVoteInfo", this as Serializable)
                setResult(Activity.RESULT_OK, it)
            } ?: setResult(Activity.RESULT_CANCELED, it)
        }
        super.finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
    }

    private fun handleBackPressed(): Boolean {
        // Once the vote is finished, back closes the screen instead of stepping back through web
        // history.
        return if (voteFinished) {
            finish()
            false
        } else if (canGoBack()) {
            super.onBackPressed()
            true
        } else {
            finish()
            false
        }
    }

    override fun onDestroy() {
        logLifecycle("VoteWebViewActivity:onDestroy")
        super.onDestroy()
    }

    override fun handleCallback(newValue: Map<String, Any>) {
        super.handleCallback(newValue)
        // The action arrives as a Long and is narrowed to Int for the when.
        val callbackAction = (newValue["callback_action"] as Long).toInt()
        Log.i("VoteWebViewActivity", "callback_action:$callbackAction")
        when (callbackAction) {
            263 -> {
                // A param of 1 marks the vote finished, and any other value clears the flag.
                voteFinished = newValue["param"] as Long == 1L
            }
            457, 458 -> {
                finish()
            }
        }
    }
}
