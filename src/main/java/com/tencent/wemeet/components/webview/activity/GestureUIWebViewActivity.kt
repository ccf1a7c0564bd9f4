/*
 * Hosts a web page in a transparent window and, once created, moves the decor view's content into
 * a WebViewGestureLayout so the page can be swiped away. The URL comes from the "url" extra or,
 * failing that, from the intent data, and a non-empty title overrides the page's own title. The
 * gesture layout calls back through the WbUiHandler methods: swipe state goes to onSwipeStarted or
 * onSwipeStopped, canSwipeBack defers to ActivityUtil, and closeWithoutAnimation finishes without
 * a transition. The companion open either starts this activity with url and title extras or hands
 * the URL to an external ACTION_VIEW handler.
 */
package com.tencent.wemeet.components.webview.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.ActivityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class GestureUIWebViewActivity : UIWebViewActivity(), WbUiHandler {


    /**
     * Assigned only in attachSwipeBackLayout from onPostCreate, so it must not be read before that
     * runs.
     */
    private lateinit var mSwipeBackLayout: WebViewGestureLayout

    override fun initWindow(savedInstanceState: Bundle?) {
        super.initWindow(savedInstanceState)
        // Make the window and decor view backgrounds transparent
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the decor background as well leaves only the content view painting, which is
        // what gets moved into the gesture layout.
        window.decorView.background = null
    }


    override fun initUrlFromIntent() {
        super.initUrlFromIntent()

        var url = intent.getStringExtra("url")
        var title = intent.getStringExtra("web_view_title")
        val titleFixed = intent.getBooleanExtra("title_fixed", false)
        if (url.isNullOrEmpty()) {
            val uri = intent.data
            if (uri == null) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "open webview with an invalid url: $url", null, "unknown_file", "unknown_method", 0)
                finish()
                return
            }
            url = uri.toString()
            if (url == "" || url == "wemeet://page/webview") {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "open webview with an invalid url: $url", null, "unknown_file", "unknown_method", 0)
                finish()
                return
            }
        }

        // With title_fixed set, the "title" extra replaces web_view_title even when it is absent,
        // in which case title becomes null and the page's own title stays in use.
        if (titleFixed) {
            title = intent.getStringExtra("title")
        }

        if (!title.isNullOrEmpty()) {
            setUseWebTitle(false)
            setWebViewTitle(title)
        }

        setLoadingUrl(url)
    }

    override fun handleCallback(newValue: Map<String, Any>) {
        super.handleCallback(newValue)
        // callback_action arrives as a Long; action 302 closes the activity.
        if ((newValue["callback_action"] as Long).toInt() == 302) {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after super.onPostCreate so the decor view already holds the content child being
        // moved.
        attachSwipeBackLayout()
    }

    /**
     * Moves the decor view's content into a gesture layout so the page can be swiped back.
     */
    private fun attachSwipeBackLayout() {
        val decorView = window.decorView as ViewGroup
        val childAt = decorView.getChildAt(0)
        mSwipeBackLayout = WebViewGestureLayout(this)
        mSwipeBackLayout.wbUiHandler = this
        // The child is detached from the decor view first because an Android view can have only
        // one parent.
        decorView.removeView(childAt)
        mSwipeBackLayout.addView(childAt)
        decorView.addView(mSwipeBackLayout)
    }

    override fun closeWithoutAnimation() {
        // The isFinishing guard keeps a second close from calling finish again;
        // overridePendingTransition(0, 0) after finish suppresses the exit animation.
        if (!isFinishing) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onSwipeChanged(isChange: Boolean) {
        // true means a swipe has begun, false that it has ended.
        if (isChange) {
            onSwipeStarted()
        } else {
            onSwipeStopped()
        }
    }

    override fun canSwipeBack(): Boolean = ActivityUtil.canSwipeBack(this)

    companion object {
        // inApp starts this exact class, not a subclass, and ignores newTask; the default empty
        // webViewTitle leaves the page title in use. Otherwise the URL goes to whatever handles
        // ACTION_VIEW, and newTask adds FLAG_ACTIVITY_NEW_TASK for callers whose context is not an
        // activity.
        fun open(context: Context, url: String, inApp: Boolean = true, webViewTitle: String = "", newTask: Boolean = false) {
            if (inApp) {
                try {
                    val intent = Intent(context, GestureUIWebViewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("web_view_title", webViewTitle)
                    ContextCompat.startActivity(context, intent, null)
                } catch (e: Exception) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "start activity exception: ${e.message}", null, "unknown_file", "unknown_method", 0)
                }
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (newTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ContextCompat.startActivity(context, intent, null)
                } catch (e: ActivityNotFoundException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "browser not found", null, "unknown_file", "unknown_method", 0)
                    WmToast.makeText(context, R.string.wm_webview_browser_not_found, 0, 0).show()
                } catch (e: SecurityException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no security", null, "unknown_file", "unknown_method", 0)
                    WmToast.makeText(context, R.string.wm_webview_browser_not_found, 0, 0).show()
                } catch (e: Exception) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "start activity exception: ${e.message}", null, "unknown_file", "unknown_method", 0)
                }

            }
        }
    }

}
