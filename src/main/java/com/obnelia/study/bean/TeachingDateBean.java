/*
 * Models one day cell of a calendar with its date, whether it is selected, whether it belongs to
 * the displayed month, and how many courses fall on it, and exposes the cell to Android data
 * binding.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Date;

/**
 * 日历上面的每个小时间模块，比如1-31号
 */
public class TeachingDateBean extends BaseObservable {
    public Date date;//日期
    @Bindable
    public boolean isSelect;//是否是选中的
    public boolean isMonth;//是否是当前月份的日期，一个月只有2月可能存在一个月只有28天，当月尾部会有部分上个月或者下个月日期
    public int numberOfCourses;//当前日期的课程数量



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
        // Only selection changes notify bound views. The other setters, and direct writes to these
        // public fields, update values silently.
        notifyPropertyChanged(13);
    }
}
