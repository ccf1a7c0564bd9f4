// Stand-in for AndroidPicker's OnDatimeSelectedListener (com.github.gzuliyujiang.wheelpicker.contract), which no
// registry serves: reports the date and time as the wheels turn.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimeSelectedListener {
    void onDatimeSelected(int year, int month, int day, int hour, int minute, int second);
}
