/*
 * Sets up a browser view that reads its page URL and title from the hosting activity's intent and
 * makes the activity window transparent. It also answers the gesture layout's WebUiHandler
 * callbacks: it decides whether an edge drag may close the page, finishes the activity with no
 * transition, and shows or hides the bottom bar on vertical drags. If no usable URL can be found,
 * the activity is finished before any URL is stored.
 */
package com.tencent.wemeet.components.webcore.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.util.ActivityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class GestureBrowserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : CommonBrowserView(context, attrs), WebUiHandler {

    companion object {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both the window drawable and the decor view background are cleared, so nothing opaque is
        // drawn behind this view.
        getActivity().window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getActivity().window.decorView.background = null
    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        val window = getActivity()
        var url = window.intent.getStringExtra("url")
        var title = window.intent.getStringExtra("web_view_title")
        val fixed = window.intent.getBooleanExtra("title_fixed", false)
        // The "url" extra takes precedence. The intent's data URI is used only when that extra is
        // null or empty.
        if (url.isNullOrEmpty()) {
            window.intent?.data?.let {
                url = it.toString()
                if (url.isNullOrEmpty() || url == "wemeet://page/webview") {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "open webview with an invalid url: $url", null, "unknown_file", "unknown_method", 0)
                    window.finish()
                    // Returning here leaves loadingUrl and the title untouched once finish has
                    // been requested.
                    return
                }
            } ?: run {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "open webview with an invalid url: $url", null, "unknown_file", "unknown_method", 0)
                window.finish()
                return
            }
        }
        // With "title_fixed" set, the "title" extra replaces "web_view_title". If "title" is
        // missing, title becomes null and the web title stays in use.
        if (fixed) {
            title = window.intent.getStringExtra("title")
        }
        if (!title.isNullOrEmpty()) {
            useWebTitle = false
            webViewTitle = title
        }
        loadingUrl = url
    }


    override fun onExternalCallback(value: Variant.Map) {
        super.onExternalCallback(value)
        val action = value.getInt("callback_action")
        // Only action 302 closes the page. Every callback still goes to the superclass first.
        if (action == 302) {
            closeSelf()
        }
    }

    override fun canGoBack(): Boolean {
        return super.canGoBack()
    }

    /**
     * The gesture layout's tryCaptureView asks this method, so edge drag-to-close works only when
     * swipe-back is enabled for the activity.
     */
    override fun canDragClose(): Boolean {
        return ActivityUtil.isSwipeBackEnabled(getActivity())
    }

    /**
     * 关闭当前页面
     */
    private fun closeSelf() {
        getActivity().finish()
    }

    /**
     * The isFinishing check makes repeated calls harmless. Passing 0, 0 suppresses the exit
     * animation.
     */
    override fun finishActivity() {
        val activity = getActivity()
        if (!activity.isFinishing) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * true (a downward drag) shows the bottom bar, and false hides it.
     */
    override fun onDragStateChanged(start: Boolean) {
        if (start) {
            animateShowBottomBar()
        } else {
            animateHideBottomBar()
        }
    }
}
