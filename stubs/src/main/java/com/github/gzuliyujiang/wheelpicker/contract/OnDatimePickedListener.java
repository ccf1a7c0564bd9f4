// Stand-in for AndroidPicker's OnDatimePickedListener (com.github.gzuliyujiang.wheelpicker.contract), which no
// registry serves: reports the date and time chosen when ok is pressed.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
