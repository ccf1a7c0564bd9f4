/*
 * Web container that loads a post-meeting summary URL, restyles the load-failure screen and
 * reports back-home requests to a callback. A URL set before a view model attaches waits in
 * pendingUrl and loads on attach; after that it loads at once. The last URL is kept for the retry
 * link. Module callbacks with action 253 update the loading and failure visibility, and action 258
 * triggers back-home, as does the restyled failure button.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.components.webview.main.WebViewMainContainer
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.util.DisplayUtil

@WemeetModule(name = "app")
class AfterMeetingWebinarSummaryView : WebViewMainContainer {

    /**
     * Last URL passed to setUrl and reused by the retry link. While it is null, retry does
     * nothing.
     */
    private var url: String? = null
    /**
     * Set only while no view model is attached, and cleared on attach after it loads.
     */
    private var pendingUrl: String? = null
    private var callback: WebinarSummaryCallback? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object

    interface WebinarSummaryCallback {
        fun onBackHomeRequested()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        // Posted on every attach, before any pending page loads.
        postModuleAction("PostMeetingSummaryPlugin", 28, null)
        pendingUrl?.let {
            loadPage(it, false)
        }
        // Cleared so a later attach does not load the same URL again.
        pendingUrl = null
    }

    fun setUrl(url: String) {
        this.url = url
        if (isViewModelAttached()) {
            loadPage(url, false)
        } else {
            pendingUrl = url
        }
    }

    fun setCallback(callback: WebinarSummaryCallback) {
        this.callback = callback
    }

    fun sendCloseEvent() {
        postModuleAction("PostMeetingSummaryPlugin", 230, null)
    }

    override fun onViewTreeInflated() {
        super.onViewTreeInflated()

        // Moves the failure image down 84dp, scaled by screen width, shows the retry text, and
        // repurposes the reload button as a sized back-home button.
        val layoutParams = loadFailIv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DisplayUtil.dpToPxByWidth(84f)
        loadFailIv.layoutParams = layoutParams

        loadFailIv.setImageResource(R.drawable.wm_webview_webinar_summary_load_fail_out)

        loadRetryTv.visibility = View.VISIBLE

        loadRetryTv.setOnThrottleClickListener {
            // Before any setUrl call the URL is null, so the tap returns without loading.
            val currentUrl = url ?: return@setOnThrottleClickListener
            loadPage(currentUrl, true)
        }

        reloadingBtn.setText(R.string.wm_afterMeetingWebinarSummaryBackHomeBtn)
        reloadingBtn.setBackgroundResource(R.drawable.wm_btn_webinar_summary_back_home_selector)
        reloadingBtn.layoutParams.width = DisplayUtil.dpToPxByWidth(104f)
        reloadingBtn.layoutParams.height = DisplayUtil.dpToPxByWidth(32f)

        reloadingBtn.setOnThrottleClickListener {
            // Posts the close event before notifying the callback, the same order the activity's
            // close icon uses.
            sendCloseEvent()
            notifyBackHome()
        }
    }

    private fun notifyBackHome() {
        callback?.onBackHomeRequested()
    }

    private fun loadPage(url: String, isFromOnClick: Boolean = false) {
        loadUrl(url)
        if (isFromOnClick) {
            // Only the retry path calls updateVisible(true) as soon as the load starts; setUrl and
            // attach leave visibility to handleLoadingState.
            updateVisible(true)
        }
    }

    override fun handleCallback(value: Variant.Map) {
        // The base class handles every callback first. Actions other than 253 and 258 get no extra
        // handling here.
        super.handleCallback(value)

        when (value.getInt("callback_action")) {
            253 -> {
                handleLoadingState(value)
            }
            258 -> {
                notifyBackHome()
            }
        }
    }

    private fun handleLoadingState(map: Variant.Map) {
        val param = map.get("param").asMap()
        val isLoading = param.get("is_loading").asBoolean()
        val loadError = param.get("load_error").asBoolean()
        // Trace: while the failure view is hidden, visibility follows load_error at once. While it
        // is showing, a message with is_loading true and load_error false changes nothing; a later
        // message with is_loading false then calls updateVisible(true).
        if (loadFailedView.visibility != View.VISIBLE) {
            updateVisible(!loadError)
        }
        if (!isLoading) {
            updateVisible(!loadError)
        }
    }
}
