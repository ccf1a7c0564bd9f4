/*
 * Keeps one Matrix, imageMatrixValue, that every gesture edits: a drag translates it, a pinch
 * scales it about the fingers, rotate turns it 90 degrees about the view centre and reset refits
 * it. applyMatrix pushes the matrix to the view and notifies a listener when the moved-since-reset
 * state flips. onDraw dims everything outside the centred focus frame. saveCroppedBitmap replays
 * the same matrix onto a canvas mapped from that frame, so the saved pixels match what was framed.
 * reset reads the focus size and the view's width and height, so a bitmap set before these are
 * known is fitted against zeros.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagecrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.io.FileOutputStream

/**
 * Image view for cropping: the bitmap can be dragged, pinched and turned by 90 degrees under a
 * centred focus frame of focusWidth x focusHeight; the part inside the frame is saved.
 */
class WMCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var focusWidth = 0
    private var focusHeight = 0
    private var bitmap: Bitmap? = null
    private val imageMatrixValue = Matrix()
    private val maskPaint = Paint().apply { color = 0x99000000.toInt() }
    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Becomes true after any drag, pinch or rotation and false after reset. The listener hears
     * only transitions, not every change.
     */
    private var resetAvailable = false
    private var saveCompleteListener: ((Uri) -> Unit)? = null
    private var resetAvailableChangedListener: ((Boolean) -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is relative to the previous event, so successive factors compound, for
            // example 1.1 then 1.1 gives 1.21. Scaling about the focus point keeps the spot
            // between the fingers in place.
            imageMatrixValue.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            applyMatrix(true)
            return true
        }
    })

    init {
        // Only the MATRIX scale type makes the ImageView draw through imageMatrix as given; other
        // scale types would override it.
        scaleType = ScaleType.MATRIX
    }

    fun setFocusWidth(width: Int) {
        focusWidth = width
        invalidate()
    }

    fun setFocusHeight(height: Int) {
        focusHeight = height
        invalidate()
    }

    fun setOnBitmapSaveCompleteListener(listener: ((Uri) -> Unit)?) {
        saveCompleteListener = listener
    }

    fun setResetAvailableChangedListener(listener: ((Boolean) -> Unit)?) {
        resetAvailableChangedListener = listener
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        bitmap = bm
        reset()
    }

    /**
     * Fits the bitmap so it covers the focus frame, centred in the view.
     */
    fun reset() {
        val bmp = bitmap ?: return
        imageMatrixValue.reset()
        // The larger ratio makes the bitmap cover the frame in both directions. For example, a
        // 300x300 frame and a 600x400 bitmap give max(0.5, 0.75) = 0.75, which yields 450x300. A
        // zero focus size gives a scale of 0.
        val scale = maxOf(focusWidth.toFloat() / bmp.width, focusHeight.toFloat() / bmp.height)
        imageMatrixValue.postScale(scale, scale)
        // The bitmap is centred in the view, which is also where focusRect lies. For example, a
        // 1080x1920 view and a 450x300 image translate by (315, 810).
        imageMatrixValue.postTranslate((width - bmp.width * scale) / 2f, (height - bmp.height * scale) / 2f)
        applyMatrix(false)
    }

    fun rotate() {
        imageMatrixValue.postRotate(90f, width / 2f, height / 2f)
        applyMatrix(true)
    }

    private fun applyMatrix(changed: Boolean) {
        imageMatrix = imageMatrixValue
        invalidate()
        // The listener is invoked only when the state actually flips, so repeated drags notify it
        // once.
        if (resetAvailable != changed) {
            resetAvailable = changed
            resetAvailableChangedListener?.invoke(changed)
        }
    }

    private fun focusRect(): RectF {
        // The frame is centred in the view; if it is larger than the view, left and top become
        // negative.
        val left = (width - focusWidth) / 2f
        val top = (height - focusHeight) / 2f
        return RectF(left, top, left + focusWidth, top + focusHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // On ACTION_POINTER_UP the lifting pointer is still in the event. If that pointer
                // is index 0, tracking continues from index 1, so the next single-finger move does
                // not jump.
                val index = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
            // Panning is skipped during a pinch or while several fingers are down, so scale and
            // translation do not fight.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                imageMatrixValue.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyMatrix(true)
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Neither mask nor frame is drawn until both focus dimensions are positive.
        if (focusWidth <= 0 || focusHeight <= 0) return
        val rect = focusRect()
        // The top and bottom strips span the full width, while the left and right strips span only
        // between them, so no area is dimmed twice.
        canvas.drawRect(0f, 0f, width.toFloat(), rect.top, maskPaint)
        canvas.drawRect(0f, rect.bottom, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRect(0f, rect.top, rect.left, rect.bottom, maskPaint)
        canvas.drawRect(rect.right, rect.top, width.toFloat(), rect.bottom, maskPaint)
        canvas.drawRect(rect, framePaint)
    }

    /**
     * Draws what lies inside the focus frame into an outWidth x outHeight bitmap (clipped to a
     * circle unless isSaveRectangle), writes it into folder and reports its Uri on the main thread.
     */
    fun saveCroppedBitmap(folder: File, outWidth: Int, outHeight: Int, isSaveRectangle: Boolean) {
        val bmp = bitmap ?: return
        try {
            val rect = focusRect()
            val out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            // The oval clip leaves the corners transparent; this is why the circular crop is saved
            // as PNG, which keeps alpha, while the rectangle is saved as JPEG.
            if (!isSaveRectangle) {
                canvas.clipPath(Path().apply {
                    addOval(RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat()), Path.Direction.CW)
                })
            }
            // Scaling and then translating maps a frame point p to (p - rect.left) * outWidth /
            // rect.width(). For example, a 300-wide frame saved at 600 doubles the scale, and the
            // frame's left edge lands at x = 0.
            canvas.scale(outWidth / rect.width(), outHeight / rect.height())
            canvas.translate(-rect.left, -rect.top)
            // Drawing with the same matrix the view uses reproduces the on-screen placement inside
            // the frame.
            canvas.drawBitmap(bmp, imageMatrixValue, Paint(Paint.FILTER_BITMAP_FLAG))
            val format = if (isSaveRectangle) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
            val file = File(folder, "crop_" + System.currentTimeMillis() + if (isSaveRectangle) ".jpg" else ".png")
            FileOutputStream(file).use { out.compress(format, 100, it) }
            out.recycle()
            // post delivers the Uri on the main thread, even when this method runs on another
            // thread.
            post { saveCompleteListener?.invoke(Uri.fromFile(file)) }
        } catch (e: Throwable) {
            // Any failure, including the file write, is only logged, and the save listener is not
            // called.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null, "unknown_file", "unknown_method", 0)
        }
    }
}
