/*
 * Collects the fields for a new class record: class and course ids and names, a course-info id, a
 * title, an address, a class section, a teach date and a remark. All ten fields are Strings,
 * including teachDate, so no date parsing happens here. Values go in and come out unchanged.
 */
package com.obnelia.study.bean;

public class AddNewClassParamBean {
    private String address;
    /**
     * classId and className are set separately, and nothing here keeps them consistent.
     */
    private String classId;
    private String className;
    private String classSection;
    private String courseId;
    private String courseInfoId;
    private String courseName;
    private String remark;
    /**
     * teachDate is a String, not a Date as in AssignmentTImeInfoBean, so its format is whatever
     * the caller supplies.
     */
    private String teachDate;
    private String title;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassSection() {
        return classSection;
    }

    public void setClassSection(String classSection) {
        this.classSection = classSection;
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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTeachDate() {
        return teachDate;
    }

    public void setTeachDate(String teachDate) {
        this.teachDate = teachDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
