/*
 * Image view that draws its drawable through a fit-to-view matrix followed by a user zoom and pan
 * matrix, with animated zoom and swipe-to-dismiss. fitToView builds fitMatrix from the drawable
 * and view sizes, scale and translate calls edit baseMatrix, and every change passes through
 * clampTranslation and then applyMatrix, which installs drawMatrix as the image matrix. Touches go
 * to a tap detector and, if it does not consume them, to a scale detector. The parent is told not
 * to intercept while zoomed, pinching or dismissing, and releasing a swipe either dismisses or
 * animates the image back.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller
import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "warmup_media")
class ZoomImageView : AppCompatImageView {

    /**
     * Distance in pixels, from ViewConfiguration's scaled touch slop, that a move must exceed to
     * count as a drag.
     */
    internal var touchSlop = 0f
    private val paint = Paint()
    /**
     * User zoom and pan applied after fitMatrix, so scale 1 here means the fitted size; scale and
     * translate methods edit this matrix, not fitMatrix.
     */
    internal val baseMatrix = Matrix()
    private val fitMatrix = Matrix()
    private val tempRect = RectF()
    internal val displayRectCache = RectF()
    private val drawMatrixCache = Matrix()
    /**
     * Scratch buffer for Matrix.getValues; every read refills it from baseMatrix first, so its
     * contents are valid only right after that call.
     */
    internal val matrixValues = FloatArray(9)
    internal var scaleAnimator: ValueAnimator? = null
    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Scale that the next applyZoom animation starts from; the currentZoom setter refreshes it
     * from baseMatrix.
     */
    internal var baseScale = 1f
    private var debugText = ""
    /**
     * Content size inside the padding, computed here from not-yet-laid-out bounds and refreshed in
     * every onLayout; centering and the dismiss threshold depend on it.
     */
    internal var viewWidth = right - left - paddingLeft - paddingRight
    internal var viewHeight = bottom - top - paddingTop - paddingBottom
    var onDismiss: () -> Unit = {}
    internal var dismissing = false
    private var dismissAnimator: ValueAnimator? = null
    var onDrawableLoaded: () -> Unit = {}
    var debugInfoVisible = false
    var swipeToDismissEnabled = false
    var disallowPagingWhenZoomed = false
    var dismissProgressListener: (Float) -> Unit = {}
    internal var clickListener: OnClickListener? = null
    internal var longClickListener: OnLongClickListener? = null
    internal lateinit var scroller: OverScroller
    private lateinit var tapDetector: GestureDetector
    internal lateinit var scaleDetector: ScaleGestureDetector
    internal val dismissHelper = FlingRunnable(this)
    private val scaleListener = ZoomScaleListener(this)

    private val currentScale: Float get() {
        baseMatrix.getValues(matrixValues)
        return matrixValues[Matrix.MSCALE_X]
    }

    private val currentTransX: Float get() {
        baseMatrix.getValues(matrixValues)
        return matrixValues[Matrix.MTRANS_X]
    }

    private val currentTransY: Float get() {
        baseMatrix.getValues(matrixValues)
        return matrixValues[Matrix.MTRANS_Y]
    }

    /**
     * Swipe distance as a share of the dismiss threshold: with viewHeight 900 the threshold is
     * 300, so an offset of -150 gives 0.5 and anything past 300 exceeds 1.
     */
    private val dismissProgress: Float get() {
        baseMatrix.getValues(matrixValues)
        return Math.abs(matrixValues[Matrix.MTRANS_Y]) / (viewHeight / 3f)
    }

    private val drawableWidth: Int get() = drawable?.intrinsicWidth ?: 0
    private val drawableHeight: Int get() = drawable?.intrinsicHeight ?: 0
    private val dismissThreshold: Float get() = viewHeight / 3f

    /**
     * Drawable bounds mapped through drawMatrix into view coordinates, or null without a drawable;
     * the same cached RectF is returned and overwritten on each access.
     */
    internal val displayRect: RectF? get() {
        val d = drawable ?: return null
        displayRectCache.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        drawMatrix.mapRect(displayRectCache)
        return displayRectCache
    }

    // Fit matrix followed by the user's zoom/pan matrix.
    private val drawMatrix: Matrix get() {
        // Rebuilt into one cached instance on each access, so a caller must not keep the returned
        // matrix across accesses.
        drawMatrixCache.set(fitMatrix)
        drawMatrixCache.postConcat(baseMatrix)
        return drawMatrixCache
    }

    /**
     * Setting snapshots the current scale into baseScale and animates from it to the value clamped
     * to 1..3 around the view center, so the new zoom appears over 300 ms, not on return.
     */
    var currentZoom: Float
        get() {
            baseMatrix.getValues(matrixValues)
            return matrixValues[Matrix.MSCALE_X]
        }
        set(value) {
            baseMatrix.getValues(matrixValues)
            baseScale = matrixValues[Matrix.MSCALE_X]
            applyZoom(value, viewWidth / 2f, viewHeight / 2f)
        }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        initPaint()
        // MATRIX makes ImageView draw with imageMatrix, which all zooming and panning here rely
        // on.
        scaleType = ScaleType.MATRIX
        scaleDetector = ScaleGestureDetector(context, scaleListener)
        scroller = OverScroller(context, DecelerateInterpolator())
        tapDetector = GestureDetector(context, ZoomGestureListener(this))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        baseMatrix.getValues(matrixValues)
        // At scale 1 with no pinch or swipe the parent may take the touch, for example to page;
        // otherwise it is kept out.
        val shouldDisallowIntercept = matrixValues[Matrix.MSCALE_X] > 1
            || scaleDetector.isInProgress
            || dismissing

        // On release during a swipe: dismiss past a third of the height, otherwise slide back
        if (event?.action == MotionEvent.ACTION_UP && dismissing) {
            baseMatrix.getValues(matrixValues)
            // With viewHeight 900 the threshold is 300: an offset of 400 dismisses, while 150
            // slides back from (0,150) to (0,0) with fraction 0.5.
            if (Math.abs(matrixValues[Matrix.MTRANS_Y]) > viewHeight / 3f) {
                onDismiss()
            } else {
                baseMatrix.getValues(matrixValues)
                val fromY = matrixValues[Matrix.MTRANS_Y]
                baseMatrix.getValues(matrixValues)
                val fraction = Math.abs(matrixValues[Matrix.MTRANS_Y]) / (viewHeight / 3f)
                animateScaleAndTranslate(0f, fromY, 0f, 0f, fraction)
            }
        }

        parent?.requestDisallowInterceptTouchEvent(shouldDisallowIntercept)

        // Every event is consumed; the scale detector only sees events the tap detector did not
        // handle.
        return if (tapDetector.onTouchEvent(event)) {
            true
        } else {
            scaleDetector.onTouchEvent(event)
            true
        }
    }

    /**
     * Clamping before drawing keeps any frame from showing the image off-center or with a gap at
     * an edge.
     */
    private fun scaleAbout(factor: Float, px: Float, py: Float) {
        baseMatrix.postScale(factor, factor, px, py)
        clampTranslation()
        applyMatrix(drawMatrix)
    }

    private fun applyMatrix(matrix: Matrix) {
        baseMatrix.getValues(matrixValues)
        val tx = matrixValues[Matrix.MTRANS_X]
        baseMatrix.getValues(matrixValues)
        val ty = matrixValues[Matrix.MTRANS_Y]
        debugText = "tX: $tx tY: $ty"
        baseMatrix.getValues(matrixValues)
        debugText += " Scale: ${matrixValues[Matrix.MSCALE_X]}"
        imageMatrix = matrix
    }

    internal fun scaleAboutFocus(factor: Float, px: Float, py: Float) {
        scaleAbout(factor, px, py)
    }

    /**
     * Clamps the target to 1..3, so 5 becomes 3 and 0.5 becomes 1, and cancels a running zoom so
     * two animations never scale the matrix together.
     */
    internal fun applyZoom(targetZoom: Float, focusX: Float, focusY: Float) {
        val newZoom = when {
            targetZoom > 3f -> 3f
            targetZoom < 1f -> 1f
            else -> targetZoom
        }
        cancelScaleAnimation()
        animateScale(baseScale, newZoom, focusX, focusY)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Called by the super constructor before fields exist; onLayout fits the drawable later.
        if (!::tapDetector.isInitialized) return
        // A null drawable leaves the matrices as they are; otherwise the fit is recomputed for the
        // new drawable and the previous zoom and pan are cleared.
        drawable?.let {
            onDrawableLoaded()
            fitToView()
            baseMatrix.reset()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = right - left - paddingLeft - paddingRight
        viewHeight = bottom - top - paddingTop - paddingBottom
        // Refits only when the bounds changed, so a re-layout at the same size keeps the user's
        // zoom.
        if (changed) fitToView()
    }

    fun fitToView() {
        val drawableRect = RectF(0f, 0f, drawable?.intrinsicWidth?.toFloat() ?: 0f, drawable?.intrinsicHeight?.toFloat() ?: 0f)
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // CENTER keeps the aspect ratio: a 2000x1000 drawable in a 1000x1000 view scales by 0.5
        // and shifts down 250. Without a drawable the source rect is 0x0.
        fitMatrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER)
        // The zoom returns to 1 by animation, while the bare fit matrix is installed at once;
        // later animation frames install drawMatrix.
        applyZoom(1f, viewWidth / 2f, viewHeight / 2f)
        imageMatrix = fitMatrix
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (debugInfoVisible) {
            canvas.drawText(debugText, 10f, height - 10f, paint)
            canvas.drawText(displayRect?.let { "Drawable: $it" } ?: "", 10f, 40f, paint)
        }
    }

    private fun initPaint() {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.textSize = 40f
    }

    private fun animateScale(from: Float, to: Float, focusX: Float, focusY: Float) {
        scaleAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = 300
            addUpdateListener { animation ->
                onScaleAnimationUpdate(focusX, focusY, animation)
            }
            interpolator = this@ZoomImageView.interpolator
            start()
        }
    }

    /**
     * The animator yields an absolute scale but postScale multiplies, so the step is target over
     * current: at scale 1.5 with value 2 the factor is 1.333, landing exactly on 2.
     */
    private fun onScaleAnimationUpdate(focusX: Float, focusY: Float, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        baseMatrix.getValues(matrixValues)
        scaleAbout(animatedValue / matrixValues[Matrix.MSCALE_X], focusX, focusY)
    }

    private fun animateScaleAndTranslate(fromX: Float, fromY: Float, toX: Float, toY: Float, fraction: Float?) {
        // Frames interpolate between the arguments using animatedFraction, so the four values
        // given to the animator are not read as positions.
        dismissAnimator = ValueAnimator.ofFloat(fromX, fromY, toX, toY).apply {
            duration = 300
            addUpdateListener { animation ->
                onDismissAnimationUpdate(fromX, toX, fromY, toY, fraction, animation)
            }
            interpolator = this@ZoomImageView.interpolator
            start()
            addListener(ZoomAnimationCancelListener(this@ZoomImageView))
            addListener(ZoomAnimationEndListener(this@ZoomImageView))
        }
    }

    private fun onDismissAnimationUpdate(fromX: Float, toX: Float, fromY: Float, toY: Float, fraction: Float?, animation: ValueAnimator) {
        // Absolute mode replaces baseMatrix with a pure translation, dropping any zoom; with fromY
        // 150 and toY 0, at fraction 0.4 y is 150 - 150*0.4 = 90.
        translateBy(
            fromX - (fromX - toX) * animation.animatedFraction,
            fromY - (fromY - toY) * animation.animatedFraction,
            true
        )
        // Progress counts down from 1 and is reported once below the starting fraction: with 0.5
        // that is after animatedFraction passes 0.5. A null fraction turns reporting off.
        if (fraction != null) {
            val progress = 1f - animation.animatedFraction
            if (progress < fraction) {
                dismissProgressListener(progress)
            }
        }
    }

    /**
     * Stored instead of passed to super, so View's own click dispatch never fires it;
     * clickListener stays readable inside the module.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        longClickListener = listener
    }

    /**
     * Update listeners are removed first so the old animator cannot apply another scale step.
     */
    private fun cancelScaleAnimation() {
        scaleAnimator?.removeAllUpdateListeners()
        scaleAnimator?.cancel()
    }

    /**
     * Relative distances are subtracted, so distanceX 20 moves the image 20 pixels left; absolute
     * mode sets the translation outright. Either way the result is clamped and drawn.
     */
    internal fun translateBy(distanceX: Float, distanceY: Float, absolute: Boolean = false) {
        if (absolute) {
            baseMatrix.setTranslate(distanceX, distanceY)
        } else {
            baseMatrix.postTranslate(-distanceX, -distanceY)
        }
        clampTranslation()
        applyMatrix(drawMatrix)
    }

    // Centers the image when smaller than the view, otherwise keeps its edges inside the view.
    private fun clampTranslation() {
        val rect = displayRect ?: return
        val height = rect.height()
        val width = rect.width()
        val heightF = viewHeight.toFloat()
        val widthF = viewWidth.toFloat()

        // View 1000 tall, image 600 tall with top 300 gives (1000-600)/2-300 = -100, recentering
        // it. While dismissing, a short image keeps its offset so the swipe can move it; a tall
        // one with top 50 moves up 50, or with bottom 900 moves down 100.
        val deltaY = when {
            height <= heightF -> {
                if (dismissing) {
                    0f
                } else {
                    (heightF - height) / 2 - rect.top
                }
            }
            rect.top > 0 -> -rect.top
            rect.bottom < heightF -> heightF - rect.bottom
            else -> 0f
        }

        // Horizontal uses the same rules with no dismiss exception, so an image narrower than the
        // view is always recentered sideways.
        val deltaX = when {
            width <= widthF -> (widthF - width) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < widthF -> widthF - rect.right
            else -> 0f
        }

        // The correction is applied after the caller's change, in view coordinates.
        baseMatrix.postTranslate(deltaX, deltaY)
    }

    companion object
}
