// Stand-in for AndroidPicker's OnDateSelectedListener (com.github.gzuliyujiang.wheelpicker.contract), which no
// registry serves: reports the date as the wheels turn.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
