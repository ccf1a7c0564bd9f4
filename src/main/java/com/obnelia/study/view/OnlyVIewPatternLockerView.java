/*
 * A PatternLockerView that draws exactly as its parent does and keeps a reference to the last
 * Canvas it drew on.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.ihsg.patternlocker.PatternLockerView;

public class OnlyVIewPatternLockerView extends PatternLockerView {

    private Canvas canvas;

    public OnlyVIewPatternLockerView(Context context) {
        super(context);
    }

    public OnlyVIewPatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlyVIewPatternLockerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stored after super.onDraw has finished drawing on it.
        this.canvas = canvas;
    }

}
