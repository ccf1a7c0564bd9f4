// Stand-in for AndroidPicker's DatimeWheelLayout (com.github.gzuliyujiang.wheelpicker.widget),
// which no registry serves: a DateWheelLayout beside a TimeWheelLayout. Date mode 0 is
// year-month-day; time mode 0 is 24-hour without seconds, 1 with seconds.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout mDate;
    private final TimeWheelLayout mTime;
    private OnDatimeSelectedListener mListener;

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mDate = new DateWheelLayout(context);
        mTime = new TimeWheelLayout(context);
        addView(mDate, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3f));
        addView(mTime, new LayoutParams(0, LayoutParams.MATCH_PARENT, 2f));
        Runnable report = () -> {
            if (mListener != null) {
                mListener.onDatimeSelected(mDate.getYear(), mDate.getMonth(), mDate.getDay(),
                        mTime.getHour(), mTime.getMinute(), mTime.getSecond());
            }
        };
        mDate.onChanged = report;
        mTime.onChanged = report;
    }

    public void setDateMode(int dateMode) {
        // Any mode other than 0 hides all three date wheels here. In AndroidPicker, the year-month
        // (1) and month-day (2) modes keep two wheels, and only -1 hides them.
        mDate.setVisibility(dateMode == 0 ? VISIBLE : GONE);
    }

    public void setTimeMode(int timeMode) {
        // Only mode 1 shows seconds here, and the hour wheel always runs 0 to 23. In
        // AndroidPicker, modes 2 and 3 give a 12-hour clock (3 with seconds), and -1 hides the
        // time wheels.
        mTime.setShowSecond(timeMode == 1);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        mDate.setLabel(year, month, day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        mTime.setLabel(hour, minute, second);
    }

    public void setIndicatorColor(int color) {
        mDate.setIndicatorColor(color);
        mTime.setIndicatorColor(color);
    }

    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity initial) {
        mDate.setRange(start.getDate(), end.getDate(), initial.getDate());
        mTime.setTime(initial.getTime());
    }

    public void setOnDatimeSelectedListener(OnDatimeSelectedListener listener) {
        mListener = listener;
    }

    public NumberWheelView getHourWheelView() {
        return mTime.getHourWheelView();
    }

    public NumberWheelView getMinuteWheelView() {
        return mTime.getMinuteWheelView();
    }

    /** The chosen year, month, day, hour, minute and second. */
    public int[] getSelectedValues() {
        return new int[]{mDate.getYear(), mDate.getMonth(), mDate.getDay(),
                mTime.getHour(), mTime.getMinute(), mTime.getSecond()};
    }
}
