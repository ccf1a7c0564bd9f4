// Part of the AndroidPicker stand-in (com.github.gzuliyujiang.wheelpicker.widget), which no
// registry serves: a row of labelled number wheels that reports each turn and draws the selection
// indicator lines in the given colour.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

abstract class WheelColumns extends LinearLayout {
    private final Paint mIndicator = new Paint();
    private boolean mHasIndicator;

    WheelColumns(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
    }

    NumberWheelView addWheel(TextView label) {
        NumberWheelView wheel = new NumberWheelView(getContext());
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(wheel));
        addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(0xFF333333);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    abstract void onWheelChanged(NumberWheelView wheel);

    void setIndicatorColor(int color) {
        mIndicator.setColor(color);
        mIndicator.setStrokeWidth(2);
        mHasIndicator = true;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHasIndicator) {
            float band = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            float mid = getHeight() / 2f;
            canvas.drawLine(0, mid - band, getWidth(), mid - band, mIndicator);
            canvas.drawLine(0, mid + band, getWidth(), mid + band, mIndicator);
        }
    }

    static int idNamed(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
