/*
 * Drives one native XCRootView that shows at most one video view, chosen by viewId. Area,
 * rotation, scale, mirroring and background are cached here; each setter acts only when its value
 * changes, and pushes to the video view only while viewId is non-empty, while addVideoView applies
 * all cached values when a view is created. Surface callbacks bind and unbind the root surface and
 * re-apply the area, and image size reports are cached and forwarded to videoViewEvent.
 */
package com.tencent.xcast

import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import com.tencent.avlab.sdk.Platform

class XCSingleVideoBasic: IRenderControl, IRenderControl.VideoViewEvent {
    companion object {
        const val TAG = "XCSingleVideoBasic"
    }
    private val rootId: String
    private val mXCRootView = XCRootView()
    private var videoWidth = 0
    private var videoHeight = 0
    private var mRootSurface: Any? = null
    /**
     * Result of the last add or update; the viewId setter reads it to decide whether to store the
     * new ID.
     */
    private var lastViewOpSucceeded = false
    /**
     * 当前渲染 ID
     */
    override var viewId = ""
        set(value) {
            if (field == value) {
                return
            }
            // 新 ID 不为空：原 ID 为空则添加，否则更新
            if (!TextUtils.isEmpty(value)) {
                if (TextUtils.isEmpty(field)) {
                    addVideoView(value)
                } else {
                    updateVideoView(value)
                }
                // On a failed add or update the field keeps the old ID, so assigning the same ID
                // again retries; the removal branch always stores the empty ID, whatever
                // removeVideoView returns.
                if (!lastViewOpSucceeded) {
                    return
                }
            } else {
                // 新 ID 为空，则移除原视图
                removeVideoView(field)
            }
            field = value
        }
    /**
     * 设置渲染区域大小
     */
    private var area: Rect = Rect()
    private var rotation = XCRootView.Rotation.XC_ROTATION_0
    private var scaleType = XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_INSIDE
    private var isMirrored = false
    override var videoViewEvent: IRenderControl.VideoViewEvent? = null
    private var background = Color.BLACK
    init {
        // background is declared above, so the root view is created with Color.BLACK; rootId tags
        // this instance in every log line.
        rootId = TAG + hashCode()
        mXCRootView.createRootView(rootId, background)
        Platform.logDebug("XCRootView|$rootId created")
    }

    /**
     * XCSingleTextureView reads this to choose between binding a newly available texture and
     * restoring its kept one.
     */
    val isSurfaceBound: Boolean get() = mRootSurface != null

    private fun addVideoView(videoId: String) {
        val ret = mXCRootView.addVideoView(videoId, area)
        lastViewOpSucceeded = ret
        if (!ret) {
            return
        }
        // Only after a successful add is this object registered for size reports; the cached
        // mirror, rotation, scale and background are then applied, so settings made before a view
        // existed still take effect.
        XCRootView.registerSizeChangeListener(this, videoId)
        XCRootView.Config(mXCRootView).bindVideoView(videoId)
        .setMirrored(isMirrored)
        .setRotation(rotation)
        .setScaleType(scaleType)
        .setBackgroundColor(background)
        .commit()
    }

    private fun updateVideoView(videoId: String) {
        // 修改当前视频图像
        lastViewOpSucceeded = XCRootView.Config(mXCRootView).bindVideoView(viewId).setNewVideoId(videoId).commit()
        if (!lastViewOpSucceeded) {
            return
        }
        XCRootView.updateSizeChangeListener(this, videoId)
    }

    private fun removeVideoView(videoId: String) {
        if (!mXCRootView.removeVideoView(videoId)) {
            return
        }
        XCRootView.unregisterSizeChangeListener(this)
    }

    override fun onPause() {
        mXCRootView.pause()
        Platform.logDebug("paused root_view|$rootId")
    }

    override fun onResume() {
        mXCRootView.resume()
        Platform.logDebug("resume root_view|$rootId")
    }

    /**
     * 渲染 TextureView 被隐藏，暂停渲染
     */
    fun onVideoHide() = onPause()

    /**
     * 渲染 TextureView 被显示，激活渲染
     */
    fun onVideoShow() = onResume()

    /**
     * 设置渲染区域大小
     * @param left 区域左边距
     * @param top 区域上边距
     * @param right 区域右边距
     * @param bottom 区域下边距
     */
    override fun setVideoViewBounds(left: Int, top: Int, right: Int, bottom: Int) {
        if (area.left != left || area.top != top || area.right != right || area.bottom != bottom) {
            if (!TextUtils.isEmpty(viewId)) {
                // The native area changes only when a view exists; the cache is updated either
                // way, so addVideoView and onSurfaceCreated apply it later.
                XCRootView.Config(mXCRootView).bindVideoView(viewId).setArea(Rect(left, top, right, bottom)).commit()
            }
            // Indexed assignment calls Rect.set(left, top, right, bottom).
            area[left, top, right] = bottom
            Platform.logDebug("set render area $area for video|$viewId")
        }
    }

    /**
     * 设置渲染区域内图像缩放类型
     * @param scale 缩放类型
     */
    override fun setVideoViewScale(scale: XCRootView.ScaleType) {
        if (scaleType != scale) {
            if (!TextUtils.isEmpty(viewId)) {
                XCRootView.Config(mXCRootView).bindVideoView(viewId).setScaleType(scale).commit()
            }
            Platform.logDebug("set render scale $scale for video|$viewId")
            scaleType = scale
        }
    }

    /**
     * 设置是否渲染左右镜像画面
     * @param isMirrored 是否渲染左右镜像画面
     */
    override fun setVideoViewMirrored(isMirrored: Boolean) {
        if (this.isMirrored != isMirrored) {
            if (!TextUtils.isEmpty(viewId)) {
                XCRootView.Config(mXCRootView).bindVideoView(viewId).setMirrored(isMirrored).commit()
            }
            this.isMirrored = isMirrored
            Platform.logDebug("set isMirrored $isMirrored for video|$viewId")
        }
    }

    override fun setBackgroundColor(color: Int) {
        if (background != color) {
            // Background belongs to the root configuration, so it is pushed even when no video
            // view is bound.
            XCRootView.Config(mXCRootView).setBackgroundColor(color).commit()
            background = color
        }
    }

    override fun setRotation(rotate: XCRootView.Rotation) {
        if (rotation != rotate) {
            if (!TextUtils.isEmpty(viewId)) {
                XCRootView.Config(mXCRootView).bindVideoView(viewId).setRotation(rotate).commit()
            }
            rotation = rotate
            Platform.logDebug("set rotate $rotate for video|$viewId")
        }
    }
    override fun clearContent() {
        if (!TextUtils.isEmpty(viewId)) {
            removeVideoView(viewId)
        }
        // Resetting the ID goes through the setter; once it is empty the setters only cache their
        // values.
        viewId = ""
    }

    override fun onImageSizeChange(width: Int, height: Int) {
        Platform.logDebug("video size of stream '$viewId' on '$rootId' updated ${width}x$height")
        videoViewEvent?.onImageSizeChange(width, height)
        // Cached so onSurfaceChanged can repeat the last size to videoViewEvent; before any report
        // both are 0.
        videoWidth = width
        videoHeight = height
    }

    fun onSurfaceCreated(surface: Any?, w: Int, h: Int) {
        mRootSurface = surface
        mXCRootView.bindRootSurface(surface, w, h)
        if (!TextUtils.isEmpty(viewId)) {
            // A view added before the surface existed gets its cached area applied once the
            // surface is bound.
            XCRootView.Config(mXCRootView).bindVideoView(viewId).setArea(area).commit()
        }
        Platform.logDebug("bind surface|$surface on $rootId with size [${w}x$h]")
    }

    fun onSurfaceChanged(surface: Any?, w: Int, h: Int) {
        Platform.logDebug("size of surface|$this on $rootId changed to [${w}x$h]")
        mRootSurface = surface
        mXCRootView.bindRootSurface(surface, w, h)
        if (!TextUtils.isEmpty(viewId)) {
            XCRootView.Config(mXCRootView)
                .bindVideoView(viewId)
                .setArea(area)
                .commit()
            // Re-sends the last cached image size after each resize, e.g. 640x480 stays 640x480
            // while the surface goes from 1280x720 to 720x1280.
            videoViewEvent?.onImageSizeChange(videoWidth, videoHeight)
        }
    }

    fun onSurfaceDestroyed() {
        mXCRootView.unbindRootSurface()
        // Clearing this makes isSurfaceBound false, so the next available texture is bound afresh.
        mRootSurface = null
        Platform.logDebug("unbind surface on $rootId")
    }

    override fun onDestroy() {
        mXCRootView.destroyRootView()
        Platform.logDebug("XCRootView|$rootId destroyed")
    }
}
