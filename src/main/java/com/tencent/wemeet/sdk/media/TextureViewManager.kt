/*
 * Sizes and places the in-meeting player's container, control layer and TextureView, and connects
 * the TextureView's surface to MediaPlayerManager. play registers this object as the surface
 * listener and creates the player; preparation starts there if a SurfaceTexture is already held,
 * otherwise in onSurfaceTextureAvailable. Layout methods compute pixel sizes from the screen width
 * or fixed dp values and a 9:16 ratio, then assign RelativeLayout params. Each one records in
 * isBigLayout whether a big or small layout was applied last, and isBigScreen, set only by
 * applyLayout, selects a second set of sizes.
 */
package com.tencent.wemeet.sdk.media

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.IOException
import kotlin.math.roundToInt

object TextureViewManager : TextureView.SurfaceTextureListener {
    private var surfaceTexture: SurfaceTexture? = null
    private var currentSurface: Surface? = null
    private var isBigLayout = true
    /**
     * 9 is an Int divided by the Float 16f, so this is 0.5625 rather than integer 0.
     */
    private val aspectRatio = 9 / 16f
    private var isBigScreen = false
    private val smallWidthRatio = 0.4f
    private val bigWidthRatio = 0.5f

    @Throws(IOException::class)
    fun play(textureView: TextureView, url: String) {
        textureView.surfaceTextureListener = this
        // The big layout is applied before setDataSource, so it takes effect even when an empty
        // URL makes setDataSource return without a player; prepare below then does nothing.
        updateTextureViewForBig(textureView)
        MediaPlayerManager.setDataSource(url)
        if (surfaceTexture != null) {
            val surface = Surface(surfaceTexture)
            // This path covers a SurfaceTexture that is still held, because
            // onSurfaceTextureAvailable ignores new textures while one is kept.
            swapSurface(surface)
            MediaPlayerManager.prepare()
        }
    }

    /**
     * Clearing the field lets the next onSurfaceTextureAvailable be accepted.
     */
    fun releaseSurfaceTexture() {
        surfaceTexture?.release()
        surfaceTexture = null
    }

    private fun swapSurface(surface: Surface) {
        // The player is moved to the new surface before the old one is released.
        MediaPlayerManager.setSurface(surface)
        currentSurface?.release()
        currentSurface = surface
    }

    fun applyLayout(isBig: Boolean, controlView: InMeetingPlayerController?) {
        isBigScreen = isBig
        controlView ?: return
        val textureView = controlView.textureView ?: return
        val playerContainer = controlView.playerContainer ?: return
        val controlLayer = controlView.controlView ?: return
        // isBigLayout reflects whichever update method ran last, so a big layout is resized for
        // the new isBigScreen and the controller's switch flag reset; otherwise isBigScreen
        // chooses big or small.
        if (isBigLayout) {
            controlView.resetSmallMode()
            updateControllerViewForBig(playerContainer)
            updateControllerViewForBig(controlLayer)
            updateTextureViewForBig(textureView)
            return
        }
        if (isBigScreen) {
            updateControllerViewForBig(playerContainer)
            updateControllerViewForBig(controlLayer)
            updateTextureViewForBig(textureView)
        } else {
            updateControllerViewForSmall(playerContainer)
            updateControllerViewForSmall(controlLayer)
            updateTextureViewForSmall(textureView)
        }
    }

    fun updateTextureViewForBig(textureView: View) {
        isBigLayout = true
        val width: Int
        val height: Int
        if (isBigScreen) {
            // Example with a 1080 px screen width: height = 540 and width = round(540 × 0.5625) =
            // 304.
            height = (DisplayUtil.getWidthPixels() * bigWidthRatio).roundToInt()
            width = (height * aspectRatio).roundToInt()
        } else {
            // Example with dpToPx(80f) at 240 px on a 1080 px screen: width = 840, height =
            // round(840 / 0.5625) = 1493.
            width = DisplayUtil.getWidthPixels() - DisplayUtil.dpToPx(80f)
            height = (width / aspectRatio).roundToInt()
        }
        LoggerHolder.log(
            Log.ERROR, LogTag.DEFAULT.name,
            "PlayerTextureViewManager updateTextureViewForBig width = $width" + "height = $height",
            null, "unknown_file", "unknown_method", 0
        )

        val params = RelativeLayout.LayoutParams(width, height).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        textureView.layoutParams = params
    }

    /**
     * Unlike updateTextureViewForBig, the big-screen height here comes from the width, and the
     * params below swap the two.
     */
    fun updateControllerViewForBig(playerContainer: View) {
        isBigLayout = true
        val width: Int = if (isBigScreen) {
            (DisplayUtil.getWidthPixels() * bigWidthRatio).roundToInt()
        } else {
            DisplayUtil.getWidthPixels() - DisplayUtil.dpToPx(80f)
        }
        val height = (width / aspectRatio).roundToInt()
        LoggerHolder.log(
            Log.ERROR, LogTag.DEFAULT.name,
            "PlayerTextureViewManager updateControllerViewForBig width = $width" + "height = $height",
            null, "unknown_file", "unknown_method", 0
        )

        // With isBigScreen the width and height are passed swapped; for a 1080 px screen that
        // gives 960 by 540, wider than tall.
        val params = if (isBigScreen) RelativeLayout.LayoutParams(height, width)
        else RelativeLayout.LayoutParams(width, height)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        playerContainer.layoutParams = params
    }

    fun updateTextureViewForSmall(textureView: View) {
        isBigLayout = false
        // With isBigScreen the size comes from fixed dp values instead of the screen width.
        if (isBigScreen) {
            updateTextureViewForSmallInLand(textureView)
            return
        }
        // Example: a 1080 px screen width gives width 432 and height round(432 / 0.5625) = 768,
        // pinned to the top end corner.
        val width = (DisplayUtil.getWidthPixels() * smallWidthRatio).roundToInt()
        val height = (width / aspectRatio).roundToInt()
        LoggerHolder.log(
            Log.ERROR, LogTag.DEFAULT.name,
            "PlayerTextureViewManager updateTextureViewForSmall width = $width" + "height = $height",
            null, "unknown_file", "unknown_method", 0
        )

        val params = RelativeLayout.LayoutParams(width, height).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            marginEnd = DisplayUtil.dpToPx(16f)
            topMargin = DisplayUtil.dpToPx(29f)
        }
        textureView.layoutParams = params
    }

    fun updateControllerViewForSmall(playerContainer: View) {
        isBigLayout = false
        if (isBigScreen) {
            updateControllerViewForSmallInLand(playerContainer)
            return
        }
        val width = (DisplayUtil.getWidthPixels() * smallWidthRatio).roundToInt()
        val height = (width / aspectRatio).roundToInt()
        LoggerHolder.log(
            Log.ERROR, LogTag.DEFAULT.name,
            "PlayerTextureViewManager updateControllerViewForSmall width = $width" + "height = $height",
            null, "unknown_file", "unknown_method", 0
        )

        val params: RelativeLayout.LayoutParams = if (isBigScreen) {
            RelativeLayout.LayoutParams(height, width)
        } else {
            RelativeLayout.LayoutParams(width, height)
        }
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.marginEnd = DisplayUtil.dpToPx(16f)
        params.topMargin = DisplayUtil.dpToPx(29f)
        playerContainer.layoutParams = params
    }

    private fun updateControllerViewForSmallInLand(playerContainer: View) {
        val width = (DisplayUtil.dpToPx(224.0f).toFloat()).roundToInt()
        // Multiplying by 0.5625 makes this box wider than tall, unlike the other heights here,
        // which divide by it.
        val height = (width * aspectRatio).roundToInt()
        LoggerHolder.log(
            Log.ERROR, LogTag.DEFAULT.name,
            "PlayerTextureViewManager updateControllerViewForSmallInLand width = $width" + "height = $height",
            null, "unknown_file", "unknown_method", 0
        )

        val params = RelativeLayout.LayoutParams(width, height).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            marginEnd = DisplayUtil.dpToPx(44.0f)
            topMargin = DisplayUtil.dpToPx(5f)
        }
        playerContainer.layoutParams = params
    }

    private fun updateTextureViewForSmallInLand(textureView: View) {
        val width = (DisplayUtil.dpToPx(70.0f).toFloat()).roundToInt()
        // Example: if dpToPx(70.0f) is 210 px, height = round(210 / 0.5625) = 373.
        val height = (width / aspectRatio).roundToInt()
        LoggerHolder.log(
            Log.ERROR, LogTag.DEFAULT.name,
            "PlayerTextureViewManager updateTextureViewForSmallInLand width = $width" + "height = $height",
            null, "unknown_file", "unknown_method", 0
        )
        val params = RelativeLayout.LayoutParams(width, height).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            marginEnd = DisplayUtil.dpToPx(120f)
            topMargin = DisplayUtil.dpToPx(5f)
        }
        textureView.layoutParams = params
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        LogHelper.logInfo("onSurfaceTextureAvailable ${TextureViewManager.surfaceTexture}")
        // Only the first texture is kept; later ones are ignored, leaving the player on the
        // original surface until it is cleared.
        if (TextureViewManager.surfaceTexture != null) {
            return
        }
        TextureViewManager.surfaceTexture = surfaceTexture
        val surface = Surface(surfaceTexture)
        swapSurface(surface)
        // prepare does nothing when no player exists, such as after stop's release has cleared it.
        MediaPlayerManager.prepare()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Do nothing
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release its texture, so the reference kept here
        // is cleared.
        MediaPlayerManager.stop()
        if (surface == surfaceTexture) {
            surfaceTexture = null
        }
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Do nothing
    }

}
