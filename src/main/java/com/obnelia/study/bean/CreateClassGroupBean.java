/*
 * Carries the fields for one class-group record: the class, course and course-info ids it belongs
 * to, its own id, a name and a member cap. Every value is a String with a plain getter and setter
 * and no checks or defaults, so each starts null.
 */
package com.obnelia.study.bean;

public class CreateClassGroupBean {
    private String classId;
    private String courseId;
    private String courseInfoId;
    private String groupName;
    private String id;
    /**
     * The cap is held as text, so whoever sets it must format a number as a String.
     */
    private String maxCount;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }
}
