// Stand-in for AndroidPicker's TimeWheelLayout (com.github.gzuliyujiang.wheelpicker.widget), which
// no registry serves: hour, minute and (in the with-seconds mode) second wheels. It carries the
// app's id "wheel_picker_time_layout", and the seconds label the app's id "msSecondView", when the
// app defines them.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

public class TimeWheelLayout extends WheelColumns {
    private final TextView mHourLabel = new TextView(getContext());
    private final TextView mMinuteLabel = new TextView(getContext());
    private final TextView mSecondLabel = new TextView(getContext());
    private final NumberWheelView mHour = addWheel(mHourLabel);
    private final NumberWheelView mMinute = addWheel(mMinuteLabel);
    private final NumberWheelView mSecond = addWheel(mSecondLabel);
    private OnTimeSelectedListener mListener;
    Runnable onChanged;

    public TimeWheelLayout(Context context) {
        super(context);
        setId(idNamed(context, "wheel_picker_time_layout"));
        mSecondLabel.setId(idNamed(context, "msSecondView"));
        mHour.setRange(0, 23, 1);
        mMinute.setRange(0, 59, 1);
        mSecond.setRange(0, 59, 1);
        setShowSecond(false);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Here the only choice is whether the second wheel shows, on a 24-hour clock, whereas the
     * library's TimeWheelLayout picks its columns and 12- or 24-hour clock through setTimeMode.
     */
    void setShowSecond(boolean show) {
        mSecond.setVisibility(show ? View.VISIBLE : View.GONE);
        mSecondLabel.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            mSecond.selectNumber(0);
        }
    }

    void setLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        mHourLabel.setText(hour);
        mMinuteLabel.setText(minute);
        mSecondLabel.setText(second);
    }

    void setTime(TimeEntity time) {
        mHour.selectNumber(time.getHour());
        mMinute.selectNumber(time.getMinute());
        mSecond.selectNumber(mSecond.getVisibility() == View.VISIBLE ? time.getSecond() : 0);
    }

    NumberWheelView getHourWheelView() {
        return mHour;
    }

    NumberWheelView getMinuteWheelView() {
        return mMinute;
    }

    @Override
    void onWheelChanged(NumberWheelView wheel) {
        if (mListener != null) {
            mListener.onTimeSelected(getHour(), getMinute(), getSecond());
        }
        if (onChanged != null) {
            onChanged.run();
        }
    }

    int getHour() {
        return mHour.getCurrentNumber();
    }

    int getMinute() {
        return mMinute.getCurrentNumber();
    }

    int getSecond() {
        return mSecond.getVisibility() == View.VISIBLE ? mSecond.getCurrentNumber() : 0;
    }
}
