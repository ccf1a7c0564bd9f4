// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker.widget), which
// no registry serves: year, month and day wheels kept within a start and end date. It carries the
// app's id "wheel_picker_date_layout" when the app defines one.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import java.util.Calendar;

public class DateWheelLayout extends WheelColumns {
    private final TextView mYearLabel = new TextView(getContext());
    private final TextView mMonthLabel = new TextView(getContext());
    private final TextView mDayLabel = new TextView(getContext());
    private final NumberWheelView mYear = addWheel(mYearLabel);
    private final NumberWheelView mMonth = addWheel(mMonthLabel);
    private final NumberWheelView mDay = addWheel(mDayLabel);
    private DateEntity mStart;
    private DateEntity mEnd;
    private OnDateSelectedListener mListener;
    Runnable onChanged;

    public DateWheelLayout(Context context) {
        super(context);
        setId(idNamed(context, "wheel_picker_date_layout"));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    void setLabel(CharSequence year, CharSequence month, CharSequence day) {
        mYearLabel.setText(year);
        mMonthLabel.setText(month);
        mDayLabel.setText(day);
    }

    /**
     * Package-private in this stub, whereas the library's DateWheelLayout offers setRange
     * publicly.
     */
    void setRange(DateEntity start, DateEntity end, DateEntity initial) {
        mStart = start;
        mEnd = end;
        mYear.setRange(start.getYear(), end.getYear(), 1);
        mYear.selectNumber(initial.getYear());
        narrow();
        mMonth.selectNumber(initial.getMonth());
        narrow();
        mDay.selectNumber(initial.getDay());
    }

    /** Limits the month and day wheels to what the chosen year and month allow. */
    private void narrow() {
        int year = mYear.getCurrentNumber();
        int minMonth = year == mStart.getYear() ? mStart.getMonth() : 1;
        int maxMonth = year == mEnd.getYear() ? mEnd.getMonth() : 12;
        mMonth.setRange(minMonth, maxMonth, 1);
        int month = mMonth.getCurrentNumber();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int minDay = year == mStart.getYear() && month == mStart.getMonth() ? mStart.getDay() : 1;
        int maxDay = year == mEnd.getYear() && month == mEnd.getMonth()
                ? mEnd.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay.setRange(minDay, maxDay, 1);
    }

    @Override
    void onWheelChanged(NumberWheelView wheel) {
        if (wheel != mDay && mStart != null) {
            narrow();
        }
        if (mListener != null) {
            mListener.onDateSelected(getYear(), getMonth(), getDay());
        }
        if (onChanged != null) {
            onChanged.run();
        }
    }

    int getYear() {
        return mYear.getCurrentNumber();
    }

    int getMonth() {
        return mMonth.getCurrentNumber();
    }

    int getDay() {
        return mDay.getCurrentNumber();
    }
}
