/*
 * Mutable record for a class, with its id, class and course names, course and course info ids, an
 * invite code and an examine flag. Every value is a plain string with one getter and one setter.
 */
package com.obnelia.study.bean;

public class SpocClassBean {
    private String courseId;
    private String courseInfoId;
    private String id;
    /**
     * The invite code is stored as given, with no format or length check.
     */
    private String inviteCode;
    /**
     * A flag kept as a string rather than a boolean, and the code here defines no allowed values.
     */
    private String isExamine;
    private String className;
    private String courseName;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getIsExamine() {
        return isExamine;
    }

    public void setIsExamine(String isExamine) {
        this.isExamine = isExamine;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
