/*
 * Full-screen activity that hosts the webinar summary web view and hands it the "url" intent
 * extra. The close icon, the back key and the view's back-home callback all end in finish(). The
 * close icon and an unhandled back press post the view's close event first. Orientation is locked
 * to portrait on every version except API 26. On API 26, a change away from the starting
 * orientation closes the activity instead.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

class AfterMeetingWebinarSummaryActivity constructor(
    @LayoutRes private val layoutId: Int = R.layout.wm_activity_after_meeting_webinar_summary,
) : BaseActivity() {

    private var initialOrientation: Int = 0
    private var webinarSummaryView: AfterMeetingWebinarSummaryView? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun isTransparentStatusBar() = false
    override fun isSwipeBackEnabled() = false
    override fun isFullscreenMode() = true

    override fun onBackPressed() {
        // If the view was never found, the press returns here without closing. If the web page
        // navigated back, the press is consumed. Otherwise the close event is sent and the
        // activity finishes.
        val isBackHandled = webinarSummaryView?.goBackIfPossible() ?: return
        if (isBackHandled) return

        webinarSummaryView?.sendCloseEvent()
        closeActivity()
    }

    /**
     * Holds the activity so the view's back-home request finishes it, and is registered through
     * setCallback at the end of onCreateComplete.
     */
    private class WebinarSummaryListener(private val activity: AfterMeetingWebinarSummaryActivity) :
        AfterMeetingWebinarSummaryView.WebinarSummaryCallback {

        override fun onBackHomeRequested() {
            activity.closeActivity()
        }
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)

        // On API 26 the portrait lock is skipped, and onConfigurationChanged handles rotation
        // instead.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            @Suppress("SourceLockedOrientationActivity")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Read after the portrait request and kept as the reference that onConfigurationChanged
        // compares against.
        initialOrientation = resources.configuration.orientation
        webinarSummaryView = findViewById(R.id.webinarSummaryView)
        // With no "url" extra the view gets no URL. If no view model is attached yet, setUrl holds
        // the URL until one attaches.
        intent?.let {
            val url = it.getStringExtra("url")
            if (url != null) {
                webinarSummaryView?.setUrl(url)
            }
        }

        findViewById<View>(R.id.ivClose).setOnClickListener { onCloseClicked(this, it) }

        webinarSummaryView?.setCallback(WebinarSummaryListener(this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only on API 26: starting in portrait (1) and rotating to landscape (2) finishes the
        // activity. Other versions never close here.
        if (newConfig.orientation != initialOrientation && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            closeActivity()
        }
    }

    private fun closeActivity() {
        finish()
    }

    companion object {
        /**
         * Lets code holding an activity reference close it, even though closeActivity is private.
         */
        fun callCloseActivity(activity: AfterMeetingWebinarSummaryActivity) {
            activity.closeActivity()
        }
    }

    private fun onCloseClicked(owner: AfterMeetingWebinarSummaryActivity, view: View) {
        // The close event is posted before finish, matching the order used in onBackPressed.
        owner.webinarSummaryView?.sendCloseEvent()
        owner.closeActivity()
    }
}
