/*
 * Hosts a gesture web view screen whose nav bar hides refresh and shows a back-arrow close icon.
 * It routes the hardware back key to the page when the page has registered for it. Back presses
 * pass through checkRapidClick, which shares lastClickTime, clickCount and a delayed reset on
 * handler.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import android.os.SystemClock
import android.view.KeyEvent
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.components.webview.view.WebViewNavBar

class ScheduleMeetingVirtualBgSettingActivity : GestureUIWebViewActivity() {

    companion object {}

    override fun initNavBar() {
        // The header is looked up before super.initNavBar and styled after it, so these settings
        // are applied after the base setup's.
        val webNavbar = getWebViewContainer()?.findViewById<WebViewNavBar>(R.id.webHeaderView)
        super.initNavBar()
        webNavbar?.apply {
            setRefreshBtnVisible(false)
            setCloseBtnImageRes(R.drawable.wm_btn_selector_webview_bottom_btn_back)
        }
    }

    /**
     * Applies the same two settings to getNavBar(). When it returns null, nothing is done.
     */
    fun setupNavBar() {
        getNavBar()?.apply {
            setRefreshBtnVisible(false)
            setCloseBtnImageRes(R.drawable.wm_btn_selector_webview_bottom_btn_back)
        }
    }

    // Lets the web page handle the back key when it listens for it
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Because && short-circuits, checkRapidClick and its state changes run only for the back
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && checkRapidClick()) {
            // Listener "5" is checked before "1", so a page registered for both gets only the "5"
            // callback.
            val hasListener5 = getNavBar()?.hasJsListener("5") ?: false
            if (hasListener5) {
                this.nativeExecCallbackJS("5")
                return true // not back
            }
            val isBack = getNavBar()?.hasJsListener("1") ?: false
            if (isBack) {
                this.nativeExecCallbackJS("1")
                return true // not back
            }
        }
        // Reached for other keys, for a rapid repeat back press, and when the page has neither
        // listener.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Time of the last accepted back press on the elapsedRealtime clock. 0 means none since the
     * last reset.
     */
    private var lastClickTime = 0L
    /**
     * Number of back presses accepted since the last reset.
     */
    private var clickCount = 0
    /**
     * Clears both fields 500 ms after the latest accepted press.
     */
    private val resetClickRunnable = Runnable {
        lastClickTime = 0L
        clickCount = 0
    }

    // A repeated back press within 500 ms of the last one is ignored
    private fun checkRapidClick(): Boolean {
        val currTime = SystemClock.elapsedRealtime()
        // Example: a press is accepted at t=1000, and the next comes at t=1300. 300 < 500 and
        // clickCount+1 = 2, so it is rejected and lastClickTime stays 1000. The reset runs at
        // 1500, so a press at t=1600 is accepted.
        if (currTime - lastClickTime < 500L &&  // 500ms before last click, treat as continuously click
            clickCount + 1 >= 2) {
            return false
        }
        lastClickTime = currTime
        clickCount += 1
        handler.apply {
            // Removing before posting leaves one pending reset, timed from the latest accepted
            // press.
            removeCallbacks(resetClickRunnable)
            postDelayed(resetClickRunnable, 500L)
        }
        return true
    }
}
