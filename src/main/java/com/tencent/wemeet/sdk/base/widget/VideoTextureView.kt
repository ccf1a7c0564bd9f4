/*
 * TextureView that wraps its SurfaceTexture in a Surface once it is available. It draws externally
 * supplied video textures into that Surface through VideoRenderBridge.drawSurface, passing the
 * last rotation and transparency flags set on it. The Surface exists only between
 * onSurfaceTextureAvailable and onSurfaceTextureDestroyed; render does nothing outside that
 * window. The view is non-opaque, so transparent regions of a frame can show what lies beneath.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import com.tencent.wemeet.sdk.beauty.VideoRenderBridge
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class VideoTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {
    companion object

    /**
     * Set only between availability and destruction of the SurfaceTexture.
     */
    private var mSurface: Surface? = null
    private var transparent = false

    private var renderRotation: Int = 0

    init {
        surfaceTextureListener = this
        // Non-opaque, so frames drawn with transparency are composited over the content behind the
        // view.
        isOpaque = false
    }

    /**
     * 将视频帧渲染到当前 Surface
     */
    fun render(imageTexture: Long, imageTextureWidth: Int, imageTextureHeight: Int) {
        // Frames that arrive before the surface exists, or after it is destroyed, are dropped.
        mSurface?.apply {
            VideoRenderBridge.drawSurface(this, imageTexture, imageTextureWidth, imageTextureHeight, renderRotation, transparent)
        }
    }

    /**
     * 标记是否存在透明区域
     */
    fun setHasTransparent(hasTransparent: Boolean) {
        this.transparent = hasTransparent
    }

    fun setRenderRotation(radianFlag: Int) {
        renderRotation = radianFlag
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onSurfaceTextureAvailable", null, "unknown_file", "unknown_method", 0)
        // Any earlier Surface is released before being replaced, so a repeated callback does not
        // leak one.
        mSurface?.release()
        mSurface = Surface(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        mSurface?.release()
        mSurface = null
        // Returning true lets TextureView release the SurfaceTexture itself. mSurface is cleared
        // first, so render stops drawing.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
