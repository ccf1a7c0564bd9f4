// Part of the PatternLocker stand-in (com.github.ihsg.patternlocker), which no registry serves:
// lays out the 3x3 cells of a square drawing area and draws the plain and hit cells.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

final class PatternCells {
    static final int NORMAL = 0xFFCCCCCC;
    static final int HIT = 0xFF2C75F2;
    static final int ERROR = 0xFFF44336;

    private PatternCells() {
    }

    static List<CellBean> layout(int width, int height, float radiusRatio) {
        List<CellBean> cells = new ArrayList<>(9);
        float side = Math.min(width, height);
        float step = side / 3f;
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        for (int i = 0; i < 9; i++) {
            cells.add(new CellBean(i, left + step * (i % 3 + 0.5f), top + step * (i / 3 + 0.5f), step * radiusRatio));
        }
        return cells;
    }

    static void drawNormal(Canvas canvas, CellBean cell, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(NORMAL);
        canvas.drawCircle(cell.getCenterX(), cell.getCenterY(), cell.getRadius(), paint);
    }

    static void drawHit(Canvas canvas, CellBean cell, boolean error, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(error ? ERROR : HIT);
        canvas.drawCircle(cell.getCenterX(), cell.getCenterY(), cell.getRadius() / 3f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        canvas.drawCircle(cell.getCenterX(), cell.getCenterY(), cell.getRadius(), paint);
    }

    static void drawLine(Canvas canvas, List<Integer> hits, List<CellBean> cells, boolean error, Paint paint,
                         float endX, float endY, boolean toFinger) {
        if (hits.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(error ? ERROR : HIT);
        CellBean previous = null;
        for (int id : hits) {
            CellBean cell = cells.get(id);
            if (previous != null) {
                canvas.drawLine(previous.getCenterX(), previous.getCenterY(), cell.getCenterX(), cell.getCenterY(), paint);
            }
            previous = cell;
        }
        if (toFinger && previous != null) {
            canvas.drawLine(previous.getCenterX(), previous.getCenterY(), endX, endY, paint);
        }
    }
}
