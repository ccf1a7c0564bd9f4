/*
 * Draws dashed gray outlines around the cells of a RecyclerView laid out by a GridLayoutManager.
 * Each child gets its own path. The top edge is drawn only for children in the first row, the
 * right and bottom edges for every child, and the left edge only for the first child of each row,
 * so an edge shared by neighbours is stroked once. The constructor sets a 1-pixel stroke with a
 * 5-on, 10-off dash.
 */
package com.obnelia.study.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

/**
 * 划线装饰类
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;

    public DividerItemDecoration(Context context) {
        this.mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.gray));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        //画虚线
        PathEffect effects = new DashPathEffect(new float[]{5, 10},0);
        mPaint.setPathEffect(effects);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //求网格总数
        int childSize = parent.getChildCount();
        //获取列数
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

        // i is advanced inside the loop body, so it holds the 1-based position below
        for (int i = 0; i < childSize; ) {
            View childAt = parent.getChildAt(i);
            // Left and top are inset by one pixel.
            int left = childAt.getLeft() + 1;
            int top = childAt.getTop() + 1;
            int right = childAt.getRight();
            int bottom = childAt.getBottom();
            Path path = new Path();

            //画网格上边线
            if (++i <= spanCount) {
                path.moveTo(left, top);
                path.lineTo(right, top);
            } else {
                path.moveTo(right, top);
            }
            //画后边线
            path.lineTo(right, bottom);
            //下边线
            path.lineTo(left, bottom);

            //左边线
            //判断是否是一行的第一个
            if ((i - 1) % spanCount == 0) {
                path.lineTo(left, top);
            }
            c.drawPath(path, mPaint);
        }
    }
}
