/*
 * Declares the whiteboard's native entry points as external functions on one object; each call
 * goes straight into native code with no Kotlin logic in between. The native library has to be
 * loaded before any of them runs, otherwise the call fails to link; FlutterWhiteBoardView loads
 * "tmboard" before it builds VideoTextureView, whose init calls openBoard. Touch input enters
 * through the tap functions, rendering is driven by updateViewRender and releasePenSpeedCanvas,
 * and board pages are addressed by integer position through the tab functions.
 */
package com.tencent.tmboard.sdk.util

import android.graphics.Bitmap
import android.view.Surface
import android.view.View
import com.tencent.tmboard.sdk.model.TextItem

/**
 * Each external function is bound through its own name and this object's class, so renaming or
 * moving one can break its link to native code.
 */
object JniUtil {
    /** The object itself, the way WhiteBoardView reaches the bindings. */
    val instance: JniUtil
        get() = this

    external fun closeBoard(clearCache: Boolean)

    external fun addImageByPath(path: String, left: Float, top: Float, width: Int, height: Int)

    external fun initConfiguration(width: Int, height: Int, density: Float)

    external fun updateWhiteboardConfig(width: Int, height: Int, density: Float)

    external fun initWhiteBoardView(whiteBoardView: View, width: Int, height: Int, bitmap: Bitmap)

    external fun initWhiteBoardSurface(surface: Surface?, width: Int, height: Int, density: Float)

    external fun releaseWhiteBoardSurface()

    external fun updateBitmap(width: Int, height: Int, bitmap: Bitmap)

    external fun updateBitmapByPosition(width: Int, height: Int, bitmap: Bitmap, position: Int)

    external fun getBitmapByPosition(bitmap: Bitmap, position: Int)

    external fun addCanvasLayer(bitmap: Bitmap)

    external fun deleteCanvasLayer()

    external fun recycleBitmap()

    external fun scaleImage(left: Float, top: Float, width: Int, height: Int)

    external fun UpdateCooperationData()

    external fun dynamicSendViewData()

    external fun sendWhiteBoardData()

    external fun tapMultiFingersDown(x: Float, y: Float, pointerId: Int)

    external fun tapDown(x: Float, y: Float)

    /**
     * The three arrays are parallel and of equal length: slot i holds the x, the y and the pointer
     * id of one finger, as built in VideoTextureView.onTouchEvent.
     */
    external fun tapMultiFingersMoved(x: FloatArray, y: FloatArray, pointerId: IntArray)

    external fun tapMultiFingersUp(x: Float, y: Float, pointerId: Int)

    external fun tapUp(x: Float, y: Float)

    external fun tapMoved(x: Float, y: Float)

    external fun resetBoard()

    external fun updateViewRender()

    external fun releasePenSpeedCanvas()

    external fun openBoard(type: Int)

    external fun setBackgroundColor(color: Int)

    external fun setBackgroundBitmap(bitmap: Bitmap, bitmap_width: Int, bitmap_height: Int)

    external fun setFontLibPath(path: String)

    external fun enterEditText(x: Float, y: Float): TextItem

    external fun editingText(newTexts: Array<String>, x: Float, y: Float)

    external fun endEditText()

    external fun drawText(newText: String, x: Float, y: Float)

    external fun getIsSpeedDevice(): Boolean

    external fun getTextFontStyle(): Int

    external fun getTextFontSize(): Float

    external fun getTextFontColor(): Int

    external fun setPartialEraseEnabled(enabled: Boolean)

    external fun getToolType(): Int

    external fun setHightLighterMfEnabled(enabled: Boolean)

    external fun insertBoardTab(position: Int)

    external fun selectBoardTab(position: Int)

    external fun deleteBoardTab(position: Int)

    external fun openCooperatorBoard_VXSXFK8(type: Int, uInt: Int)

    external fun getCurrentBoardTab(): Int

    external fun getWrittenBoardTabArray(): IntArray

 }
