// Stand-in for AndroidPicker's OptionWheelLayout (com.github.gzuliyujiang.wheelpicker.widget),
// which no registry serves: one wheel over a list of items, each shown by its toString().
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on the platform NumberPicker, whereas the library's OptionWheelLayout draws its own wheel
 * view.
 */
public class OptionWheelLayout extends LinearLayout {
    private final NumberPicker mWheel;
    private List<?> mData = new ArrayList<>();

    public OptionWheelLayout(Context context) {
        super(context);
        mWheel = new NumberPicker(context);
        mWheel.setWrapSelectorWheel(false);
        mWheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(mWheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<?> data) {
        mData = data != null ? data : new ArrayList<>();
        String[] labels = new String[Math.max(mData.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < mData.size(); i++) {
            labels[i] = String.valueOf(mData.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(labels.length - 1);
        mWheel.setDisplayedValues(labels);
        mWheel.setValue(0);
    }

    public int getCurrentPosition() {
        return mData.isEmpty() ? -1 : mWheel.getValue();
    }

    public Object getCurrentItem() {
        return mData.isEmpty() ? null : mData.get(mWheel.getValue());
    }
}
