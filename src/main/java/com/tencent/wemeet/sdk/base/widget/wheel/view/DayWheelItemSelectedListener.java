/*
 * Listens to selections on a date picker's month wheel and asks the shared DateWheelController to
 * rebuild the day list for the chosen month, limited by the controller's start and end dates. The
 * controller's start/end year, month and day fields decide which bounds are used. The month number
 * is worked out from the wheel index, with an offset when the month wheel starts at startMonth.
 * Both option lists are handed through unchanged to every updateDays call.
 */
package com.tencent.wemeet.sdk.base.widget.wheel.view;

import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnItemSelectedListener2;

import java.util.List;

class DayWheelItemSelectedListener implements OnItemSelectedListener2 {

    /**
     * Passed as-is to updateDays along with monthOptions; this listener never reads or changes
     * either list itself.
     */
    final List dayOptions;
    final List monthOptions;
    final DateWheelController wheel;

    DayWheelItemSelectedListener(DateWheelController dateWheelController, List list, List list2) {
        wheel = dateWheelController;
        dayOptions = list;
        monthOptions = list2;
    }

    // Refreshes the day range for the selected month, clamped to the start and end dates.
    @Override
    public void onItemSelected(int index) {
        // Wheel indexes are zero-based, so this turns index 0 into month 1 before any offset is
        // applied.
        int mWheelDay = index + 1;
        if (wheel.startYear == wheel.endYear) {
            // When the whole range lies in one year, the month wheel begins at startMonth, so the
            // index is shifted: with startMonth 3 and index 2, the month is 2 + 1 + 3 - 1 = 5.
            mWheelDay = (mWheelDay + wheel.startMonth) - 1;
            // A range inside a single month keeps both the start day and the end day as bounds.
            if (wheel.startMonth == wheel.endMonth) {
                wheel.updateDays(wheel.currentYear, mWheelDay, wheel.startDay, wheel.endDay, dayOptions, monthOptions);
            } else if (wheel.startMonth == mWheelDay) {
                // Only the first month is cut at startDay; 31 is passed as the upper bound for it
                // and for the middle months.
                wheel.updateDays(wheel.currentYear, mWheelDay, wheel.startDay, 31, dayOptions, monthOptions);
            } else if (wheel.endMonth == mWheelDay) {
                wheel.updateDays(wheel.currentYear, mWheelDay, 1, wheel.endDay, dayOptions, monthOptions);
            } else {
                wheel.updateDays(wheel.currentYear, mWheelDay, 1, 31, dayOptions, monthOptions);
            }
        } else if (wheel.currentYear == wheel.startYear) {
            // In the range's first year the month wheel also starts at startMonth, so the same
            // offset applies as in the single-year case.
            mWheelDay = (mWheelDay + wheel.startMonth) - 1;
            if (mWheelDay == wheel.startMonth) {
                wheel.updateDays(wheel.currentYear, mWheelDay, wheel.startDay, 31, dayOptions, monthOptions);
            } else {
                wheel.updateDays(wheel.currentYear, mWheelDay, 1, 31, dayOptions, monthOptions);
            }
        } else if (wheel.currentYear == wheel.endYear) {
            // In the range's last year there is no offset, because the wheel starts at month 1;
            // here the month handed to updateDays is read back from monthWheelView rather than
            // from the computed value.
            if (mWheelDay == wheel.endMonth) {
                wheel.updateDays(wheel.currentYear, wheel.monthWheelView.getCurrentItem() + 1, 1, wheel.endDay, dayOptions, monthOptions);
            } else {
                wheel.updateDays(wheel.currentYear, wheel.monthWheelView.getCurrentItem() + 1, 1, 31, dayOptions, monthOptions);
            }
        } else {
            // A year strictly between the start year and the end year gets the full 1 to 31
            // bounds.
            wheel.updateDays(wheel.currentYear, mWheelDay, 1, 31, dayOptions, monthOptions);
        }
    }
}
