/*
 * Holds the settings for creating a sign-in session as strings plus one int, with a plain getter
 * and setter for each field and no logic. It does not extend Diff, so no setter triggers a
 * notification, and unset fields read as null or 0.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class CreateSignInParamBean implements Serializable {

    private String courseId;
    private String courseInfoId;
    private String classId;
    private String teachId;
    private String teachStatess;
    private String teachDate;
    private String autoEnd;
    private String signType;// 签到类型
    /**
     * There are two similarly named fields. This String field is reached through getSetErrorNumber
     * and setSetErrorNumber, while setErrorNumber(int) writes the int errorNumber. Calling
     * setErrorNumber therefore does not touch this field.
     */
    private String setErrorNumber;
    /**
     * Defaults to 0 when it has not been set.
     */
    private int errorNumber;
    private String gesture;
    private String requireType;
    private String state;
    private String title;// 课程标题
    /**
     * Stored exactly as given, and no date or time format is checked or parsed here.
     */
    private String startTime;// 开始时间
    private String isRefresh;

    public String getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(String isRefresh) {
        this.isRefresh = isRefresh;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTeachStatess() {
        return teachStatess;
    }

    public void setTeachStatess(String teachStatess) {
        this.teachStatess = teachStatess;
    }

    public String getTeachDate() {
        return teachDate;
    }

    public void setTeachDate(String teachDate) {
        this.teachDate = teachDate;
    }

    public String getAutoEnd() {
        return autoEnd;
    }

    public void setAutoEnd(String autoEnd) {
        this.autoEnd = autoEnd;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSetErrorNumber() {
        return setErrorNumber;
    }

    public void setSetErrorNumber(String setErrorNumber) {
        this.setErrorNumber = setErrorNumber;
    }

    public int getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(int errorNumber) {
        this.errorNumber = errorNumber;
    }

    public String getGesture() {
        return gesture;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
