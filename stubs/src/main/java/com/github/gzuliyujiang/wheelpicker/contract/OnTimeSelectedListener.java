// Stand-in for AndroidPicker's OnTimeSelectedListener (com.github.gzuliyujiang.wheelpicker.contract), which no
// registry serves: reports the time as the wheels turn.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
