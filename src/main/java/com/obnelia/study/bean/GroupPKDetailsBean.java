/*
 * Carries the settings of one group contest: its title, state, group count and two duration
 * values, all stored as set with no checks.
 */
package com.obnelia.study.bean;

public class GroupPKDetailsBean {
    /**
     * duration and durationTime are separate Strings, and nothing here derives one from the other.
     */
    private String duration;
    private String durationTime;
    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    private int groupNum;
    private String state;
    private String title;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
