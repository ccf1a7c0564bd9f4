/*
 * Runs a live-stream player screen with two layouts: a portrait one (video above tabbed pages) and
 * a landscape one (full-height video with an overlaid chat list and input). onConfigurationChanged
 * switches between them through applyLayoutMode. Button taps, touches and rotation requests become
 * calls on the attached LivePlayerView, MeetingLivePlayer, ChatManager and LiveViewAnimator.
 * ChatManager and OrientationManager call back in through the listener and callback interfaces
 * this class implements. setLivePlayerView must run before onCreateComplete, because every view
 * lookup goes through a binding taken lazily from that view. Rotation logic combines isLandScreen,
 * orientationMode and requestedOrientation.
 */
package com.tencent.wemeet.module.meetinglive.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.OnSoftInputChangedListener
import com.tencent.wemeet.ktextensions.addSoftInputKeyboardListener
import com.tencent.wemeet.ktextensions.getContentViewInvisibleHeight
import com.tencent.wemeet.ktextensions.removeSoftInputKeyboardListener
import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.module.meetinglive.R
import com.tencent.wemeet.module.meetinglive.binding.LivePlayerBinding
import com.tencent.wemeet.module.meetinglive.player.MeetingLivePlayer
import com.tencent.wemeet.module.meetinglive.view.LandChatAdapter
import com.tencent.wemeet.module.meetinglive.view.LivePlayerView
import com.tencent.wemeet.module.meetinglive.view.LiveViewAnimator
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.chat.ChatManager
import com.tencent.wemeet.sdk.meeting.premeeting.orientation.OrientationManager
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.InputLengthLimiter
import java.lang.ref.WeakReference

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * is the one the framework uses to create an Activity; layoutId only differs when another layout
 * is passed in.
 */
class LivePlayerActivity(@LayoutRes private val layoutId: Int = R.layout.wm_meeting_live_activity) : BaseActivity(),
    OnSoftInputChangedListener, ChatManager.Listener, OrientationManager.OrientationCallback {
    override fun getLayoutId(): Int = layoutId

    /**
     * Meeting id comes from the launch intent or from resetMeeting; null, empty and "0" all count
     * as no meeting, so sharing is skipped for them.
     */
    private var meetingId: String? = null
    /**
     * Set only by applyLayoutMode (true for mode 1, false for mode 0); it picks the branch in
     * switchOrientation, toggleControls, onBackPressed and dispatchTouchEvent, and is sent with
     * share events.
     */
    private var isLandScreen: Boolean = false
    private var systemLandscape: Boolean = false
    /**
     * Set in onDestroy and cleared in onStart; the delayed task posted by onLandscapeChanged
     * checks it so it does not change requestedOrientation after destruction.
     */
    private var isDestroying = false
    /**
     * True while the content view reports a hidden bottom area (see handleKeyboardHeight);
     * toggleControls does nothing while it is set.
     */
    private var keyboardShown: Boolean = false
    /**
     * Created in setupLandscapeControls over ChatManager.sections; it stays null until then, so
     * onLayoutChanged uses a safe call.
     */
    private var landChatAdapter: LandChatAdapter? = null

    private lateinit var mLivePlayerView: LivePlayerView
    /**
     * Lazy, so the first access reads mLivePlayerView; touching binding before setLivePlayerView
     * throws UninitializedPropertyAccessException from the lateinit field.
     */
    private val binding: LivePlayerBinding by lazy { mLivePlayerView.binding }
    /**
     * Portrait video height as a 16:9 box across the width DeviceInfo reports, in integer math: a
     * 1080 px wide screen gives 1080 * 9 / 16 = 607 px.
     */
    private val videoHeight = DeviceInfo.getScreenWidth() * 9 / 16
    /**
     * Last device mode reported through onModeChanged; starts as portrait and is compared with
     * requestedOrientation in isOrientationSynced.
     */
    private var orientationMode = OrientationManager.portraitMode
    private var defaultText = ""
    /**
     * Pixel margin used in onLiveStatus: a keyboard taller than the pager height minus this value
     * counts as near.
     */
    private val threshold = DisplayUtil.dpToPx(60f)

    /**
     * Must be called before onCreateComplete runs, since binding and every listener installed
     * there depend on this view.
     */
    fun setLivePlayerView(livePlayerView: LivePlayerView) {
        mLivePlayerView = livePlayerView
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // When isAppCommonLoaded() is false, none of the setup runs. The other lifecycle overrides check
        // the same flag before touching that setup.
        if (!isAppCommonLoaded()) return
        // 系统开启自动旋转时，先锁定当前屏幕方向
        if (autoRotateSetting() != 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
        setStatusBarColor(android.R.color.transparent)
        // OrientationManager gets this activity as context and callback before startListening is
        // called.
        registerOrientationCallback()
        StatusBarHelper.setFullscreenLayout(this, true)
        OrientationManager.startListening()
        // Always starts in the portrait layout; onConfigurationChanged switches to the landscape
        // layout when the configuration becomes landscape.
        applyLayoutMode(0)
        MeetingLivePlayer.setupPlayer(this, binding.videoView)
        ChatManager.attachLiveView(mLivePlayerView)
        ChatManager.addListener(this)
        setupLandscapeControls()
        // In portrait the leave button closes the screen, while the landscape leave button below
        // only rotates back to portrait.
        binding.leavePlayerButton.setOnClickListener {
            finish()
        }
        binding.landscapeControls.leavePlayerButton.setOnClickListener {
            switchOrientation()
        }
        binding.switchScreenButton.setOnClickListener {
            switchOrientation()
        }
        binding.landscapeControls.switchScreenButton.setOnClickListener {
            switchOrientation()
        }
        // Both "more" buttons only send a pause event to the player view.
        binding.moreButton.setOnClickListener {
            pausePlayer()
        }
        binding.landscapeControls.moreButton.setOnClickListener {
            pausePlayer()
        }
        binding.shareButton.setOnClickListener {
            shareLive()
        }
        binding.landscapeControls.shareButton.setOnClickListener {
            shareLive()
        }
        // handleIntent runs after ChatManager.attachLiveView and addListener, so setMeetingInfo
        // reaches a ChatManager already linked to this screen's view.
        handleIntent(intent)
        // Tapping the one-line subject shows the full subtitle view, and tapping that view hides
        // it again.
        binding.subjectTitleText.setOnClickListener {
            binding.allSubTitleText.visibility = View.VISIBLE
        }
        binding.allSubTitleText.setOnClickListener {
            binding.allSubTitleText.visibility = View.GONE
        }
        binding.liveFrameLayout.setOnClickListener {
            // 点击屏幕显示/隐藏工具栏
            if (LiveViewAnimator.isAnimationIdle()) {
                mLivePlayerView.sendDefaultEvent()
            }
        }
        mLivePlayerView.setOrientation(Configuration.ORIENTATION_PORTRAIT)
        binding.errorRetryText.setOnClickListener {
            mLivePlayerView.sendRetryEvent()
        }

        // Caps chat input length at the integer resource; only the landscape edit box gets the
        // filter here.
        InputLengthLimiter(
            maxCharLength = resources.getInteger(
                R.integer.wm_live_player_max_length
            )
        ).installFilter(binding.landscapeControls.chatEdit)
    }

    /**
     * A new intent delivered to this instance updates the meeting info without rebuilding the
     * views.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }


    /**
     * The "type" extra is read as any object and parsed from its string form, so an Int 3 or a
     * String "3" both give 3, while a missing extra becomes the string "null" and parses to null.
     * from_type is read as a Long, truncated to Int, and used only when "type" is absent or
     * unparsable and from_type is nonzero. meetingId is stored even when it is "0", but then no
     * meeting info is sent.
     */
    private fun handleIntent(intent: Intent) {
        meetingId = intent?.getStringExtra("meeting_id")
        if (meetingId != null && "0" != meetingId) {
            val type = intent.getExtras()?.get("type").toString().toIntOrNull()
            val fromType = intent.getLongExtra("from_type", 0L).toInt()
            if (type != null) {
                ChatManager.setMeetingInfo(meetingId!!, type)
                mLivePlayerView.setMeetingInfo(meetingId!!, type)
            } else if (fromType != 0) {
                ChatManager.setMeetingInfo(meetingId!!, fromType)
                mLivePlayerView.setMeetingInfo(meetingId!!, fromType)
            }
        }
    }

    // 点击暂停播放
    private fun pausePlayer() {
        mLivePlayerView.sendPauseEvent()
    }

    private fun shareLive() {
        // 如果会议id为空，则不触发分享按钮
        if (meetingId.isNullOrEmpty() || "0" == meetingId) {
            return
        }
        // Sends a nested Variant map: is_live_share true, meeting_item holding only meeting_id,
        // and is_land_screen set from the current layout.
        val paasMap = Variant.newMap()
        val itemMap = Variant.newMap()
        paasMap["is_live_share"] = true
        itemMap["meeting_id"] = meetingId!!
        paasMap["meeting_item"] = itemMap
        paasMap["is_land_screen"] = isLandScreen
        mLivePlayerView.sendMeetingItemEvent(paasMap)
    }

    /**
     * Reads the system auto-rotate switch; Settings.System.getInt throws SettingNotFoundException
     * when the value is absent, and any exception is logged and turned into 0, which every caller
     * here treats as auto-rotate off.
     */
    fun autoRotateSetting(): Int {
        val select =
            try {
                Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION)
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
                0
            }
        return select
    }

    private fun isAutoRotateEnabled(): Boolean {
        return autoRotateSetting() != 0
    }

    private fun setupLandscapeControls() {
        landChatAdapter = LandChatAdapter(ChatManager.sections, this@LivePlayerActivity)
        // The third argument reverses the layout, so item 0 sits at the bottom of the list;
        // onLayoutChanged scrolls to position 0 for that reason.
        val inneredLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.landscapeControls.chatList.layoutManager = inneredLayoutManager
        binding.landscapeControls.chatList.adapter = landChatAdapter
        binding.landscapeControls.chatList.setClickable(false)
        // Runs for every MotionEvent of a gesture, not only taps, and hands each one back to the
        // list's own onTouchEvent so scrolling still works; that return value is what the listener
        // reports.
        binding.landscapeControls.chatList.setOnTouchListener { _, event ->
            // 点击屏幕显示/隐藏工具栏
            if (LiveViewAnimator.isAnimationIdle()) {
                mLivePlayerView.sendDefaultEvent()
            }
            binding.landscapeControls.chatList.onTouchEvent(event)
        }
        // The keyboard is hidden before sending; the trimmed text, possibly empty, goes to
        // ChatManager.inputView, nothing is sent if inputView is null, and the box is cleared in
        // both cases.
        binding.landscapeControls.sendButton.setOnClickListener {
            ChatManager.hideKeyboard(this)
            ChatManager.inputView?.showText(
                binding.landscapeControls.chatEdit.text.toString().trim()
            )
            binding.landscapeControls.chatEdit.setText("")
        }
        binding.landscapeControls.chatText.setMovementMethod(LinkMovementMethod.getInstance())
        // The new state is the opposite of the list's current visibility: a GONE or INVISIBLE list
        // turns danmaku on, a VISIBLE one turns it off.
        binding.landscapeControls.danmakuButton.setOnClickListener {
            val onClick = (binding.landscapeControls.chatList.visibility
                    != View.VISIBLE)
            ChatManager.inputView?.setEditEnabled(onClick)
            setDanmakuEnabled(onClick)
        }
    }

    /**
     * Shows or hides the landscape chat list, send button and edit frame together and swaps the
     * button icon; ChatManager.stopLive() is called in both cases.
     */
    fun setDanmakuEnabled(enabled: Boolean) {
        if (enabled) {
            binding.landscapeControls.danmakuButton.setImageDrawable(
                resources.getDrawable(
                    R.drawable.wm_icon_danmaku_enable
                )
            )
            binding.landscapeControls.chatList.setVisibility(View.VISIBLE)
            binding.landscapeControls.sendButton.setVisibility(View.VISIBLE)
            binding.landscapeControls.editFrameLayout.setVisibility(View.VISIBLE)
        } else {
            binding.landscapeControls.danmakuButton.setImageDrawable(
                resources.getDrawable(
                    R.drawable.wm_icon_danmaku_disable
                )
            )
            binding.landscapeControls.chatList.setVisibility(View.GONE)
            binding.landscapeControls.sendButton.setVisibility(View.GONE)
            binding.landscapeControls.editFrameLayout.setVisibility(View.GONE)
        }
        ChatManager.stopLive()
    }

    /**
     * Chooses the target from the sensed device mode (orientationMode) and the current layout
     * (isLandScreen), after sending a resume event. A device in landscapeMode showing the
     * landscape layout requests PORTRAIT, and a device in reverseLandscapeMode showing portrait
     * requests REVERSE_LANDSCAPE, so the request follows the sensed side. Before each request,
     * recordChange stores the mode of the layout being left.
     */
    fun switchOrientation() {
        mLivePlayerView.sendResumeEvent()
        // 重置记录手机旋转的次数，避免对旋转横竖屏判断造成影响
        if (autoRotateSetting() != 0) {
            OrientationManager.isTracking = true
            OrientationManager.clear()
        }
        if (orientationMode == OrientationManager.portraitMode) {
            if (!isLandScreen) {
                OrientationManager.recordChange(OrientationManager.portraitMode)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                OrientationManager.recordChange(OrientationManager.landscapeMode)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else if (orientationMode == OrientationManager.landscapeMode) {
            if (isLandScreen) {
                OrientationManager.recordChange(OrientationManager.portraitMode)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                OrientationManager.recordChange(OrientationManager.landscapeMode)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else if (orientationMode == OrientationManager.reverseLandscapeMode) {
            if (isLandScreen) {
                OrientationManager.recordChange(OrientationManager.portraitMode)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                OrientationManager.recordChange(OrientationManager.landscapeMode)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        } else {
            if (isLandScreen) {
                OrientationManager.recordChange(OrientationManager.portraitMode)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                OrientationManager.recordChange(OrientationManager.landscapeMode)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        // If the request does not match the sensed mode and auto-rotate is on, it is replaced by
        // LOCKED. Example: phone upright (portraitMode), portrait layout, tap switch: LANDSCAPE is
        // requested, isOrientationSynced returns false, so LOCKED is set; onLandscapeChanged later
        // returns to SENSOR when shouldRestoreOrientation allows it.
        if (!isOrientationSynced() && isAutoRotateEnabled()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
    }

    /**
     * True only when requestedOrientation is exactly the fixed value for the sensed mode; LOCKED,
     * SENSOR or any other mode value give false.
     */
    private fun isOrientationSynced(): Boolean {
        return when {
            orientationMode == OrientationManager.portraitMode -> {
                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            orientationMode == OrientationManager.landscapeMode -> {
                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            orientationMode == OrientationManager.reverseLandscapeMode -> {
                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }

            else -> false
        }
    }

    /**
     * Clears the destroy flag so a restarted instance runs delayed orientation tasks again, and
     * registers for keyboard height changes, which onStop removes.
     */
    override fun onStart() {
        super.onStart()
        isDestroying = false
        addSoftInputKeyboardListener(this)
    }

    override fun onStop() {
        super.onStop()
        if (!isAppCommonLoaded()) return
        removeSoftInputKeyboardListener(this)
    }

    /**
     * Leaving the screen in portrait hides the keyboard and resets the keyboard-related chat
     * state.
     */
    override fun onPause() {
        super.onPause()
        if (!isAppCommonLoaded()) return
        restorePortraitState()
    }

    /**
     * isDestroying is set first so a pending delayed task from onLandscapeChanged skips its
     * orientation change.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isAppCommonLoaded()) return
        isDestroying = true
        OrientationManager.stopListening()
        LiveViewAnimator.cancelPendingAnimations()
        ChatManager.clearSections()
        ChatManager.removeListener(this)
        ChatManager.reset()
    }

    /**
     * Mode 0 builds the portrait layout and mode 1 the landscape one; both set isLandScreen and
     * hand the draft chat text across (mode 0 copies the landscape edit text into
     * inputView.editInputText, mode 1 copies it back), so a typed message survives rotation. Modes
     * 2 and 3 show readyLayout with different state images and hide danmaku and people counts;
     * mode 4 only shows errorLayout; any other value changes nothing.
     */
    fun applyLayoutMode(mode: Int) {
        val switchScreen = findViewById<View>(R.id.switchScreen)
        val landLayout = findViewById<View>(R.id.landLayout)
        if (mode == 0) {
            StatusBarHelper.setActivityStatusBarVisible(this, true);
            //竖屏聊天模式
            isLandScreen = false
            binding.viewPager.visibility = View.VISIBLE
            binding.statusBarText.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.playStateLayout.visibility = View.VISIBLE
            switchScreen.visibility = View.VISIBLE
            binding.playerTitleLayout.visibility = View.VISIBLE
            binding.leavePlayerButton.visibility = View.VISIBLE
            landLayout.visibility = View.GONE
            binding.portraitBottomLayout.visibility = View.VISIBLE
            ChatManager.inputView?.editInputText =
                binding.landscapeControls.chatEdit.getText().toString()
            // Reassigned on each layout switch; the listener is the same in both modes and ignores
            // taps while an animation runs.
            binding.videoView.setOnClickListener {
                if (LiveViewAnimator.isAnimationIdle()) {
                    mLivePlayerView.sendDefaultEvent()
                }
            }
            // 竖屏观看模式绘制成原来大小
            binding.videoViewLayout.layoutParams.height = videoHeight
            binding.videoView.layoutParams.height = videoHeight
        } else if (mode == 1) {
            StatusBarHelper.setActivityStatusBarVisible(this, true);
            //横屏聊天模式
            isLandScreen = true
            binding.viewPager.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.playStateLayout.visibility = View.GONE
            binding.switchScreenButton.visibility = View.GONE
            landLayout.visibility = View.VISIBLE
            binding.landscapeControls.titleLayout.visibility = View.VISIBLE
            binding.landscapeControls.sendButton.visibility = View.VISIBLE
            binding.landscapeControls.chatEdit.visibility = View.VISIBLE
            binding.landscapeControls.switchScreenButton.visibility = View.VISIBLE
            binding.landscapeControls.danmakuButton.visibility = View.VISIBLE
            binding.landscapeControls.editFrameLayout.visibility = View.VISIBLE
            binding.playerTitleLayout.visibility = View.GONE
            binding.leavePlayerButton.visibility = View.GONE
            binding.portraitBottomLayout.visibility = View.GONE
            binding.statusBarText.visibility = View.GONE
            ChatManager.inputView?.let {
                binding.landscapeControls.chatEdit.setText(
                    it.editInputText
                )
            }
            binding.videoView.setOnClickListener {
                if (LiveViewAnimator.isAnimationIdle()) {
                    mLivePlayerView.sendDefaultEvent()
                }
            }
            // 横屏观看模式铺满全屏
            binding.videoViewLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.videoView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (mode == 2) {
            binding.readyLayout.visibility = View.VISIBLE
            binding.livePeopleText.visibility = View.GONE
            binding.landscapeControls.livePeopleText.visibility = View.GONE
            binding.playingLayout.visibility = View.GONE
            binding.playerStateImage.setImageDrawable(resources.getDrawable(R.drawable.wm_icon_live_ready))
            hideDanmaku()
        } else if (mode == 3) {
            binding.readyLayout.visibility = View.VISIBLE
            binding.livePeopleText.visibility = View.GONE
            binding.landscapeControls.livePeopleText.visibility = View.GONE
            binding.playingLayout.visibility = View.GONE
            binding.playerStateImage.setImageDrawable(resources.getDrawable(R.drawable.wm_icon_live_end))
            hideDanmaku()
        } else if (mode == 4) {
            binding.errorLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Turns danmaku off visually for modes 2 and 3 without calling ChatManager.stopLive() or
     * changing the input's edit state.
     */
    private fun hideDanmaku() {
        binding.landscapeControls.chatList.visibility = View.GONE
        binding.landscapeControls.danmakuButton.setImageDrawable(resources.getDrawable(R.drawable.wm_icon_danmaku_disable))
        binding.landscapeControls.sendButton.visibility = View.GONE
        binding.landscapeControls.editFrameLayout.visibility = View.GONE
    }

    /**
     * Hides the ready and error panels so only the loading button shows; the linear interpolator
     * keeps the loaded animation at a constant rate.
     */
    fun showLoadingAnimation() {
        binding.readyLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.liveLoadingButton.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(
            this,
            R.anim.wm_live_player_progressbar
        )
        animation.interpolator = LinearInterpolator()
        binding.liveLoadingButton.startAnimation(animation)
    }

    fun stopLoading() {
        // clearAnimation stops the animation started in showLoadingAnimation before the button is
        // hidden.
        binding.liveLoadingButton.clearAnimation()
        binding.liveLoadingButton.visibility = View.GONE
    }

    /**
     * Both values may be null, which TextView.setText shows as empty text.
     */
    fun setErrorMessage(message: String?, retry: String?) {
        binding.errorText.setText(message)
        binding.errorRetryText.setText(retry)
    }

    /**
     * Each rotation cancels queued control animations and hides the keyboard before switching
     * layouts, then passes the chat input mode 2 for landscape or 1 for portrait and gives the
     * player view the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isAppCommonLoaded()) return
        LiveViewAnimator.cancelPendingAnimations()
        KeyboardHelper.hideKeyboard(this)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLayoutMode(1)
            ChatManager.inputView?.setInputMode(2)
            mLivePlayerView.setOrientation(Configuration.ORIENTATION_LANDSCAPE)
        } else {
            applyLayoutMode(0)
            ChatManager.inputView?.setInputMode(1)
            mLivePlayerView.setOrientation(Configuration.ORIENTATION_PORTRAIT)
        }
    }

    /**
     * Stores the reported value, then, if shouldRestoreOrientation agrees, waits 500 ms and hands
     * orientation back to the sensor, checking again that the activity is not being destroyed and
     * auto-rotate is still on.
     */
    override fun onLandscapeChanged(isLandscape: Boolean) {
        systemLandscape = isLandscape
        if (!shouldRestoreOrientation()) return
        AppGlobals.postDelayed(500) {
            if (isDestroying) return@postDelayed
            if (isAutoRotateEnabled()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }

    /**
     * False whenever auto-rotate is off. When requestedOrientation is LOCKED (set by
     * onCreateComplete or switchOrientation), the result comes from
     * OrientationManager.consumeChangeSequence(); any other request allows restoring straight
     * away.
     */
    private fun shouldRestoreOrientation(): Boolean {
        if (!isAutoRotateEnabled()) return false
        val isLocked = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED
        return !isLocked || OrientationManager.consumeChangeSequence()
    }

    /**
     * Only records the mode; switchOrientation, isOrientationSynced and onLiveStatus read it
     * later.
     */
    override fun onModeChanged(mode: Int) {
        orientationMode = mode
    }

    /**
     * The activity is passed as context through a WeakReference, while callback is assigned
     * directly.
     */
    private fun registerOrientationCallback() {
        OrientationManager.setContext(WeakReference<Activity>(this))
        OrientationManager.callback = this
    }

    /**
     * Refreshes the landscape chat list and scrolls to position 0, which the reversed layout
     * places at the bottom.
     */
    override fun onLayoutChanged() {
        landChatAdapter?.refreshChatList()
        binding.landscapeControls.chatList.scrollToPosition(0)
    }

    /**
     * When input is disabled the hint moves to the read-only text view, which has
     * LinkMovementMethod, so clickable spans in the hint respond to taps; when enabled the edit
     * box carries the hint. The box and the send button both follow enabled.
     */
    override fun onHint(enabled: Boolean, hint: SpannableStringBuilder) {
        val editText = binding.landscapeControls.chatEdit
        val sendButton = binding.landscapeControls.sendButton
        val textView = binding.landscapeControls.chatText
        editText.isEnabled = enabled
        sendButton.isEnabled = enabled
        if (enabled) {
            editText.visibility = View.VISIBLE
            textView.visibility = View.GONE
            editText.hint = hint
        } else {
            textView.visibility = View.VISIBLE
            editText.visibility = View.GONE
            textView.text = hint
        }
    }

    fun setCurrentTab(position: Int) {
        binding.viewPager.setCurrentItem(position)
    }

    fun setSubtitle(title: String) {
        binding.subjectTitleText.text = title
        binding.allSubTitleText.text = title
        binding.landscapeControls.subTitleText.text = title
    }

    fun setPlayingState(title: String) {
        binding.playingText.text = title
        binding.playerStateText.text = title
        binding.playingLayout.visibility = View.VISIBLE
    }

    /**
     * Updates the id used by shareLive and clears chat sections before ChatManager switches
     * meetings; mLivePlayerView is not given the new info here.
     */
    fun resetMeeting(meetingId: String, type: Int) {
        this.meetingId = meetingId
        ChatManager.clearSections()
        ChatManager.resetMeeting(meetingId, type)
    }

    fun setReadyVisibility(visibility: Int) {
        binding.readyLayout.setVisibility(visibility)
    }

    /**
     * Undoes the GONE that modes 2 and 3 set on both people counters.
     */
    fun showPeopleCount() {
        binding.livePeopleText.visibility = View.VISIBLE
        binding.landscapeControls.livePeopleText.visibility = View.VISIBLE
    }

    fun setPeopleText(peopleText: String) {
        binding.livePeopleText.text = peopleText
        binding.landscapeControls.livePeopleText.text = peopleText
    }

    private fun toggleLandControls(visible: Boolean) {
        LiveViewAnimator.postLandControlsToggle(
            binding.landscapeControls.titleLayout,
            binding.landscapeControls.bottomLayout,
            binding.landscapeControls.bottomBgImage,
            visible
        )
    }

    /**
     * Does nothing while the keyboard is shown. The animation is posted only when visible is false
     * with the title layout GONE, or visible is true with it not GONE; the other two combinations
     * return early. Landscape animates the landscape title, bottom bar and background image,
     * portrait the player title and bottom layout.
     */
    fun toggleControls(visible: Boolean) {
        if (keyboardShown) return
        if (isLandScreen) {
            if (binding.landscapeControls.titleLayout.visibility == View.GONE) {
                if (visible) return
            } else {
                if (!visible) return
            }
            toggleLandControls(visible)
        } else {
            if (binding.playerTitleLayout.visibility == View.GONE) {
                if (visible) return
            } else {
                if (!visible) return
            }
            LiveViewAnimator.postVideoControlsToggle(
                binding.playerTitleLayout,
                binding.portraitBottomLayout,
                visible
            )
        }
    }

    /**
     * Chat data replaces the landscape edit text.
     */
    override fun onData(msg: String) {
        binding.landscapeControls.chatEdit.setText(msg)
    }

    /**
     * The reported height is not used; handleKeyboardHeight measures the hidden part of the
     * content view again.
     */
    override fun onSoftKeyboardHeightChanged(softKeybardHeight: Int) {
        handleKeyboardHeight(resources.configuration.orientation)
    }


    /**
     * A positive hidden height counts as keyboard shown. In landscape the bottom bar is padded by
     * that height so it sits above the keyboard and the title is hidden; in portrait the height is
     * passed to ChatManager. A zero or negative height restores the title, the padding and the
     * live chat in both orientations.
     */
    private fun handleKeyboardHeight(orientation: Int) {
        if (getContentViewInvisibleHeight() > 0) {
            keyboardShown = true
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.landscapeControls.bottomLayout.setPadding(
                    0,
                    0,
                    0,
                    getContentViewInvisibleHeight()
                )
                binding.landscapeControls.titleLayout.visibility = View.GONE
            } else {
                ChatManager.notifyLiveStatus(true, getContentViewInvisibleHeight())
            }
        } else {
            binding.landscapeControls.titleLayout.visibility = View.VISIBLE
            ChatManager.startLive()
            keyboardShown = false
            binding.landscapeControls.bottomLayout.setPadding(0, 0, 0, 0)
            ChatManager.notifyLiveStatus(false, 0)
        }
    }

    /**
     * Acts only in portrait configuration; in landscape it does nothing.
     */
    private fun restorePortraitState() {
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) return
        KeyboardHelper.hideKeyboard(this)
        ChatManager.startLive()
        keyboardShown = false
        ChatManager.notifyLiveStatus(false, 0)
    }

    /**
     * Returns without change when orientationMode is 2. addRule replaces the previous BELOW
     * anchor, so only one applies. Example: a 900 px pager and a 180 px threshold give a limit of
     * 720, so an 800 px keyboard anchors the pager below livePlayStateLayout and a 600 px one
     * below tableLayout.
     */
    override fun onLiveStatus(isShowKeyboard: Boolean, keyboardHeight: Int) {
        if (orientationMode == 2) return
        val parames = binding.viewPager.layoutParams as RelativeLayout.LayoutParams
        val isNear = keyboardHeight > (binding.viewPager.height - threshold)
        if (isShowKeyboard && isNear) {
            parames.addRule(RelativeLayout.BELOW, R.id.livePlayStateLayout)
        } else {
            parames.addRule(RelativeLayout.BELOW, R.id.tableLayout)
        }
        binding.viewPager.layoutParams = parames
    }

    /**
     * In landscape the back key rotates to portrait; in portrait it clicks the leave button, which
     * finishes the activity.
     */
    override fun onBackPressed() {
        if (isLandScreen) switchOrientation()
        else binding.leavePlayerButton.performClick()
    }

    /**
     * Runs before any child sees the touch, for every event of a gesture; it only hides the
     * keyboard and always passes the event on. Landscape checks the edit frame, portrait the chat
     * input's edit layout, which may be null and then never counts as outside.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isLandScreen) {
            if (isTouchOutside(binding.landscapeControls.editFrameLayout, event)) {
                if (KeyboardHelper.isKeyboardShown(this)) {
                    KeyboardHelper.hideKeyboard(this)
                }
            }
        } else {
            if (isTouchOutside(ChatManager.inputView?.editLayout, event)) {
                if (KeyboardHelper.isKeyboardShown(this)) {
                    KeyboardHelper.hideKeyboard(this)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Only the vertical axis is tested, with strict bounds. Example: a view top of 1500 and a
     * height of 200 give 1500..1700; rawY 1600 is inside (false), while 1500 or 1700 count as
     * outside (true).
     */
    private fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        if (view == null) return false
        val targetPosition = intArrayOf(0, 0)
        view.getLocationOnScreen(targetPosition)
        val targetViewPositionY = targetPosition[1]
        val targetViewPositionBottomY = targetViewPositionY + view.height
        return !(event.rawY > targetViewPositionY && event.rawY < targetViewPositionBottomY)
    }
}
