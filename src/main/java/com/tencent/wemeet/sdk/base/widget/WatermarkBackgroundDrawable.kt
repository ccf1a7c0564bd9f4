/*
 * Tiles the labels diagonally across the drawable's bounds as a watermark. The width is split into
 * square cells of width divided by numberOfRowsOrColumns. Every line is drawn along one diagonal
 * path, and the canvas is translated cell by cell between draws. More than two labels are folded
 * into two lines, and each line is shortened to one cell width first.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 按照行的形式绘制水印，一行绘制满才换行
 */
class WatermarkBackgroundDrawable(
    private val context: Context,
    private val labels: List<String>,
    private val fontSize: Int,
    private var numberOfRowsOrColumns: Int = 3, // 矩阵的每行或每列的数量
    private var colorString: String = "#268F96AA"
) : Drawable() {

    companion object {
    }

    /**
     * Both are reused across draws; draw resets the path and reassigns every paint property it
     * uses each time.
     */
    private val paint = Paint()
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val lines = ArrayList<String>()
        val width = bounds.right //view已经measure之后的大小
        val height = bounds.bottom
        paint.color = Color.parseColor(colorString)
        paint.isAntiAlias = true //画笔为抗锯齿
        val textSizePx = toScaledPixels(context, fontSize.toFloat())
        paint.textSize = textSizePx.toFloat() //画笔字体大小
        paint.strokeWidth = 1f //笔宽1像素
        val count = numberOfRowsOrColumns    //设置一行要显示的文字的个数  不然文字会很多重复的
        // Example: width 900 with count 3 gives 300px cells, so the path below runs from (0,300)
        // to (300,0), about 424px long.
        val colsSpacing = width.toFloat() / count
        val widthLimit = (colsSpacing * 1).toFloat()

        canvas.save()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "water mark lables: $labels", null, "unknown_file", "unknown_method", 0)
        // More than two labels become two lines: all but the last, joined in reverse with a
        // leading space each, then the last one; [a, b, c] gives [" b a", "c"].
        val tempLabels = if (labels.size > 2) {
            val hongkong = labels[labels.size - 1]
            var name = ""
            for (i in labels.size - 2 downTo 0) {
                name += " ${labels[i]}"
            }
            val tempList = mutableListOf<String>()
            tempList.add(name)
            tempList.add(hongkong)
            tempList
        } else {
            labels
        }
        for (label in tempLabels) {
            lines.add(ellipsizeToWidth(label, paint, widthLimit))
        }

        path.reset()
        path.moveTo(0f, colsSpacing)
        path.lineTo(colsSpacing, 0f)   //绘制出和上面重合的直线.便于斜角文字的绘制
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "WaterMarkMultRowsDrawable draw ${0f} $colsSpacing", null, "unknown_file", "unknown_method", 0)

        //获取字体的基本属性信息
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val lineSpacing = textSizePx * 4
        val extra = lineSpacing - textHeight
        val shiftHeight = lineSpacing * lines.size

        var y = 0F
        // The colsSpacing > 0 check stops an endless loop when width is 0, because y would never
        // advance.
        while (y < height && colsSpacing > 0) {
            var x = 0F
            while (x < width) {
                var linePath = 0
                for (line in lines) {
                    //得到一行文字要的左偏移,居中
                    val xOffset =
                        ((Math.sqrt(2.0) * colsSpacing - paint.measureText(line)) / 2).toFloat()
                    val yOffset = extra
                    //得到这个字符串要的上偏移,居中,fontMetrics.descent 字符串底边缘到正下方基准点的距离
                    val baseYOffset =
                        shiftHeight / 2 - linePath * lineSpacing - yOffset / 2 - fontMetrics.descent
                    canvas.drawTextOnPath(line, path, xOffset, baseYOffset, paint)
                    linePath++
                }
                canvas.translate(colsSpacing, 0f)
                x += colsSpacing
            }
            // x equals this row's total horizontal shift, so this returns to column 0 and moves
            // one cell down.
            canvas.translate(-x, colsSpacing)
            y += colsSpacing
        }
        canvas.restore()
    }

    /**
     * 根据指定的宽度截取字符串
     * 如果超过宽度末尾显示...
     */
    private fun ellipsizeToWidth(text: String, paint: Paint, maxWidth: Float): String {
        var res = text
        var isEllipsis = false
        while (paint.measureText(res) > maxWidth) {
            res = res.substring(0, res.length - 1)
            isEllipsis = true
        }
        if (isEllipsis) {
            res = "$res..."
        }
        return res
    }

    /**
     * 将sp值转换为px值
     *
     * @param fontSize sp值
     */
    private fun toScaledPixels(context: Context, fontSize: Float): Int {
        val scale: Float = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 rounds to the nearest pixel: 13sp at scaledDensity 2.75 is 35.75, which gives
        // 36px.
        return (fontSize * scale + 0.5f).toInt()
    }

    //不支持透明度和颜色滤镜，直接忽略
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return 0
    }

}
