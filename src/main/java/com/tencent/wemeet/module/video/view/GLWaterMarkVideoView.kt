/*
 * A FrameLayout that lazily creates a GLSingleVideoView, inserts it at child index 0 beneath an
 * inflated watermark and portrait layout, and forwards video calls to it. Most video accessors go
 * through ensureVideoView, so reading or setting viewId, bounds or size creates the view on first
 * use. After destroyVideoView detaches it, the next such call builds a new one. Watermark text is
 * split by width, kept in waterMarkTexts, and redrawn on configuration change so the type 1
 * drawable's alignment follows orientation. getBitmap merges the current texture frame with
 * snapshots of this layout and the cooperation view into one ARGB_8888 bitmap.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.module.video.binding.WaterMarkVideoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.WatermarkBackgroundDrawable
import com.tencent.wemeet.sdk.util.BitmapUtil
import com.tencent.wemeet.sdk.util.WatermarkTextUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.xcast.GLSingleVideoView
import com.tencent.xcast.IRenderControl

@WemeetModule(name = "video")
class GLWaterMarkVideoView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet) :
    FrameLayout(ctx, attrs) {
    /**
     * Null until first created and again after destroyVideoView; each `!!` below follows an
     * ensureVideoView call that fills it.
     */
    private var singleVideoView: GLSingleVideoView? = null
    /**
     * Last split watermark lines; empty means no watermark is shown, which onConfigurationChanged
     * checks before redrawing.
     */
    private val waterMarkTexts = mutableListOf<String>()
    /**
     * Selects the rendering in updateWaterMark: 0 uses the text view, 1 uses the background
     * drawable, and any other value leaves both views unchanged.
     */
    private var waterMarkType = 0

    /**
     * Inflated with attachToRoot true, so the layout's views are already children here when the
     * video view is later inserted beneath them at index 0.
     */
    val binding = WaterMarkVideoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setPadding(0, 0, 0, 0)
    }

    fun show() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show GLSingleVideoView", null, "unknown_file", "unknown_method", 0)
        ensureVideoView()
        singleVideoView!!.visibility = View.VISIBLE
    }

    /**
     * Index 0 makes the video draw beneath the watermark and portrait views; repeated calls do
     * nothing while a view exists.
     */
    fun createVideoView() {
        if (singleVideoView == null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "create GLSingleVideoView", null, "unknown_file", "unknown_method", 0)
            singleVideoView = GLSingleVideoView(context).apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                this@GLWaterMarkVideoView.addView(this, 0)
            }
        }
    }

    /**
     * Returns null when there is no video view, it has no child yet, or the texture has zero width
     * or height. The cast assumes child 0 is a TextureView and sits outside the try block.
     */
    fun getBitmap(): Bitmap? {
        val singleVideoView = singleVideoView ?: return null
        if (singleVideoView.childCount == 0) {
            return null
        }

        val textureView = singleVideoView.getChildAt(0) as TextureView
        if (textureView.width == 0 || textureView.height == 0) {
            return null
        }

        // Both snapshots are drawn at the origin over the copied texture frame, this layout first
        // and then the cooperation view.
        val bgBitmap = BitmapUtil.viewToBitmap(this)
        val watermarkBitmap = BitmapUtil.viewToBitmap(binding.videoCooperationView)
        try {
            val bitmap = Bitmap.createBitmap(
                textureView.width,
                textureView.height,
                Bitmap.Config.ARGB_8888
            ).also {
                // Copies the current video frame into the new bitmap before the canvas paints the
                // snapshots over it.
                textureView.getBitmap(it)
                val canvas = Canvas(it)
                bgBitmap?.let { bg ->
                    canvas.drawBitmap(bg, 0F, 0F, Paint())
                }

                watermarkBitmap?.let { wm ->
                    canvas.drawBitmap(wm, 0F, 0F, Paint())
                }
            }

            return bitmap
        } catch (e: Throwable) {
            // Any failure, including bitmap allocation, is logged and falls through to the final
            // return null.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "get bitmap error : $e", null, "unknown_file", "unknown_method", 0)
        } finally {
            // Runs on both the success and the error path; the merged bitmap already holds the
            // pixels, so the layout snapshot is freed.
            bgBitmap?.apply {
                if (!isRecycled) recycle()
            }
        }

        return null
    }

    fun destroyVideoView() {
        singleVideoView?.let {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "destroy GLSingleVideoView", null, "unknown_file", "unknown_method", 0)
            // Resets viewId and the event callback on the old view before detaching it; the next
            // call that uses ensureVideoView builds a new one.
            it.viewId = ""
            it.videoViewEvent = null
            removeView(it)
            singleVideoView = null
        }
    }

    fun setIsTwoVideoMode(state: Boolean) {
        binding.videoCooperationView.setIsTwoVideoMode(state)
    }

    fun setCooperationScaleState(state: Boolean) {
        binding.videoCooperationView.setCooperationScaleState(state)
    }

    fun setWaterMarkContent(content: String, type: Int) {
        // Empty content hides both watermark views and clears the stored texts, so a later
        // configuration change does not redraw the old watermark.
        if (content.isEmpty()) {
            waterMarkTexts.clear()
            binding.multRowsWatermark.visibility = View.GONE
            binding.watermark.visibility = View.GONE
        } else {
            // The type is stored only for non-empty content, so an empty call keeps the previous
            // type.
            waterMarkType = type
            waterMarkTexts.clear()
            // The list is kept for redraws on configuration change; a long string can come back as
            // several lines.
            waterMarkTexts.addAll(
                WatermarkTextUtil.splitTextByWidth(
                    content,
                    context
                )
            )
            updateWaterMark(waterMarkTexts)
        }
    }

    private fun updateWaterMark(text: List<String>) {
        when (waterMarkType) {
            0 -> {
                binding.watermark.visibility = View.GONE
                binding.multRowsWatermark.visibility = View.VISIBLE
                // Two or more lines are merged by joinReversedLabels into the single text view's
                // text.
                when (text.size) {
                    0 -> binding.multRowsWatermark.text = ""
                    1 -> binding.multRowsWatermark.text = text[0]
                    else -> {
                        binding.multRowsWatermark.text = WatermarkTextUtil.joinReversedLabels(text)
                    }
                }
            }
            1 -> {
                binding.multRowsWatermark.visibility = View.GONE
                binding.watermark.visibility = View.VISIBLE
                // Right-aligned in landscape and left-aligned otherwise, which is why
                // configuration changes trigger a redraw.
                val gravity =
                    when (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        true -> Gravity.RIGHT
                        else -> Gravity.LEFT
                    }
                // A new drawable is built on every update from the lines, the fixed value 13 and
                // the chosen gravity.
                binding.watermark.background = WatermarkBackgroundDrawable(
                    context,
                    text,
                    13,
                    gravity
                )
            }
        }
    }

    fun setVideoViewEvent(videoEvent: IRenderControl.VideoViewEvent?) {
        ensureVideoView()
        singleVideoView!!.videoViewEvent = videoEvent
    }

    /**
     * Creates the video view if needed; a view that has not been laid out yet reports width 0.
     */
    fun getVideoWidth(): Int {
        ensureVideoView()
        return singleVideoView!!.width
    }

    fun getVideoHeight(): Int {
        ensureVideoView()
        return singleVideoView!!.height
    }

    fun setVideoViewBounds(left: Int, top: Int, right: Int, bottom: Int) {
        ensureVideoView()
        singleVideoView!!.setVideoViewBounds(left, top, right, bottom)
    }

    fun setPortraitVideoViewBounds(
        widthSingleVideo: Int,
        heightSingleVideo: Int,
        leftSingleVideo: Int,
        topSingleVideo: Int,
        singleVideoScale: Float,
        displayMinWidth: Int,
        displayMinHeight: Int
    ) {
        binding.portraitVideoView.setSingleViewLayout(
            widthSingleVideo,
            heightSingleVideo,
            leftSingleVideo,
            topSingleVideo,
            singleVideoScale,
            displayMinWidth,
            displayMinHeight
        )
    }

    fun setPortraitVideoStream(userId: String, stream: String) {
        binding.portraitVideoView.setUserAndStream(userId, stream)
    }

    fun setTargetViewSize(width: Int, height: Int) {
        binding.portraitVideoView.setTargetViewSize(width, height)
    }

    fun setPortraitPositionInfo(data: Variant.Map, isStart: Boolean) {
        binding.portraitVideoView.applyPositionInfo(data, isStart)
    }

    fun stopPortraitStart() {
        binding.portraitVideoView.setStartState(false)
    }

    fun setPortraitVideoShowState(show: Boolean) {
        binding.portraitVideoView.setSingleViewShow(show)
        binding.videoCooperationView.setVideoActiveState(show)
    }

    /**
     * Returns the view without creating it, unlike gLSingleVideoView below.
     */
    fun getGLSingleVideoViewMayNull() = singleVideoView

    val gLSingleVideoView: GLSingleVideoView
        get() {
            ensureVideoView()
            return singleVideoView!!
        }

    /**
     * Keeps an existing video view's visibility in step with this container; a view created later
     * is not updated here.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        singleVideoView?.visibility = visibility
    }

    /**
     * Reading viewId also creates the video view when none exists.
     */
    var viewId: String
        get() {
            ensureVideoView()
            return singleVideoView!!.viewId
        }
        set(viewId) {
            ensureVideoView()
            singleVideoView!!.viewId = viewId
        }

    /**
     * Kotlin picks this String overload over View.setContentDescription for String arguments, so
     * the description goes to the video view, not this container.
     */
    fun setContentDescription(viewId: String) {
        ensureVideoView()
        singleVideoView!!.contentDescription = viewId
    }

    private fun ensureVideoView() {
        if (singleVideoView == null) {
            createVideoView()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "on screen changed: ${resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // Skipped when no watermark was set or it was cleared by empty content.
        if (waterMarkTexts.isNotEmpty()) {
            updateWaterMark(waterMarkTexts)
        }
    }
}
