// Stand-in for AndroidPicker's NumberWheelView (com.github.gzuliyujiang.wheelview.widget), which no
// registry serves: Android's NumberPicker over the numbers from start to end by step.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Locale;

public class NumberWheelView extends NumberPicker {
    private int[] mNumbers = new int[]{0};

    public NumberWheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Keeps the current number when it is still offered, else moves to the nearest one. */
    public void setRange(int start, int end, int step) {
        int current = getCurrentNumber();
        int count = end >= start ? (end - start) / Math.max(step, 1) + 1 : 1;
        int[] numbers = new int[count];
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = start + i * Math.max(step, 1);
            labels[i] = String.format(Locale.ROOT, "%02d", numbers[i]);
        }
        mNumbers = numbers;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
        selectNumber(current);
    }

    public void selectNumber(int number) {
        int best = 0;
        for (int i = 0; i < mNumbers.length; i++) {
            if (Math.abs(mNumbers[i] - number) < Math.abs(mNumbers[best] - number)) {
                best = i;
            }
        }
        setValue(best);
    }

    public int getCurrentNumber() {
        int index = getValue();
        return index >= 0 && index < mNumbers.length ? mNumbers[index] : mNumbers[0];
    }
}
