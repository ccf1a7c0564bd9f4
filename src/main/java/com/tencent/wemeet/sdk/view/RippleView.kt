/*
 * Draws concentric circles that keep growing outward from the view's centre, using WMRippleView
 * attributes for colour, speed, spacing, fill, alpha fading and an inner radius. Each onDraw draws
 * every circle, grows it by circleSpeed, drops circles past half the width, and adds a new circle
 * once the newest one passes circleDensity. It then calls invalidate so the drawing repeats.
 * onMeasure records the width and height that centre and bound the circles.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R

class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewWidth = 0f
    private var viewHeight = 0f
    private var mPaint: Paint = Paint()
    private val circles: ArrayList<Circle> = ArrayList()

    //属性
    private val circleColor: Int // 圆的颜色
    private val circleSpeed: Int // 圆变大的速度
    private var circleDensity: Float// 圆与圆之间的密集度
    private val circleFill: Boolean // 圆是否实心
    private val circleAlpha: Boolean // 圆透明度是否渐变
    /**
     * Circles whose drawn radius is not larger than this are skipped.
     */
    private var minRadius = 0 // 中间内容最大区域, 默认为0

    inner class Circle(var width: Int, var alpha: Int)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WMRippleView)
        circleColor = array.getColor(R.styleable.WMRippleView_circleColor, Color.BLUE)
        circleSpeed = array.getInt(R.styleable.WMRippleView_circleSpeed, 1)
        circleDensity =
            array.getInt(R.styleable.WMRippleView_circleDensity, 10).toFloat()
        circleFill = array.getBoolean(R.styleable.WMRippleView_circleIsFill, false)
        circleAlpha = array.getBoolean(R.styleable.WMRippleView_circleIsAlpha, false)
        minRadius =
            array.getDimensionPixelSize(R.styleable.WMRippleView_circleMinRadius, 0) / 2
        array.recycle()
        initPaint()
    }

    //初始化畫筆配置
    private fun initPaint() {
        mPaint.color = circleColor
        mPaint.strokeWidth = DensityUtil.dpToPx(2f).toFloat()
        if (circleFill) {
            mPaint.style = Paint.Style.FILL
        } else {
            mPaint.style = Paint.Style.STROKE
        }
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.isAntiAlias = false
        //首次实例化后先添加第一个圆
        val firstCircle = Circle(0, 255)
        circles.add(firstCircle)
        // circleDensity is read as dp and converted to pixels here, once.
        circleDensity = DensityUtil.dpToPx(circleDensity).toFloat()
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRipples(canvas)
    }

    private fun drawRipples(canvas: Canvas) {
        canvas.save()
        //每次重绘时遍历所有圆
        for (index in circles.indices.reversed()) {
            val circle = circles[index]
            // Setting alpha after the colour replaces circleColor's alpha with the circle's own
            // value.
            mPaint.alpha = circle.alpha
            //这里要减去画笔的宽度
            if (circle.width - mPaint.strokeWidth > minRadius) {
                canvas.drawCircle(
                    viewWidth / 2,
                    viewHeight / 2,
                    circle.width - mPaint.strokeWidth,
                    mPaint
                )
            }
            //超出范围即删除
            if (circle.width > viewWidth / 2) {
                circles.removeAt(index)
                continue
            }
            //渐变的速度要依据宽度的变化，此处宽度变化固定为速度，宽度/渐变速度=渐变值
            if (circleAlpha) {
                // Example: viewWidth 200 and width 50 give 50 × 2.55 / 3 = 42.5, truncated to 42,
                // and the value reaches 85 at width 100.
                circle.alpha = (circle.width * (255 / (viewWidth.toDouble() / 2)) / 3).toInt()
            }
            //数值校正
            if (circle.width < minRadius) {
                circle.width = minRadius
            }
            circle.width += circleSpeed
        }
        if (circles.size > 0) {
            val circle = circles[circles.size - 1]
            // The newest circle is last in the list, so with circleDensity 20 px a new circle
            // starts once that one grows past 20; if every circle was removed, none is added.
            if (circle.width > circleDensity) {
                //最后一个圆超过设置的圆圈之间的距离时，添加一个新圆
                circles.add(Circle(0, 255))
            }
        }
        // Invalidating inside onDraw schedules the next frame, and that is what advances the
        // animation.
        invalidate()
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //设置控件宽高
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Without an exact spec, the width and height fall back to minRadius passed through
        // dpToPx.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = DensityUtil.dpToPx(minRadius.toFloat())
        }
        viewWidth = widthSize.toFloat()
        viewHeight = if (heightMode == MeasureSpec.EXACTLY) {
            heightSize.toFloat()
        } else {
            DensityUtil.dpToPx(minRadius.toFloat()).toFloat()
        }
        setMeasuredDimension(viewWidth.toInt(), viewHeight.toInt())
    }
}
