/*
 * Collects the values describing one member to import. These are the class, course, course-info
 * and term ids; the member's id, number, names, avatar and phone; the school; a join way; and a
 * user type. Every field is a String stored and returned as set. The class does no defaulting or
 * validation, so any field never set stays null.
 */
package com.obnelia.study.bean;

public class ImportMemberParamsBean {
    private String classId;
    private String courseId;
    private String courseInfoId;
    /**
     * id and studentId are separate fields, and nothing here derives one from the other.
     */
    private String id;
    /**
     * Free text, with no allowed set of values checked here.
     */
    private String joinWay;
    private String phoneNumber;
    private String schoolId;
    private String schoolName;
    /**
     * Stored as text, and no loading or URL check happens here.
     */
    private String studentAvatar;
    private String studentId;
    private String studentName;
    private String studentNo;
    private String studentUserName;
    /**
     * Not tied to courseId or classId by this class.
     */
    private String termId;
    /**
     * Also free text, with no check that it agrees with the student fields that are filled in.
     */
    private String userType;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJoinWay() {
        return joinWay;
    }

    public void setJoinWay(String joinWay) {
        this.joinWay = joinWay;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getStudentUserName() {
        return studentUserName;
    }

    public void setStudentUserName(String studentUserName) {
        this.studentUserName = studentUserName;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
