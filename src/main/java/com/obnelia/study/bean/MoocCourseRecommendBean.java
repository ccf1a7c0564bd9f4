/*
 * Holds one recommended course as ten strings: class name, period and photo, a code, start and end
 * times, school and teacher names, totalRenShu and a week text, with a plain getter and setter for
 * each. It has no base class and nothing is parsed or checked.
 */
package com.obnelia.study.bean;

public class MoocCourseRecommendBean {
    private String className;
    private String classPeriod;
    private String classPhoto;
    /**
     * MoocCourseMyBean uses classCode here instead; the two classes share no supertype, so code
     * copying between them must map each field by hand.
     */
    private String code;
    /**
     * Only times are kept here; there are no separate date fields as in MoocCourseMyBean.
     */
    private String endTime;
    private String schoolName;
    private String startTime;
    private String teacherName;
    private String totalRenShu;
    private String weekStr;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassPeriod() {
        return classPeriod;
    }

    public void setClassPeriod(String classPeriod) {
        this.classPeriod = classPeriod;
    }

    public String getClassPhoto() {
        return classPhoto;
    }

    public void setClassPhoto(String classPhoto) {
        this.classPhoto = classPhoto;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTotalRenShu() {
        return totalRenShu;
    }

    public void setTotalRenShu(String totalRenShu) {
        this.totalRenShu = totalRenShu;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }
}
