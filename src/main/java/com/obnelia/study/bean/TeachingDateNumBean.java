/*
 * Models one calendar day cell with its date, a week label, selection and in-month flags, and
 * faceTeachCount. Unlike TeachingDateBean, its fields are private, so every change goes through
 * the setters.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Date;

/**
 * 日历上面的每个小时间模块，比如1-31号
 */
public class TeachingDateNumBean extends BaseObservable {
    private Date currentTime;
    private String currentWeek;
    @Bindable
    private boolean isSelect;
    private boolean isMonth;
    private int faceTeachCount;

    public boolean isMonth() {
        return isMonth;
    }

    public void setMonth(boolean month) {
        isMonth = month;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // Selection is the only change reported to bound views. Updates to the date, week label,
        // month flag or count are not announced.
        notifyPropertyChanged(13);
    }

    public Date getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Date currentTime) {
        this.currentTime = currentTime;
    }

    public String getCurrentWeek() {
        return currentWeek;
    }

    public void setCurrentWeek(String currentWeek) {
        this.currentWeek = currentWeek;
    }

    public int getFaceTeachCount() {
        return faceTeachCount;
    }

    public void setFaceTeachCount(int faceTeachCount) {
        this.faceTeachCount = faceTeachCount;
    }
}
