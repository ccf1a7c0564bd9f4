/*
 * Shows a question-and-answer web page as a sheet that slides up, can be dragged down to close,
 * and reports its events to the QuestionAnswerWebviewPulgin plugin through numbered callPlugin
 * actions. Page callbacks reach handleJsCallback, which stores nav-bar styles and the title for
 * bindNavBar, closes the page or toggles keyboard resizing. After onPostCreate the content is
 * reparented into WebViewVerticalScrollLayout, which turns vertical drags into scrolling and
 * closes the activity past half its max height or on a fast downward fling.
 */
package com.tencent.wemeet.module.questionanswer.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.components.webview.activity.UIWebViewActivity
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.module.questionanswer.R
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmWebView
import kotlin.math.abs

class QuestionWebViewActivity : UIWebViewActivity() {

    /**按钮风格，0：左边无按钮 1：左边设置按钮 2:左边返回按钮*/
    private var leftButtonStyle: Int = 0
    /**
     * Only 3 has an effect, a sort icon on the second left slot; any other value hides that slot.
     */
    private var secondLeftButtonStyle: Int = 0
    /**
     * Created in onPostCreate; updateKeyboardResize reads it, so callback 345 must arrive after
     * that.
     */
    private lateinit var swipeBackLayout: WebViewVerticalScrollLayout

    /**导航栏是否可见*/
    private var navbarVisible: Boolean = false


    /**
     * Screen height captured by setupWindowLayout; the swipe layout copies it once, when it is
     * wrapped, and later calls do not update the layout.
     */
    private var mHeight = 0
    /**
     * Orientation at the last setupWindowLayout; onConfigurationChanged compares against it so
     * other config changes don't redo the layout.
     */
    private var savedOrientation = 0
    /**
     * Set by JS callback 342; bindNavBar skips an empty title, so the nav bar keeps its current
     * text.
     */
    private var title = ""

    private var closeBtnImageRes: Int = R.drawable.wm_webview_close_normal

    private var rightBtnVisible = true

    override fun getCloseBtnImageRes(): Int {
        return closeBtnImageRes
    }

    override fun setCloseBtnImageRes(closeBtnImageRes: Int) {
        this.closeBtnImageRes = closeBtnImageRes
    }

    override fun isRightBtnVisible(): Boolean {
        return rightBtnVisible
    }

    override fun setRightBtnVisible(rightBtnVisible: Boolean) {
        this.rightBtnVisible = rightBtnVisible
    }

    /**
     * Locks to portrait on every API level except 26; on 26, onConfigurationChanged closes the
     * page on rotation instead.
     */
    override fun initOrientation(savedInstanceState: Bundle?) {
        super.initOrientation(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    override fun playEnterAnimation(savedInstanceState: Bundle?) {
        super.playEnterAnimation(savedInstanceState)
        overridePendingTransition(R.anim.wm_slide_up, 0)
    }

    /**
     * Sizes the window to screen width and full height and picks the window animation for the
     * current orientation; runs when the view model is ready and after each rotation.
     */
    fun setupWindowLayout() {
        savedOrientation = resources.configuration.orientation
        val lp = window.attributes
        mHeight = DeviceInfo.getScreenHeight()

        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.width = DeviceInfo.getScreenWidth()
        lp.x = 0
        lp.y = DeviceInfo.getScreenHeight()
        window.attributes = lp

        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.setWindowAnimations(R.style.WMvertical_animate_dialog)
        } else {
            window.setWindowAnimations(R.style.WMhorizontal_animate_dialog)
        }
    }

    /**
     * A missing url extra loads an empty string; navbar_visible defaults to false and later sets
     * the bottom padding in initHeaderView.
     */
    override fun loadIntentExtras() {
        val url = intent.getStringExtra("url")
        loadingUrl = url ?: ""

        navbarVisible = intent.getBooleanExtra("navbar_visible", false)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "visible = $navbarVisible", null, "unknown_file", "unknown_method", 0)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        wrapDecorViewWithSwipeLayout()

    }

    /**
     * Moves the decor view's first child into a new swipe layout and puts that layout in its
     * place, so all page content scrolls with the drag.
     */
    private fun wrapDecorViewWithSwipeLayout() {
        val decorView = window.decorView as ViewGroup
        val content = decorView.getChildAt(0)

        swipeBackLayout = WebViewVerticalScrollLayout(this)

        // The child must be detached first; adding a view that still has a parent throws
        // IllegalStateException.
        decorView.removeView(content)
        swipeBackLayout.addView(content)
        decorView.addView(swipeBackLayout)

        swipeBackLayout.setTouchMaxHeight(mHeight)
    }

    override fun onViewModelReady(viewModel: RemoteViewModel) {
        super.onViewModelReady(viewModel)

        setupWindowLayout()
        // Runs after the window is sized, then signals plugin action 28.
        callPlugin("QuestionAnswerWebviewPulgin", 28)
    }

    /**
     * Same style mapping as bindNavBar, but it changes only icons and visibility; listeners, title
     * and the right button stay as they are.
     */
    override fun updateNavBarButtons() {
        getNavBar()?.apply {
            // Style 1 is settings with a string resource, 2 is back and 3 is sort; 0 and unknown
            // values hide the button.
            when (leftButtonStyle) {
                1 -> {
                    setCloseBtnImageRes(R.drawable.wm_selector_panel_icon_setting_normal, R.string.wm_abt_common_settings)
                    setCloseBtnVisible(true)
                }
                2 -> {
                    setCloseBtnImageRes(R.drawable.wm_btn_selector_webview_bottom_btn_back)
                    setCloseBtnVisible(true)
                }
                3 -> {
                    setCloseBtnImageRes(R.drawable.wm_selector_sort_settings)
                    setCloseBtnVisible(true)
                }
                else -> {
                    setCloseBtnVisible(false)
                }
            }
            when (secondLeftButtonStyle) {
                3 -> {
                    setLeftBtnImageRes(R.drawable.wm_selector_sort_settings)
                    setLeftBtnVisible(true)
                }
                else -> {
                    setLeftBtnVisible(false)
                }
            }
            setRefreshBtnVisible(false)
        }
    }

    /**
     * Full nav-bar setup, run from initHeaderView and again whenever JS callback 342 delivers new
     * styles.
     */
    fun bindNavBar() {
        getNavBar()?.apply {
            if (leftButtonStyle == 1) {
                setCloseBtnImageRes(R.drawable.wm_selector_panel_icon_setting_normal, R.string.wm_abt_common_settings)
                setCloseBtnVisible(true)
            } else if (leftButtonStyle == 2) {
                setCloseBtnImageRes(R.drawable.wm_btn_selector_webview_bottom_btn_back)
                setCloseBtnVisible(true)
            } else if (leftButtonStyle == 3) {
                setCloseBtnImageRes(R.drawable.wm_selector_sort_settings)
                setCloseBtnVisible(true)
            } else {
                setCloseBtnVisible(false)
            }

            // Click listeners are set only for non-zero styles, so style 0 attaches nothing.
            if (leftButtonStyle != 0) {
                setCloseBtnClickListener { onCloseBtnClick(it) }
            }
            if (secondLeftButtonStyle == 3) {
                setLeftBtnImageRes(R.drawable.wm_selector_sort_settings)
                setLeftBtnVisible(true)
            } else {
                setLeftBtnVisible(false)
            }

            if (secondLeftButtonStyle != 0) {
                setLeftBtnClickListener { onSecondLeftBtnClick(it) }
            }
            // The right button always closes the page through finish.
            setRightBtnClickLister { onRightBtnClick(it) }
            setRefreshBtnVisible(false)
            updateRightBtn()
        }
        if (title.isNotEmpty()) {
            getNavBar()?.setTitleText(title)
        }
    }

    /**
     * Close and second-left taps are only forwarded to the plugin, as actions 183 and 184.
     */
    private fun onCloseBtnClick(view: View) {
        callPlugin("QuestionAnswerWebviewPulgin", 183)
    }

    private fun onSecondLeftBtnClick(view: View) {
        callPlugin("QuestionAnswerWebviewPulgin", 184)
    }

    private fun onRightBtnClick(view: View) {
        finish()
    }

    /**
     * Only a real orientation change redoes the window layout; on API 26, where portrait isn't
     * locked, the page also closes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation != savedOrientation) {
            setupWindowLayout()
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                finish()
            }
        }
    }

    /**
     * Notifies the plugin with action 185 before closing, whether the trigger is the right button,
     * callback 343, rotation on API 26 or a swipe dismiss that reaches this activity. The exit
     * transition is set after super.finish to replace the default one.
     */
    override fun finish() {
        callPlugin("QuestionAnswerWebviewPulgin", 185)
        super.finish()
        overridePendingTransition(0, R.anim.wm_slide_down)
    }

    /**
     * Root and nav bar get a transparent color, so of these three layouts only the content layout
     * paints a drawable.
     */
    override fun initHeaderView() {
        traceStep("QuestionWebViewActivity:initialHeaderView")
        val color = ContextCompat.getColor(this, android.R.color.transparent)
        getRootLayout().setBackgroundColor(color)
        getNavBar()?.let {
            it.setBackgroundColor(color)
            it.setPadding(it.resources.getDimensionPixelSize(R.dimen.wm_question_answer_web_head_horizontal_padding), it.paddingTop, it.resources.getDimensionPixelSize(R.dimen.wm_question_answer_web_head_horizontal_padding), it.paddingBottom)
        }
        getContentLayout()?.background = ResourcesCompat.getDrawable(resources, R.drawable.wm_question_answer_webview_bg, theme)
        getRootLayout().fitsSystemWindows = false
        bindNavBar()

        getContentLayout()?.let {
            val padding_left = it.paddingLeft
            val padding_right = it.paddingRight
            val padding_top = it.paddingTop
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "navbarVisible = $navbarVisible", null, "unknown_file", "unknown_method", 0)
            // Example: navbar_visible true on API 29 gives the navigation-bar height; API 30, or
            // the flag false, gives the fixed dimension.
            val padding_bottom = if (navbarVisible && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                StatusBarHelper.getNavigationBarHeight()
            } else {
                resources.getDimensionPixelSize(R.dimen.wm_question_answer_web_padding_bottom)
            }
            it.setPadding(padding_left, padding_top, padding_right, padding_bottom)
        }

    }

    /**
     * Also pushes the title into the nav bar; a later callback 342 title can replace it.
     */
    override fun setPageTitle(title: String) {
        super.setPageTitle(title)
        getNavBar()?.setTitleText(title)
    }

    override fun onDestroy() {
        traceStep("QuestionWebViewActivity:onDestroy")
        super.onDestroy()
    }

    /**
     * callback_action must be a Long, and a missing key or another numeric type makes the cast
     * throw; unknown actions are ignored.
     */
    override fun handleJsCallback(data: Map<String, Any?>) {
        super.handleJsCallback(data)
        val callbackAction = (data["callback_action"] as Long).toInt()
        Log.i("QuestionWebViewActivity", "callback_action:$callbackAction")
        when (callbackAction) {
            342 -> {
                val param = data["param"] as Map<*, *>
                // toString().toInt() accepts an Integer, a Long or the string "2", but a Double
                // 2.0 becomes "2.0" and throws NumberFormatException.
                leftButtonStyle = param["QuestionAnswerPluginUIInfoFields_kIntegerLeftButtonStyle"].toString().toInt()
                secondLeftButtonStyle = param["QuestionAnswerPluginUIInfoFields_kIntegerLeftSecondButtonStyle"].toString().toInt()
                // A title that is missing or not a String throws here, before bindNavBar runs.
                title = param["QuestionAnswerPluginUIInfoFields_kStringTitle"] as String
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mBtnStyle = $leftButtonStyle mStringTitle = $title", null, "unknown_file", "unknown_method", 0)
                bindNavBar()
            }
            343 -> finish()
            345 -> {
                val param = data["param"] as Map<*, *>
                // Only a value whose text is exactly "1" enables resizing; 0 or "true" disable it,
                // and a missing key yields "null", which throws.
                keyboardResizeEnabled = param["keyboard"].toString().toInt() == 1
                updateKeyboardResize()
            }
        }
    }

    //是否监听键盘的弹起
    private var keyboardResizeEnabled = true

    /**
     * Passes the flag to the swipe layout, which pins its own top margin when resizing is off;
     * when it is on, a new KeyboardResizeHelper is attached to the content frame, and each such
     * call adds another helper and layout listener.
     */
    fun updateKeyboardResize() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mKeyboardResizeConfig = $keyboardResizeEnabled", null, "unknown_file", "unknown_method", 0)
        swipeBackLayout.setKeyboardResizeConfig(keyboardResizeEnabled)
        if (keyboardResizeEnabled) {
            var mDecorView = (findViewById<View>(android.R.id.content) as FrameLayout)
            KeyboardResizeHelper.attach(mDecorView)
        }
    }


    /**
     * Dragging down scrolls this layout to a negative scrollY so the content slides down; on
     * release it either snaps back or scrolls to mHeight and finishes the hosting activity.
     */
    class WebViewVerticalScrollLayout(context: Context) : FrameLayout(context) {

        var mLastY = 0f

        var mHeight: Int = 0

        /**
         * True until the first MOVE of a gesture, which takes the current Y as the baseline; reset
         * on UP.
         */
        var mFirstTouch = true

        //记录手指的滑动速度
        private var velocityTracker: VelocityTracker? = null

        private var keyboardResizeConfig = true

        fun setKeyboardResizeConfig(config: Boolean): Unit {
            keyboardResizeConfig = config
        }

        /**
         * When resizing is off, the top margin gets the same status-bar-based offset that
         * KeyboardResizeHelper starts with.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (!keyboardResizeConfig) {
                val topMargin = StatusBarHelper.getStatusBarHeight()
                val bottomMargin = if (DisplayUtil.dpToPxByWidth(48f) - topMargin > 0) {
                    DisplayUtil.dpToPxByWidth(48f) - topMargin
                } else {
                    DisplayUtil.dpToPxByWidth(16f)
                }
                val lp = layoutParams as LayoutParams
                lp.topMargin = bottomMargin
            }
        }

        //滑动速度阈值
        private val minFlingThreshold = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4

        /**
         * Bounds each single move step and, halved, the snap-back decision; a value of 0 blocks
         * every drag step.
         */
        fun setTouchMaxHeight(height: Int) {
            mHeight = height
        }

        /**
         * Returns true for every event, so once it takes a DOWN this layout receives the rest of
         * the gesture.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val currentTouchY = event.y
            val action = event.action
            trackMovement(event)
            when (action) {
                MotionEvent.ACTION_DOWN -> mLastY = currentTouchY
                MotionEvent.ACTION_MOVE -> {
                    if (mFirstTouch) {
                        mLastY = currentTouchY
                        mFirstTouch = false
                    }

                    val delta = lastDelta(currentTouchY)
                    //单次移动距离小于最大高度时才处理
                    if (abs(delta) < mHeight) {
                        // 滚动
                        if (scrollY <= 0 && !(scrollY + delta >= 0)) {
                            // Example: from scrollY 0, a finger moving from Y 500 to 530 gives
                            // delta -30 and scrolls to -30; from -30, an upward step of 20 gives
                            // -10 and applies, while one of 40 would give 10 and is skipped, so
                            // the content never rises above its rest position.
                            scrollBy(0, delta.toInt())
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val speed = getScrollVelocity()

                    // Velocity is signed, so only a downward fling can reach the threshold of four
                    // times the system minimum. Example: with mHeight 2400, a slow release at
                    // scrollY -1000 snaps back, while -1300 or a fast downward fling closes.
                    if (abs(scrollY) < mHeight / 2 && speed < minFlingThreshold) {
                        scrollTo(0, 0)
                    } else {
                        //滚屏到底
                        scrollTo(0, mHeight)
                        //关闭自己
                        val mActivity = context.asActivity()
                        mActivity?.finish()
                    }
                    mFirstTouch = true
                    resetVelocityTracker()
                }

            }
            mLastY = currentTouchY
            return true
        }

        private fun lastDelta(currentTouchY: Float): Float = mLastY - currentTouchY

        /**
         * 重置速度追踪器
         */
        private fun resetVelocityTracker() {
            // The tracker goes back to the pool, and clearing it makes trackMovement obtain a
            // fresh one for the next gesture.
            velocityTracker?.recycle()
            velocityTracker = null
        }

        /**
         * 追踪手指的移动,并记录手指的滑动速度
         */
        private fun trackMovement(event: MotionEvent) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }
            velocityTracker?.addMovement(event)
        }

        /**
         * 获取手指在竖直方向的滑动速度
         */
        private fun getScrollVelocity(): Int {
            // Units of 1000 give pixels per second; with no tracker the speed is 0, below any
            // threshold.
            velocityTracker?.computeCurrentVelocity(1000)
            return velocityTracker?.yVelocity?.toInt() ?: 0
        }
    }

    /**
     * Reports a finished load as action 186 with status 1 and empty error fields; onReceivedError
     * uses the same action with status 2, the request URL and the error details.
     */
    override fun onPageFinished(view: WmWebView?, url: String) {
        super.onPageFinished(view, url)
        callPlugin("QuestionAnswerWebviewPulgin", 186,
                mapOf("url" to url,
                        "error_code" to 0,
                        "error_msg" to "",
                        "status" to 1
                )
        )
    }

    override fun onReceivedError(view: WmWebView, request: WebResourceRequest, error: WebResourceErrorInfo) {
        super.onReceivedError(view, request, error)

        callPlugin("QuestionAnswerWebviewPulgin", 186,
                mapOf("url" to request.url.toString(),
                        "error_code" to error.errorCode,
                        "error_msg" to error.description.toString(),
                        "status" to 2
                )
        )

    }

    companion object {

    }
}
