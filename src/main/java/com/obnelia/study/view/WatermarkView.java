/*
 * Draws a faint, tiled text watermark over the view's whole area. Rows are spaced textSize plus
 * textSpacing apart and alternate between three and two copies. Each row is centred horizontally,
 * and each copy is rotated about its own starting point.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obnelia.study.tools.BaseUrlUtils;

public class WatermarkView extends View {

    /**
     * The default text is the domain type plus a fixed version label; setWatermarkText replaces it
     * and triggers a redraw.
     */
    private String watermarkText = BaseUrlUtils.getDOMAIN_TYPE() + " 版本号: 1.5.4";
    private Paint paint;
    private float textSize = 40f; // 文本大小
    private float textSpacing = 500; // 水印之间的间距
    private float angle = -20f; // 旋转角度

    public WatermarkView(Context context) {
        this(context,null);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        // An alpha of 25 out of 255 keeps the text about 10% opaque.
        paint.setColor(Color.argb(25, 0, 0, 0)); // 半透明黑色
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    public void setWatermarkText(String text) {
        this.watermarkText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // 确保有视图尺寸
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        float textWidth = paint.measureText(watermarkText);
        float lineHeight = textSize + textSpacing;
        // With the default sizes a row takes 540 px, so a 1200 px tall view gets ceil(2.22) = 3
        // rows, starting at y 0.
        int numRows = (int) Math.ceil(getHeight() / lineHeight);
        int numColumns = 3;  // 第一行显示3个水印
        float startYOffset = 0;  // 从顶部开始

        for (int row = 0; row < numRows; row++) {
            // 计算当前行的起始X坐标，确保水印居中
            float rowStart = (getWidth() - (numColumns * textWidth + (numColumns - 1) * textSpacing)) / 2;
            
            for (int col = 0; col < numColumns; col++) {
                // For two columns the span is 2·textWidth + 500; if that exceeds the width,
                // rowStart goes negative and copies are clipped at both edges.
                float startX = rowStart + col * (textWidth + textSpacing);
                float startY = startYOffset;
                
                canvas.save();
                // Rotating around the draw point and restoring afterwards keeps each copy's tilt
                // independent of the others.
                canvas.rotate(angle, startX, startY);
                canvas.drawText(watermarkText, startX, startY, paint);
                canvas.restore();
            }
            
            // 每行水印数量在3和2之间交替
            if (numColumns == 3) {
                numColumns = 2;
            } else {
                numColumns = 3;
            }
            
            startYOffset += lineHeight;
        }
    }
}
