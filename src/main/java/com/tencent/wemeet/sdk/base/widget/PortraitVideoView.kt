/*
 * Hosts one VideoTextureView that shows a single user's stream. The view exists only while both
 * the start state and the window-shown flag are true. setUserAndStream must be called before that
 * point, because updateSingleView sends the stored ids to the view model when it creates the view,
 * and sends an empty stream id when it removes it. Frames arrive through onReceiverImageRedraw,
 * which is bound to a view model property. updateVideoLayout places the view by combining the
 * pixel rectangle from setSingleViewLayout with the 0–1 fractions from applyPositionInfo.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setLayout

@WemeetModule(name = "video")
class PortraitVideoView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    MVVMView<StatefulViewModel> {

    /**
     * This is null whenever the stream is not shown, and frames that arrive then are dropped.
     */
    private var videoView: VideoTextureView? = null

    private var singleViewShow = false
    private var startState = false
    private var userId = ""
    private var streamId = ""

    /**
     * The scale fields are fractions from 0 to 1. The m*SingleVideo fields are the pixel rectangle
     * that those fractions are applied to.
     */
    data class PositionInfo(
        var leftPositionScale: Double = 0.0,
        var topPositionScale: Double = 0.0,
        var bottomPositionScale: Double = 0.0,
        var rightPositionScale: Double = 0.0,
        var mWidthSingleVideo: Int = 0,
        var mHeightSingleVideo: Int = 0,
        var mLeftSingleVideo: Int = 0,
        var mTopSingleVideo: Int = 0,
        var mDisplayMixWidth: Int = 0,
        var mDisplayMixHeight: Int = 0,
        var mSingleVideoScale: Float = 0.0f
    )

    private val positionInfo = PositionInfo()

    /**
     * These ids only take effect the next time the video view is created.
     */
    fun setUserAndStream(userId: String, stream: String) {
        this.userId = userId
        streamId = stream
    }

    @VMProperty(name = 961336)
    @Throws(Throwable::class)
    fun onReceiverImageRedraw(data: Variant.Map) {
        val width = data.getInt("width")
        val height = data.getInt("height")
        // The frame pointer is passed on with its own width and height. No copy is made here.
        videoView?.render(data.getPointer("data"), width, height)
    }

    /**
     * 设置目标view的size
     */
    fun setTargetViewSize(width: Int, height: Int) {
        val params = Variant.newMap().apply {
            set("PictureInPictureRecvVmSetTargetViewSizeFields_kIntegerWidth", width)
            set("PictureInPictureRecvVmSetTargetViewSizeFields_kIntegerHeight", height)
        }

        // While detached, the size is only logged; it is not kept or sent later.
        if (isViewModelAttached()) {
            viewModel.handle(286647, params)
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "view model detached!!!", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * 坐标 left/top/bottom/right，取值为 0-1 的比例
     */
    fun applyPositionInfo(data: Variant.Map, active: Boolean) {
        positionInfo.leftPositionScale = data.getDouble("left")
        positionInfo.topPositionScale = data.getDouble("top")
        positionInfo.bottomPositionScale = data.getDouble("bottom")
        positionInfo.rightPositionScale = data.getDouble("right")
        // When active, the view is created if needed; either way it is laid out.
        if (active) {
            setStartState(true)
        }
        updateVideoLayout()
    }

    /**
     * 窗口显示时才开始喂流
     */
    fun setSingleViewShow(show: Boolean) {
        singleViewShow = show
        updateSingleView()
    }

    private fun updateSingleView() {
        // The view needs both flags. Clearing either one tears the stream down.
        if (startState && singleViewShow) {
            // Because of this guard, calling again while the view is shown does not send the user
            // info again.
            if (videoView == null) {
                createVideoView()
                val data = Variant.newMap().apply {
                    set("PictureInPictureRecvVmSetUserInfoFields_kStringUserId", userId)
                    set("PictureInPictureRecvVmSetUserInfoFields_kStringStreamId", streamId)
                }
                if (isViewModelAttached()) {
                    viewModel.handle(705613, data)
                }
                visibility = View.VISIBLE
            }
        } else {
            if (videoView != null) {
                // An empty stream id is sent for the same user before the view is removed.
                val data = Variant.newMap().apply {
                    set("PictureInPictureRecvVmSetUserInfoFields_kStringUserId", userId)
                    set("PictureInPictureRecvVmSetUserInfoFields_kStringStreamId", "")
                }
                if (isViewModelAttached()) {
                    viewModel.handle(705613, data)
                }

                removeVideoView()
                // GONE takes the whole container out of layout until a view is created again.
                visibility = View.GONE
            }

        }
    }

    fun setSingleViewLayout(
        singleViewWidth: Int,
        singleViewHeight: Int,
        singleViewLeft: Int,
        singleViewTop: Int,
        singleViewScale: Float,
        mixWidth: Int,//画面合流布局宽度
        mixHeight: Int
    ) {
        positionInfo.mDisplayMixWidth = mixWidth
        positionInfo.mDisplayMixHeight = mixHeight
        positionInfo.mSingleVideoScale = singleViewScale
        positionInfo.mWidthSingleVideo = singleViewWidth
        positionInfo.mHeightSingleVideo = singleViewHeight
        positionInfo.mLeftSingleVideo = singleViewLeft
        positionInfo.mTopSingleVideo = singleViewTop

        updateVideoLayout()
    }

    /**
     * 开始或停止喂流
     */
    fun setStartState(active: Boolean) {
        startState = active
        updateSingleView()
    }

    /**
     * The arguments are width, height, left and top. For example, a rectangle of 400×300 at (10,
     * 20) with fractions left .25, right .75, top 0 and bottom .5 gives 200×150 at (110, 20).
     */
    private fun updateVideoLayout() {
        videoView?.setLayout(
            (positionInfo.mWidthSingleVideo
                    * (positionInfo.rightPositionScale - positionInfo.leftPositionScale)).toInt(),
            (positionInfo.mHeightSingleVideo
                    * (positionInfo.bottomPositionScale - positionInfo.topPositionScale)).toInt(),
            (positionInfo.mLeftSingleVideo
                    + positionInfo.mWidthSingleVideo * positionInfo.leftPositionScale).toInt(),
            (positionInfo.mTopSingleVideo
                    + positionInfo.mHeightSingleVideo * positionInfo.topPositionScale).toInt()
        )
    }

    /**
     * The video goes in at index 0, so in this FrameLayout it draws below any other children.
     */
    private fun createVideoView() {
        if (videoView == null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            videoView = VideoTextureView(context).apply {
                setHasTransparent(true)
            }
            videoView?.setRenderRotation(2)
            addView(videoView, 0)
        }
        // This runs even when the view already exists, so it picks up the current positionInfo.
        updateVideoLayout()
    }

    private fun removeVideoView() {
        if (videoView != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            removeView(videoView)
            videoView = null
        }
    }

    override val viewModelType: Int
        get() = 453019148
}
