/*
 * Mutable record for one student in a small group, with ids, name, number, avatar, grade, faculty,
 * major and phone number, all strings, and it extends Diff.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class StudentInSmallGroupInfoBean extends Diff {
    private String facultyName;
    /**
     * id and studentId are separate fields, and the code here gives no rule linking them.
     */
    private String id;
    private String majorName;
    /**
     * Kept as a string, so leading zeros and a leading plus sign survive unchanged, and no format
     * check is made.
     */
    private String phoneNumber;
    private String studentAvatar;
    /**
     * The grade is a string, so ordering by grade needs parsing, and null passes through.
     */
    private String studentGrade;
    private String studentId;
    private String studentName;
    /**
     * studentNo is stored independently of studentId, with no check that they match.
     */
    private String studentNo;

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getStudentGrade() {
        return studentGrade;
    }

    public void setStudentGrade(String studentGrade) {
        this.studentGrade = studentGrade;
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
}
