/*
 * Holds a date with a different-month flag, a course count and a selection flag; only the
 * selection is observable, through setSelect.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Date;

public class SelectDateBean extends BaseObservable {
    // 时间
    public Date date;
    // 是否不同月份
    public boolean isMonth;
    // 是否选择了时间
    @Bindable
    public boolean isSelect;
    // 课程数目
    public int numberOfCourses;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isMonth() {
        return isMonth;
    }

    public void setMonth(boolean month) {
        isMonth = month;
    }

    public int getNumberOfCourses() {
        return numberOfCourses;
    }

    public void setNumberOfCourses(int numberOfCourses) {
        this.numberOfCourses = numberOfCourses;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // Raises a change event with the fixed id 13; the fields are public, and writing isSelect
        // directly skips this event.
        notifyPropertyChanged(13);
    }
}
