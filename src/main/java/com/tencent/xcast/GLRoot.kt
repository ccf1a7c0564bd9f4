package com.tencent.xcast

import android.graphics.Matrix
import android.view.View

/**
 * The root of a GLView tree: owns the Android view it draws into, the content pane and the render
 * thread lock. compensation is the rotation (degrees) applied to draw and touch, compensationMatrix
 * maps touches into the rotated space.
 */
interface GLRoot {
    val view: View
    val compensationMatrix: Matrix
    var compensation: Int
    var displayRotation: Int

    fun setContentPane(content: GLView?)

    fun requestLayoutContentPane()

    fun requestRender()

    fun lockRenderThread()

    fun unlockRenderThread()

    /**
     * Blocks the next frame until unfreeze().
     */
    fun freeze()

    fun unfreeze()
}
