/*
 * Shows one meeting participant's video, or a shared-screen or together-mode stream, in a large
 * view, and lets the user pinch, drag and double-tap to zoom shared content. User data arrives
 * through bindUser and applyUserInfo, which bind the stream id to the watermark video view and
 * switch the avatar, loading, phone-call and pause overlays. Once both the widget size (captured
 * in onLayout) and the frame size (mainVideoSrcWidth/Height) are positive,
 * adaptMainVideoImageToWidget fits the frame into the widget and derives the zoom limits. Zoom and
 * pan methods then change the mainVideoDisplay* rectangle. Every path ends in layoutVideoBounds,
 * which pushes an even-aligned rectangle to the GL view, the picture-in-picture controller and the
 * portrait view, then reports it to the view model.
 */
package com.tencent.wemeet.module.video.view

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast

import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.getContentViewInvisibleHeight
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.module.video.binding.SpeakerVideoBinding
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.event.EmptyAreaClickEvent
import com.tencent.wemeet.sdk.event.ViewClickEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.BooleanStateFlowHolder
import com.tencent.wemeet.sdk.provider.FlowProvider2
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.uikit.widget.toast.DialogToast
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.ItemSize
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.view.ViewDimens
import com.tencent.wemeet.sdk.view.ViewGestureListener
import com.tencent.wemeet.sdk.view.visible
import com.tencent.xcast.XCRootView

import kotlin.math.max

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.EventBus

/**
 * Acts both as the speaker view host and as its own callback, so getInMeetingSpeakerView returns
 * this same instance.
 */
@WemeetModule(name = "video")
class InMeetingVideosSpeakerView(ctx: Context, attrs: AttributeSet?) : BaseVideoView(ctx, attrs),
    SpeakerViewHost, SpeakerViewHost.SpeakerViewCallback {

    /**
     * Property initializers run in declaration order, so this inflation into this view finishes
     * before the detectors are built and before init calls setupEvent.
     */
    val binding = SpeakerVideoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set on every applyUserInfo call. Together with isTogetherMode it selects the aspect-fit
     * sizing path, the share background colour, gesture enabling and the per-pointer touch
     * recording.
     */
    internal var isScreenShare: Boolean = false // 是否是共享流
    internal var isTogetherMode: Boolean = false // 是否是一起看模式
    private var isScreenPaused: Boolean = false // 是否是暂停流
    private var pauseToast: DialogToast? = null
    /**
     * Zero means no value yet, and getScreenShareMidY then falls back to half the widget height.
     * It is only set by onSpeakerIndexChanged.
     */
    private var screenShareMidY: Int = 0 //共享逻辑竖直方向中点?
    /**
     * Copied from the watermark video view's size in onLayout, and only when that size changes.
     */
    internal var mainVideoWidgetWidth = 0 // 视频显示框宽度
    internal var mainVideoWidgetHeight = 0 // 视频显示框高度

    /**
     * The frame size stays zero until a frame size is known, and sizing, layout and reporting all
     * bail out while it is zero.
     */
    internal var mainVideoSrcWidth = 0 //视频帧宽度
    internal var mainVideoSrcHeight = 0 //视频帧高度
    /**
     * This rectangle is in widget coordinates. While zoomed it can be larger than the widget, and
     * left/top can go negative.
     */
    internal var mainVideoDisplayWidth = 0 //视频显示宽度
    internal var mainVideoDisplayHeight = 0 //视频显示高度
    internal var mainVideoDisplayTop = 0 //视频显示框顶部与控件顶部距离(父容器即控件，没有则为控件顶部所在水平线)
    internal var mainVideoDisplayLeft = 0 //视频显示框左部与控件左部距离(父容器即控件，没有则为控件左部所在垂直线)
    /**
     * These limits are recomputed in calcMainVideoImageSize as 4x, 128x, 1x and 0.5x of the fitted
     * size.
     */
    private var mainVideoDisplayMaxWidth = 0 //视频最大显示宽度
    private var mainVideoDisplayMaxHeight = 0 //视频最大显示高度
    internal var mainVideoDisplayMaxEdgeWidth = 0 //超过放大限制的视频bounds宽度
    private var mainVideoDisplayMaxEdgeHeight = 0 //超过放大限制的视频bounds高度
    private var mainVideoDisplayMinWidth = 0 //视频最小显示宽度
    private var mainVideoDisplayMinHeight = 0 //视频最小显示高度
    internal var mainVideoDisplayMinEdgeWidth = 0 //超过缩小限制的视频bounds宽度
    private var mainVideoDisplayMinEdgeHeight = 0 //超过缩小限制的视频bounds高度

    /**
     * Cleared in the touch listener on the final ACTION_UP or ACTION_CANCEL. Clearing it also
     * resets the cooperation scale state and clamps the rectangle back into the widget.
     */
    internal var isGesturing = false //正在双指操作
    internal var isMoving = false //正在单指拖动
    internal var pinchScale = 0f //按下时两点间距
    /**
     * Holds a user bound before a view model was attached. onViewModelAttached replays it once,
     * and a later bindUser overwrites it.
     */
    private var pendingUser: Variant.Map? = null
    internal var isDataComing = false // 已收到视频帧尺寸
    /**
     * Kept so that every newly bound stream view gets the last mirror setting, which is true by
     * default.
     */
    private var isMirrored = true // 是否镜像
    private var isUploading: Boolean = false // 是否上报画质
    /**
     * Fitted width divided by frame width. For example, a 1920-wide frame fitted to 1080 pixels
     * gives 0.5625. It is reported as video_first_src_scale.
     */
    private var firstSrcScale = 0.0
    private var relayInfo: InMeetingVideoContainer.OffsetSource? = null
    /**
     * Empty when no stream is bound. reportVideoLayout only reports ids that contain "sub-video".
     */
    private var streamId = ""//绑定的视频流id

    /**
     * Keyed by pointer id. It is filled only while a scale gesture is in progress with exactly two
     * pointers on a share or together-mode stream.
     */
    internal var touchPoints: MutableMap<Int, PointF> = mutableMapOf()
    internal var previousTouchPoints: MutableMap<Int, PointF> = mutableMapOf()

    /**
     * The same helper also acts as the double-tap listener (set in setupEvent), so single-pointer
     * gestures and double taps share one listener object.
     */
    private val gestureHelper = ViewGestureListener(this, SpeakerGestureListener(this))
    private val scaleListener = SpeakerScaleListener(this)
    private val gestureDetector: GestureDetector = GestureDetector(ctx, gestureHelper)
    private val scaleDetector: ScaleGestureDetector = ScaleGestureDetector(ctx, scaleListener)
    private val videoViewListener = ImageSizeListener(this)

    companion object {
        // Lives in the companion, so it is shared by every instance in the process. Once any view
        // shows the tip, no view shows it again until updateGestureTipsShown(false) is called.
        private var gestureTipsShown = false

        fun updateGestureTipsShown(shown: Boolean) {
            gestureTipsShown = shown
        }
    }

    /**
     * Runs after all property initializers, so the binding, detectors and gesture helper used by
     * setupEvent already exist.
     */
    init {
        setupEvent()
    }

    // region Common
    private fun getScreenShareMidY(): Int {
        // With a widget height of 1000 and no midpoint set, this returns 500.
        return if (screenShareMidY == 0) mainVideoWidgetHeight.div(2) else screenShareMidY
    }

    /**
     * Walks up the parent chain to the first ancestor that implements
     * InMeetingBigViewDoubleClickCallback; every parent on the way must be a ViewGroup.
     */
    internal fun getMInMeetingBigViewDoubleClickCallback(): InMeetingBigViewDoubleClickCallback {
        var parent = parent as ViewGroup
        while (parent !is InMeetingBigViewDoubleClickCallback) {
            parent = parent.parent as ViewGroup
        }
        return parent
    }

    private fun getMIsMultiWindow(): Boolean {
        // isInMultiWindowMode needs API level N (24). On older releases the view is always treated
        // as single-window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return (context as Activity).isInMultiWindowMode
        }
        return false
    }

    private fun isWithinBounds(): Boolean {
        return !isOutOfBounds()
    }
    //endregion Common

    //region override
    override fun onDestroy() {
        // Releases the bound video view. applyUserInfo calls the same method when the stream goes
        // away or changes id.
        binding.watermarkVideoView.destroyVideoView()
    }

    /**
     * Stores the paused flag that isGestureEnabled, isOutOfBounds and showGestureTips read.
     * Pausing also dismisses any gesture tip, and the mask switches between the pause colour and
     * the default colour.
     */
    override fun applyPauseState(isScreenPaused: Boolean, pauseText: String) {
        this.isScreenPaused = isScreenPaused
        binding.pauseText.text = pauseText
        binding.pauseMask.visibility = if (isScreenPaused) View.VISIBLE else View.GONE
        if (isScreenPaused) {
            setPauseToastVisible(false)
            binding.pauseMask.setBackgroundColor(resources.getColor(R.color.wm_in_meeting_screen_pause_mask_bg))
        } else {
            binding.pauseMask.setBackgroundColor(resources.getColor(R.color.wm_in_meeting_screen_pause_default_mask_bg))
        }
    }

    fun setupEvent() {
        // Only clicks on this container post EmptyAreaClickEvent. Touches on the video child go to
        // the touch listener below.
        this.setOnClickListener {
            EventBus.getDefault().post(EmptyAreaClickEvent())
        }
        contentDescription = context.getString(R.string.wm_abt_in_meeting_video_panel)
        gestureDetector.setOnDoubleTapListener(gestureHelper)
        // Returns the combined result of the two detectors, so the video view consumes the events
        // that either detector handled.
        binding.watermarkVideoView.setOnTouchListener { _, event ->
            if (this.isScreenShare || this.isTogetherMode) {
                // Every non-move event (down, pointer down/up, up) posts a ViewClickEvent, so one
                // tap on shared content posts at least two.
                if (event.actionMasked != MotionEvent.ACTION_MOVE) {
                    EventBus.getDefault().post(ViewClickEvent())
                }
            }

            setPauseToastVisible(false)
            // This compares the raw action rather than actionMasked, so a secondary finger lifting
            // (ACTION_POINTER_UP) does not end the pinch. Only the last finger lifting or a cancel
            // does.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (isGesturing) {
                    isGesturing = false
                    setCooperationScaleState(false)
                    clampDisplayPosition()
                }
            }


            // The gesture detector runs first, so drags and double taps are seen before scaling.
            var handled = gestureDetector.onTouchEvent(event)

            // The scale detector call is on the left of ||, so it runs on every event even when
            // the gesture detector already handled it.
            handled = scaleDetector.onTouchEvent(event) || handled

            // 记录双指缩放中各触点的位置
            if (this.isScreenShare || this.isTogetherMode) {
                // Positions are recorded only mid-scale with exactly two pointers, and each
                // pointer id overwrites its previous entry.
                if (scaleDetector.isInProgress) {
                    val pointerCount = event.pointerCount
                    var i = 0
                    if (pointerCount == 2) {
                        if (pointerCount <= 0) return@setOnTouchListener handled
                        do {
                            val x = event.getX(i)
                            val y = event.getY(i)
                            val pointerId = event.getPointerId(i)
                            touchPoints[pointerId] = PointF(x, y)
                            i++
                        } while (i < pointerCount)
                    }
                }
            }
            handled
        }
        // Starts unpaused with an empty text, matching applyPauseState(false, "") apart from the
        // mask colour.
        binding.pauseText.text = ""
        binding.pauseMask.visibility = View.GONE
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        // Replays a user that was bound before the view model existed, then clears it so it is
        // applied once.
        pendingUser?.let {
            setUser(it.getVariant())
            pendingUser = null
        }
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)

        // The holder is resolved per provider owner and cast to a Boolean flow. While the flow is
        // true, the left-bottom extension view is hidden.
        val holder = ProviderRegistry.ProviderBuilder(BooleanStateFlowHolder::class.java).resolve(ActivityHelper.getProviderOwner(this))
        (holder as FlowProvider2<Boolean>).getStateFlow().onEach {
            // Collection is launched in viewModelScope, so it stops when that scope ends.
            mLeftBottomExtensionView?.visible = it.not()
        }.launchIn(this.viewModelScope)
    }

    /**
     * Stores the offset source that onSpeakerIndexChanged uses to find where the small-video strip
     * ends.
     */
    override fun setRelayData(data: InMeetingVideoContainer.OffsetSource) {
        this.relayInfo = data
        requestLayout()
    }

    /**
     * Here index is used as a vertical pixel position inside this view. The code only acts in
     * portrait (widget width <= height) when the activity's content reports no invisible height,
     * and only after relay data has been set.
     */
    override fun onSpeakerIndexChanged(index: Int) {
        //共享逻辑横屏时不处理
        if (mainVideoWidgetWidth <= mainVideoWidgetHeight
            && getActivity().getContentViewInvisibleHeight() <= 0
        ) {
            relayInfo?.let {
                // Subtracting this view's offset converts the strip's top into this view's
                // coordinates.
                val viewOffset = it.getViewOffset(this)
                val top = it.getOffsetTop() - viewOffset
                val bottom =
                    top + resources.getDimensionPixelOffset(R.dimen.wm_video_speaker_small_video_margin_vertical) + resources.getDimensionPixelOffset(
                        R.dimen.wm_in_meeting_small_video_height
                    )
                // For example, top 100, margin 8 and strip height 200 give bottom 308; with index
                // 900, midY is 604. When index is not below the strip, the midpoint falls back to
                // half the widget height.
                val midY = if (bottom < index) (bottom + index) / 2 else mainVideoWidgetHeight / 2
                // Refitting only on a changed midpoint avoids re-layout when the same index
                // repeats.
                if (screenShareMidY != midY) {
                    screenShareMidY = midY
                    LogTag.DEFAULT.i("mScreenShareMidY:${midY} $top $bottom $index")
                    adaptMainVideoImageToWidget()
                }
            }
        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        binding.watermarkVideoView.apply {
            // Refitting happens only on a real size change. If the frame size is still unknown,
            // the widget size is stored and used by the next adaptMainVideoImageToWidget.
            if (mainVideoWidgetWidth != width || mainVideoWidgetHeight != height) {
                mainVideoWidgetWidth = width
                mainVideoWidgetHeight = height
                LogTag.DEFAULT.i("onLayout mMainVideoWidgetWidth=$mainVideoWidgetWidth mMainVideoWidgetHeight=$mainVideoWidgetHeight")
                if (mainVideoWidgetWidth > 0 && mainVideoSrcWidth > 0) {
                    adaptMainVideoImageToWidget()
                }
            }
        }
    }

    //endregion

    fun bindUser(user: Variant.Map) {
        // An empty map is ignored. Without an attached view model, the map is kept as pendingUser
        // and applied in onViewModelAttached.
        user.run {
            if (isNotEmpty) {
                if (isViewModelAttached()) {
                    setUser(getVariant())
                } else {
                    pendingUser = this
                }
            }
        }

    }

    private fun setWaterMarkContent(content: String?, type: Int) {
        // A null watermark becomes an empty string.
        binding.watermarkVideoView.setWaterMarkContent(content ?: "", type)
    }

    override fun applyUserInfo(item: Variant.Map) {
        val videoVisible = item.getBoolean("video_visible")
        val hasVideoStream = item.getBoolean("video_stream")
        isScreenShare = item.getBoolean("is_screen_item")
        isTogetherMode = item.getBoolean("is_together_mode_stream")

        // The together-mode loading overlay stays visible until video becomes visible, and it
        // shows the loading text from the item.
        if (isTogetherMode) {
            val loadingText = item.getString("together_mode_loading_text")
            binding.togetherLoadingLayout.visibility = if (videoVisible) View.GONE else View.VISIBLE
            binding.togetherLoadingContent.text = loadingText
        } else {
            binding.togetherLoadingLayout.visibility = View.GONE
        }

        // A stream with a watermark sets FLAG_SECURE on the whole activity window, which stops
        // screenshots and screen recording. Any other item clears the flag for that window.
        if (hasVideoStream && item.has("watermark_id")) {
            binding.watermarkVideoView.getGLSingleVideoViewMayNull()
            LogTag.DEFAULT.i { "watermark_id" }
            context.asActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

            setWaterMarkContent(item.getString("watermark_id"), item.getInt("watermark_type"))
        } else {
            context.asActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            setWaterMarkContent("", 0)
        }
        // A view already bound to another stream id is destroyed first. The non-null accessor then
        // gets the new id, and both the mirror setting and the size listener are reapplied.
        if (hasVideoStream) {
            val streamId = item.getString("stream_id")
            val videoView = binding.watermarkVideoView.getGLSingleVideoViewMayNull()
            if (videoView != null && streamId != videoView.viewId) {
                binding.watermarkVideoView.destroyVideoView()
            }

            val singleVideoView = binding.watermarkVideoView.gLSingleVideoView
            singleVideoView.viewId = streamId
            this.streamId = singleVideoView.viewId
            LogTag.DEFAULT.i("view_id_ ${singleVideoView.hashCode()} ${singleVideoView.viewId}")
            singleVideoView.contentDescription = singleVideoView.viewId
            singleVideoView.setVideoViewMirrored(isMirrored)
            binding.watermarkVideoView.setVideoViewEvent(WeakVideoViewEvent(videoViewListener))
            // The picture-in-picture portrait stream is set only when the item carries it.
            if (item.has("pic_in_pic_stream")) {
                binding.watermarkVideoView.setPortraitVideoStream(
                    item.getString("user_id"), item.getString("pic_in_pic_stream")
                )
            }

        } else {
            // Without a stream, streamId is cleared as well, which also stops reportVideoLayout
            // from sending reports.
            binding.watermarkVideoView.destroyVideoView()
            streamId = ""
        }

        val loading = item.getBoolean("loading")
        val streamActive = item.getBoolean("stream_active")
        LogTag.DEFAULT.i(
            "videoVisible = $videoVisible, hasVideoStream = $hasVideoStream, loading = $loading, streamActive = $streamActive ($this)"
        )

        // With visible video, the GL view is hidden from accessibility and its colour comes from
        // getGLViewBackgroundColor. The container's own background is cleared so it does not show
        // around the video.
        if (videoVisible) {
            val videoView = binding.watermarkVideoView.gLSingleVideoView
            videoView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            videoView.setBackgroundColor(getGLViewBackgroundColor())

            binding.watermarkVideoView.apply {
                visibility = View.VISIBLE
                // 支持 glSurfaceView 呈现 portraitView 视频
                this.show()
            }

            binding.bigViewAvatar.visibility = View.GONE
            this.background = null
        } else {
            // Without visible video, the avatar shows the item's user on a dark background.
            binding.watermarkVideoView.visibility = View.GONE

            binding.bigViewAvatar.visibility = View.VISIBLE
            binding.bigViewAvatar.setUser(item)

            setBackgroundResource(R.color.wm_bg_dark)
        }
        // The spinner is suppressed while the together-mode overlay is visible, so the two never
        // show at once.
        binding.loadingProgress.visibility =
            if (loading && binding.togetherLoadingLayout.visible.not()) View.VISIBLE else View.GONE
        binding.watermarkVideoView.setPortraitVideoShowState(streamActive)

        // Phone-call text and the avatar cover appear only when the call flag is set and member
        // info is not hidden.
        val isPhoneCalling = item.getBoolean("is_phone_calling") && !item.getBoolean("hide_member_user_info")
        binding.phoneCallingText.visibility = if (isPhoneCalling) View.VISIBLE else View.GONE
        binding.phoneCallingText.text = if (isPhoneCalling) item.getString("phone_calling_text") else ""
        binding.videoAvatarCover.visibility = if (isPhoneCalling) View.VISIBLE else View.GONE
        LogTag.DEFAULT.i("big_view = $item")

        // The pause text defaults to empty when the key is absent.
        applyPauseState(
            item.getBoolean("is_screen_pause"),
            if (item.has("pause_text")) item.getString("pause_text") else ""
        )
    }

    /**
     * 获取GLSurfaceView背景颜色
     */
    private fun getGLViewBackgroundColor(): Int {
        // The rotation is rounded to whole degrees, so 89.7 becomes 90 and 179.6 becomes 180.
        val rotate = (binding.watermarkVideoView.rotation + 0.5f).toInt()
        if (isScreenShare || isTogetherMode) {
            return resources.getColor(R.color.wm_in_meeting_video_view_bg_color_share_screen)
        }
        // A camera view turned by 90 or 270 degrees gets colour 0, while share and together-mode
        // streams always get the share colour.
        if (rotate % 180 != 0) {
            return 0
        }
        return resources.getColor(R.color.wm_in_meeting_video_view_bg_color_user_camera)
    }

    /**
     * The setting is stored so that the next bound stream uses it, and it is applied now only if a
     * stream view exists.
     */
    override fun applyMirror(isMirrored: Boolean) {
        this.isMirrored = isMirrored
        binding.watermarkVideoView.getGLSingleVideoViewMayNull()
            ?.setVideoViewMirrored(this.isMirrored)
    }

    @VMProperty(name = 656586267)
    fun onUploadVideoInfoChanged(isUpload: Boolean) {
        // When reporting is switched on, the current layout is reported right away.
        isUploading = isUpload
        LogTag.DEFAULT.i("onUploadVideoInfoChanged: $isUploading")
        if (isUploading) {
            reportVideoLayout()
        }
    }

    /**
     * Requires the context to be an InMeetingController. At 90 or 270 degrees the frame sides are
     * swapped, so a 1280x720 frame reports a 720x1280 aspect ratio.
     */
    internal fun updatePipSize() {
        val pipCtrl = (context as InMeetingController).pipController
        // 旋转时宽高互换
        val rotate = (binding.watermarkVideoView.rotation + 0.5f).toInt()
        if (rotate % 180 == 0) {
            pipCtrl.setAspectRatio2(mainVideoSrcWidth, mainVideoSrcHeight)
        } else {
            pipCtrl.setAspectRatio2(mainVideoSrcHeight, mainVideoSrcWidth)
        }
    }

    /**
     * Returns 0x0 and changes nothing until both widget and frame sizes are positive. The view
     * scale is reset to 1 before fitting.
     */
    private fun calcMainVideoImageSize(): ItemSize {
        val size = ItemSize(0, 0)
        LogTag.DEFAULT.i("calcMainVideoImageAdaptToWidgetSize\nmMainVideoWidgetWidth = $mainVideoWidgetWidth mMainVideoWidgetHeight = $mainVideoWidgetHeight\nmMainVideoSrcWidth = $mainVideoSrcWidth mMainVideoSrcHeight = $mainVideoSrcHeight")
        if (mainVideoWidgetWidth > 0 && mainVideoSrcWidth > 0) {
            binding.watermarkVideoView.apply {
                this.scaleX = 1f
                this.scaleY = 1f
            }
            if (isScreenShare || isTogetherMode) {
                val inWidth = mainVideoWidgetWidth
                val inHeight = mainVideoWidgetHeight
                val scale = mainVideoSrcWidth / mainVideoSrcHeight.toFloat()
                // Aspect fit: a 1080x1920 widget with a 1920x1080 frame has ratio 0.5625, below
                // 1.78, so the result is 1080x607.
                if (inWidth.toFloat() / inHeight.toFloat() > scale) {
                    size.height = inHeight
                    size.width = (inHeight * scale).toInt()
                } else {
                    size.width = inWidth
                    size.height = (inWidth / scale).toInt()
                }
            } else {
                // Non-share camera streams are sized by ImageSizeHelper.fitSize with the same
                // inputs.
                ImageSizeHelper.fitSize(
                    mainVideoSrcWidth,
                    mainVideoSrcHeight,
                    mainVideoWidgetWidth,
                    mainVideoWidgetHeight,
                    size
                )
            }

            if (mainVideoSrcWidth > 0)
                firstSrcScale = size.width / mainVideoSrcWidth.toDouble()
            //4倍显示时，以显示屏的高宽放大
            this.mainVideoDisplayMaxWidth = (4 * size.width * 1.0f).toInt()
            this.mainVideoDisplayMaxHeight = (4 * size.height * 1.0f).toInt()
            //超过4倍显示限制，显示较大视频锁定区域
            this.mainVideoDisplayMaxEdgeWidth = (128 * size.width * 1.0f).toInt()
            this.mainVideoDisplayMaxEdgeHeight = (128 * size.height * 1.0f).toInt()
            //1倍显示时，视频需要回到视频原比例
            this.mainVideoDisplayMinWidth = (1 * size.width * 1.0f).toInt()
            this.mainVideoDisplayMinHeight = (1 * size.height * 1.0f).toInt()
            //小于1倍显示时，悬浮
            this.mainVideoDisplayMinEdgeWidth = (0.5 * size.width * 1.0f).toInt()
            this.mainVideoDisplayMinEdgeHeight = (0.5 * size.height * 1.0f).toInt()

            LogTag.DEFAULT.i("calcMainVideoImageAdaptToWidgetSize\nresultSize.width = ${size.width} resultSize.height = ${size.height}" +
                    "\nmMainVideoDisplayMaxWidth = $mainVideoDisplayMaxWidth mMainVideoDisplayMaxHeight = $mainVideoDisplayMaxHeight" +
                    "\nmMainVideoDisplayMaxEdgeWidth = $mainVideoDisplayMaxEdgeWidth mMainVideoDisplayMaxEdgeHeight = $mainVideoDisplayMaxEdgeHeight" +
                    "\nmMainVideoDisplayMinWidth = $mainVideoDisplayMinWidth mMainVideoDisplayMinHeight = $mainVideoDisplayMinHeight" +
                    "\nmMainVideoDisplayMinEdgeWidth = $mainVideoDisplayMinEdgeWidth mMainVideoDisplayMinEdgeHeight = $mainVideoDisplayMinEdgeHeight"
            )
            // The portrait view's target size is the 1x fitted size.
            if (mainVideoDisplayMinWidth > 0) {
                binding.watermarkVideoView.setTargetViewSize(
                    mainVideoDisplayMinWidth,
                    mainVideoDisplayMinHeight
                ) // portrait
            }
        }
        return size
    }

    /**
     * 竖屏共享
     */
    private fun isPortraitScreenShare(): Boolean {
        // Vertical midpoint centring is used only for shared content whose widget is taller than
        // wide, whose fitted video is wider than tall, and outside multi-window mode.
        return (isScreenShare || isTogetherMode) && mainVideoWidgetHeight > mainVideoWidgetWidth && mainVideoDisplayWidth > mainVideoDisplayHeight && !getMIsMultiWindow()
    }

    /**
     * 调整主视频图像适应视频视图组件
     */
    internal fun adaptMainVideoImageToWidget() {
        // The whole refit runs inside AppGlobals.runOnUiThread, so sizes are read and the layout
        // is applied on the UI thread.
        AppGlobals.runOnUiThread {
            if (mainVideoWidgetWidth > 0
                && mainVideoSrcWidth > 0
            ) {
                val size = calcMainVideoImageSize()
                mainVideoDisplayWidth = size.width
                mainVideoDisplayHeight = size.height
                //竖屏共享，上下区域居中
                if (isPortraitScreenShare()) { //处理竖屏时逻辑
                    // With midY 604 and height 607 the top is 301. The top is clamped at 0, so the
                    // video never starts above the widget.
                    mainVideoDisplayTop =
                        max((getScreenShareMidY() - mainVideoDisplayHeight / 2), 0) //竖屏
                    mainVideoDisplayLeft = (mainVideoWidgetWidth - mainVideoDisplayWidth) / 2

                } else {
                    // Otherwise the video is centred both ways, for example top (1920 - 607) / 2 =
                    // 656.
                    mainVideoDisplayTop = (mainVideoWidgetHeight - mainVideoDisplayHeight) / 2
                    mainVideoDisplayLeft = (mainVideoWidgetWidth - mainVideoDisplayWidth) / 2
                }
                LogTag.DEFAULT.i("adaptMainVideoImageToWidget\nmMainVideoDisplayWidth = $mainVideoDisplayWidth" +
                        " mMainVideoDisplayHeight = $mainVideoDisplayHeight\nmMainVideoDisplayLeft = $mainVideoDisplayLeft mMainVideoDisplayTop = $mainVideoDisplayTop" +
                        "\nmScreenShareMidY = $screenShareMidY\nscale = ${binding.watermarkVideoView.scaleX}")
                layoutVideoBounds()
            } else {
                LogTag.DEFAULT.d("mMainVideoWidgetWidth=$mainVideoWidgetWidth mMainVideoSrcWidth=$mainVideoSrcWidth")
            }
        }
    }

    /**
     * Left and top are rounded toward zero to an even number, and right and bottom are rounded up.
     * With left 3 and width 1080 this gives 2..1084. Because of integer division, a left of -3
     * becomes -2.
     */
    internal fun layoutVideoBounds() {
        // 边界对齐到偶数像素
        val left = mainVideoDisplayLeft.div(2).times(2)
        val top = mainVideoDisplayTop.div(2).times(2)
        val right =
            (mainVideoDisplayLeft + mainVideoDisplayWidth + 2 - 1).div(2).times(2)
        val bottom =
            (mainVideoDisplayTop + mainVideoDisplayHeight + 2 - 1).div(2).times(2)
        val glView = binding.watermarkVideoView.getGLSingleVideoViewMayNull()
        if (glView != null) {
            (glView.context as InMeetingController).pipController.setDisplayRect(left, right, top, bottom)

            glView.setVideoViewBounds(left, top, right, bottom)
            glView.setVideoViewScale(XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP)
            glView.requestLayout()
        }
        // The portrait view also gets the zoom ratio display width / 1x width, for example 2160 /
        // 1080 = 2.
        if (mainVideoDisplayWidth > 0) {
            binding.watermarkVideoView.setPortraitVideoViewBounds(
                mainVideoDisplayWidth,
                mainVideoDisplayHeight,
                left,
                top,
                mainVideoDisplayWidth / mainVideoDisplayMinWidth.toFloat(),
                mainVideoDisplayMinWidth,
                mainVideoDisplayMinHeight
            ) // portrait
        }
        // Every layout is followed by a report attempt, which reportVideoLayout filters.
        reportVideoLayout()
    }

    internal fun isGestureEnabled(): Boolean {
        // && binds tighter than ||, so together mode enables gestures even while paused, while
        // screen share needs to be unpaused.
        return (isScreenShare && !isScreenPaused || isTogetherMode)
    }

    fun isOutOfBounds(): Boolean {
        // Out of bounds means gestures are enabled and the zoomed video is larger than the widget
        // in either dimension.
        return (isScreenShare && !isScreenPaused || isTogetherMode)
                && (mainVideoDisplayWidth > mainVideoWidgetWidth || mainVideoDisplayHeight > mainVideoWidgetHeight)
    }

    internal fun handleDoubleTap(eventX: Float, eventY: Float) {
        // Above 4x, the video snaps back to 4x and stays anchored under the tap. Below 1x it
        // refits and recentres. Between those limits a double tap changes nothing.
        if (mainVideoDisplayWidth > mainVideoDisplayMaxWidth) { //视频缩放倍率超过最大倍率时，在双击位置还原
            updateDisplayRect(
                mainVideoDisplayMaxWidth.toFloat(),
                mainVideoDisplayMaxHeight.toFloat(),
                eventX,
                eventY
            )
        } else if (mainVideoDisplayWidth < mainVideoDisplayMinWidth) {
            //视频缩放倍率小于最小倍率时，在中心位置还原
            adaptMainVideoImageToWidget()
        }
    }

    /**
     * Horizontally, a gap on the left snaps left to 0, or a gap on the right aligns the right
     * edge. Vertically, isIgnoreScale keeps the video fully inside; otherwise only a video pushed
     * completely off-screen is pulled back.
     */
    internal fun clampDisplayPosition(isIgnoreScale: Boolean = false) {
        val left = 0
        val right = left + mainVideoWidgetWidth
        val top = 0
        val bottom = top + mainVideoWidgetHeight
        // Returns before layout when the display size is still unknown.
        if (mainVideoDisplayHeight == 0 || mainVideoDisplayWidth == 0) {
            return
        }
        if (mainVideoDisplayLeft > left) {
            mainVideoDisplayLeft = 0
        } else if (mainVideoDisplayLeft + mainVideoDisplayWidth < right) {
            mainVideoDisplayLeft = right - mainVideoDisplayWidth
        }
        if (isIgnoreScale) {
            if (mainVideoDisplayTop + mainVideoDisplayHeight > bottom) {
                mainVideoDisplayTop = bottom - mainVideoDisplayHeight
            } else if (mainVideoDisplayTop < top) {
                mainVideoDisplayTop = top
            }
        } else {
            if (mainVideoDisplayTop > bottom) {
                // For example, widget height 1920, video height 607 and top 2000 give a top of
                // 1313.
                mainVideoDisplayTop = bottom - mainVideoDisplayHeight
            } else if (mainVideoDisplayTop + mainVideoDisplayHeight < top) {
                mainVideoDisplayTop = top
            }
        }
        // A video narrower than the widget is always centred horizontally, overriding the edge
        // snapping above.
        if (mainVideoDisplayWidth < mainVideoWidgetWidth) {
            mainVideoDisplayLeft = (mainVideoWidgetWidth - mainVideoDisplayWidth) / 2
        }
        layoutVideoBounds()
    }

    /**
     * scale is relative to the current size, and the point under the gesture centre stays fixed.
     * With left 0, centre 540 and scale 2, left becomes -540 and the width 1080 becomes 2160.
     */
    internal fun applyScale(scale: Float, centerX: Float, centerY: Float) {
        //中心点偏移
        val widthOffset = centerX - mainVideoDisplayLeft
        val heightOffset = centerY - mainVideoDisplayTop
        val left = centerX - widthOffset * scale
        val top = centerY - heightOffset * scale
        mainVideoDisplayLeft = left.toInt()
        mainVideoDisplayTop = top.toInt()
        mainVideoDisplayWidth = (mainVideoDisplayWidth * scale).toInt()
        mainVideoDisplayHeight = (mainVideoDisplayHeight * scale).toInt()
        // When shrinking leaves a vertical gap, the video is recentred on the share midpoint in
        // portrait share, or on half the widget height otherwise.
        if (scale < 1 && (mainVideoDisplayTop > 0 || mainVideoDisplayTop + mainVideoDisplayHeight < mainVideoWidgetHeight)) {
            //缩小到整个视频都显示，分两种显示模式，竖屏居中(共享逻辑竖直方向中点)，横屏居中（控件高度中点）
            mainVideoDisplayTop = (if (isPortraitScreenShare()) {
                getScreenShareMidY()
            } else {
                mainVideoWidgetHeight / 2
            }) - mainVideoDisplayHeight / 2
        }
        layoutVideoBounds()
    }

    /**
     * Uses the same anchoring as applyScale, but with an absolute target size: the factor comes
     * from the width ratio, and the height is set directly.
     */
    private fun updateDisplayRect(width: Float, height: Float, centerX: Float, centerY: Float) {
        //修正中心点,考虑缩放后平移偏移量
        val scale = width / mainVideoDisplayWidth
        val widthOffset = centerX - mainVideoDisplayLeft
        val heightOffset = centerY - mainVideoDisplayTop
        val left = centerX - widthOffset * scale
        val top = centerY - heightOffset * scale
        mainVideoDisplayLeft = left.toInt()
        mainVideoDisplayTop = top.toInt()

        mainVideoDisplayWidth = width.toInt()
        mainVideoDisplayHeight = height.toInt()
        LogTag.DEFAULT.i("\nmMainVideoDisplayWidth = $mainVideoDisplayWidth mMainVideoDisplayHeight = $mainVideoDisplayHeight" +
                "\nmMainVideoDisplayLeft = $mainVideoDisplayLeft mMainVideoDisplayTop = $mainVideoDisplayTop"
        )

        layoutVideoBounds()
    }

    private fun setPauseToastVisible(isVisible: Boolean) {
        // Showing is posted so it runs after the current message. Hiding dismisses and drops the
        // tip at once.
        if (isVisible) {
            post {
                showGestureTips()
            }
        } else {
            pauseToast?.dismiss()

            pauseToast = null
        }
    }

    private fun showGestureTips() {
        val show: Boolean =
            (!gestureTipsShown
                    && ((isScreenShare && !isScreenPaused) || isTogetherMode)
                    )
        // Returns without showing the toast while the activity is finishing or destroyed.
        if (getActivity().isDestroyed || getActivity().isFinishing) {
            LogTag.DEFAULT.i("The activity has been destroyed.")
            return
        }

        // The tip is shown at most once per process (see gestureTipsShown), and only while
        // gestures are enabled. The toast is cast to DialogToast so it can be cancelled by an
        // outside touch.
        if (show) {
            pauseToast =
                WmToast.makeText(context, R.string.wm_in_meeting_screen_share_gesture_tips, Toast.LENGTH_LONG) as DialogToast
            pauseToast?.setCanceledOnTouchOutside(true)
            pauseToast?.show()
            gestureTipsShown = true
        }
    }

    fun setIsTwoVideoMode(state: Boolean) {
        binding.watermarkVideoView.setIsTwoVideoMode(state)
    }

    fun setCooperationScaleState(state: Boolean) {
        binding.watermarkVideoView.setCooperationScaleState(state)
    }

    private fun reportVideoLayout() {
        if (!isViewModelAttached()) return

        // Nothing is sent without an attached view model or before the frame and display sizes are
        // known.
        if (mainVideoSrcWidth == 0 || mainVideoDisplayWidth == 0) {
            return
        }
        // Only streams whose id contains "sub-video" are reported. The actual display scale is the
        // current width over the 1x width.
        if (streamId.contains("sub-video")) {
            getViewModel().handle(
                3,
                Variant.ofMap(
                    "video_widget_width" to mainVideoWidgetWidth.toDouble(),
                    "video_widget_height" to mainVideoWidgetHeight.toDouble(),
                    "video_display_width" to mainVideoDisplayWidth.toDouble(),
                    "video_display_height" to mainVideoDisplayHeight.toDouble(),
                    "video_display_left" to mainVideoDisplayLeft.toDouble(),
                    "video_display_top" to mainVideoDisplayTop.toDouble(),
                    "video_first_src_scale" to firstSrcScale,
                    "video_actual_display_scale" to mainVideoDisplayWidth / mainVideoDisplayMinWidth.toDouble(),
                    "stream_id" to streamId
                )
            )
        }
    }

    @VMProperty(name = 787860452)
    fun onRecevierPicInPicStart(data: Variant.Map) {
        LogTag.DEFAULT.i("onRecevierPicInPicStart data" + data)
        // The start event and the modify event forward the same position data; true marks a start
        // and false (in onRecevierPicInPicModify) marks a change.
        binding.watermarkVideoView.setPortraitPositionInfo(data, true)
    }

    @VMProperty(name = 628693425)
    fun onRecevierPicInPicStop() {
        LogTag.DEFAULT.i("")
        binding.watermarkVideoView.stopPortraitStart()
    }

    @VMProperty(name = 1143388645)
    fun onRecevierPicInPicModify(data: Variant.Map) {
        binding.watermarkVideoView.setPortraitPositionInfo(data, false)
    }

    override fun getLeftBottomExtensionLayoutParams(): RelativeLayout.LayoutParams {
        val pipController = (this.context as InMeetingController).pipController
        return RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            // Margins are applied only outside picture-in-picture. Inside it, the extension sits
            // at the bottom with no margins.
            if (!pipController.isInPip) {
                setMargins(
                    ViewDimens.dpToPx(12),
                    resources.getDimensionPixelSize(R.dimen.wm_in_meeting_top_panel_video_master_status_margin_top),
                    0,
                    ViewDimens.dpToPx(10)
                )
            }
        }
    }

    override fun showNameBadge(left: Int, bottom: Int, userInfo: Variant.Map) {
        binding.nameBadge.visible = true
        binding.nameBadge.setUserInfo(userInfo)

        // Posted so the badge has been measured. Inside the lambda, height is this view's height,
        // so the badge's bottom sits bottom pixels above this view's bottom. For example, 1920 -
        // 100 - 60 gives a top margin of 1760.
        binding.nameBadge.post {
            (binding.nameBadge.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.setMargins(left, height - bottom - binding.nameBadge.height, it.rightMargin, it.bottomMargin)
                binding.nameBadge.requestLayout()
            }
        }
    }

    override fun hideNameBadge() {
        binding.nameBadge.visible = false
    }

    override fun getViewItemType(): Int = 2

    override fun getInMeetingSpeakerView(): InMeetingVideosSpeakerView {
        return this
    }
}
