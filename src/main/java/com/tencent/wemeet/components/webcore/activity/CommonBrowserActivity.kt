/*
 * Hosts a browser screen whose web view is created only after a ConnectedEvent arrives over
 * EventBus, and wraps the window content in a WebViewGestureLayout for swipe gestures. The gesture
 * layout and the browser view can be created in either order. initSwipeBackLayout hands over
 * browserView if it already exists, and onConnected hands it over if the gesture layout is already
 * built. The back key is offered to the browser view before the default handling.
 */
package com.tencent.wemeet.components.webcore.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import com.tencent.wemeet.components.webcore.R
import com.tencent.wemeet.components.webcore.binding.ActivityCommonBrowserBinding
import com.tencent.wemeet.components.webcore.binding.GestureBrowserViewBinding
import com.tencent.wemeet.components.webcore.view.GestureBrowserView
import com.tencent.wemeet.components.webcore.view.WebViewGestureLayout
import com.tencent.wemeet.ipc.ConnectedEvent
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonBrowserActivity(
    private val layoutId: Int = R.layout.wm_webcore_activity_common_browser
) : BaseActivity() {
    private lateinit var binding: ActivityCommonBrowserBinding
    private var swipeBackEnabled = true
    private var browserView: GestureBrowserView? = null
    private lateinit var mSwipeBackLayout: WebViewGestureLayout
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun isSwipeBackEnabled(): Boolean {
        return swipeBackEnabled
    }

    override fun initContentView() {
        super.initContentView()
        binding = ActivityCommonBrowserBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // Because the subscriber is sticky, a ConnectedEvent posted before this call is delivered
        // at registration. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initSwipeBackLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onConnected(event: ConnectedEvent) {
        // A repeated sticky event must not add a second browser view, so it is logged and ignored.
        if (browserView != null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "browserView is not null", null, "unknown_file", "unknown_method", 0)
            return
        }
        GestureBrowserViewBinding.inflate(layoutInflater).apply {
            browserView = rootView
            binding.rootLayout.addView(root)
            if (::mSwipeBackLayout.isInitialized) {
                mSwipeBackLayout.wbUiHandler = rootView
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the browser view handles back, returning true consumes the key. With no browser
        // view yet, or when it declines, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果前端把返回键给处理了就不要走原生逻辑了
            if (browserView?.handleBackPressed() == true) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun initSwipeBackLayout() {
        // Moves the decor view's first child into the gesture layout so all content sits under it.
        // browserView may still be null here and is then filled in later by onConnected.
        val decorRoot = window.decorView as ViewGroup
        val childRoot = decorRoot.getChildAt(0)
        mSwipeBackLayout = WebViewGestureLayout(this).apply {
            wbUiHandler = browserView
        }
        decorRoot.removeView(childRoot)
        mSwipeBackLayout.addView(childRoot)
        decorRoot.addView(mSwipeBackLayout)
    }


    private companion object {

    }
}
