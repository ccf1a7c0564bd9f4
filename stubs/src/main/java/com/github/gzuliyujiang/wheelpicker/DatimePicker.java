// Stand-in for AndroidPicker's DatimePicker (com.github.gzuliyujiang.wheelpicker), which no registry
// serves: a bottom picker with date and time wheels; ok reports the chosen date and time.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.basepicker.ConfirmPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public class DatimePicker extends ConfirmPicker {
    // Assigned while the super constructor builds the body, so no initialiser here.
    private DatimeWheelLayout mWheelLayout;
    private OnDatimePickedListener mListener;

    public DatimePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView(Activity activity) {
        mWheelLayout = new DatimeWheelLayout(activity);
        return mWheelLayout;
    }

    @Override
    protected void onOk() {
        if (mListener != null) {
            int[] v = mWheelLayout.getSelectedValues();
            mListener.onDatimePicked(v[0], v[1], v[2], v[3], v[4], v[5]);
        }
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        mListener = listener;
    }

    public DatimeWheelLayout getWheelLayout() {
        return mWheelLayout;
    }
}
