/*
 * Describes one member as a student: a member id and a separate studentId, the student's number,
 * name, user name, avatar, phone number and school, plus an isEntry flag, all strings, with Diff
 * as the base class.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class MemberInfoBean extends Diff {
    /**
     * This id is separate from studentId; the code keeps no link between the two.
     */
    private String id;
    /**
     * A String, not a boolean, so whatever value is supplied is kept unchanged and callers compare
     * text.
     */
    private String isEntry;
    private String phoneNumber;
    private String schoolName;
    /**
     * Stored as given; no URL or path check is made.
     */
    private String studentAvatar;
    private String studentId;
    private String studentName;
    private String studentNo;
    private String studentUserName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsEntry() {
        return isEntry;
    }

    public void setIsEntry(String isEntry) {
        this.isEntry = isEntry;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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
}
