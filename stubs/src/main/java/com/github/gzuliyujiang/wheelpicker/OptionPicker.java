// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker), which no
// registry serves: a bottom picker with one wheel of options; ok reports the chosen position and
// item.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.github.gzuliyujiang.basepicker.ConfirmPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class OptionPicker extends ConfirmPicker {
    // Assigned while the super constructor builds the body, so no initialiser here.
    private OptionWheelLayout mWheelLayout;
    private OnOptionPickedListener mListener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView(Activity activity) {
        mWheelLayout = new OptionWheelLayout(activity);
        mWheelLayout.setGravity(Gravity.CENTER);
        return mWheelLayout;
    }

    @Override
    protected void onOk() {
        if (mListener != null) {
            mListener.onOptionPicked(mWheelLayout.getCurrentPosition(), mWheelLayout.getCurrentItem());
        }
    }

    public void setData(List<?> data) {
        mWheelLayout.setData(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        mListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return mWheelLayout;
    }
}
