/*
 * Holds one student's avatar, name and number as strings, with plain accessors that store and
 * return the values unchanged; VoteStudentInfo.StudentInfo has the same three fields, and nothing
 * converts between the two types.
 */
package com.obnelia.study.bean;

public class VotingStudentsJoinSituationInfoBean {
    private String studentAvatar;
    private String studentName;
    private String studentNo;

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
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
