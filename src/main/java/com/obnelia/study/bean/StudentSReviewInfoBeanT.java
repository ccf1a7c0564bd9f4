/*
 * Describes one student entry with ids, name, number, avatar, phone number, school name and a
 * state string, all held as strings with plain accessors. It extends Diff, so it can be used
 * wherever a Diff is expected; nothing in this class overrides or calls Diff members.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class StudentSReviewInfoBeanT extends Diff {
    /**
     * Kept apart from studentId; the two are separate fields and nothing here ties one to the
     * other.
     */
    private String id;
    private String phoneNumber;
    private String schoolName;
    /**
     * Any string is accepted; no set of allowed states is checked here.
     */
    private String state;
    private String studentAvatar;
    private String studentId;
    private String studentName;
    private String studentNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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
}
