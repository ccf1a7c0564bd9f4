package com.tencent.wemeet.sdk.base.widget.wheel.view;

class WheelItemSelectRunnable implements Runnable {

    final WheelView wheelView;

    WheelItemSelectRunnable(WheelView wheelView2) {
        wheelView = wheelView2;
    }

    @Override
    public void run() {
        // The current item is read when the runnable runs, not when it is posted. The listener
        // must be set by then.
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
