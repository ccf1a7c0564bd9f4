/*
 * Holds a student's identity, score and avatar under two sets of names, a long set (studentId,
 * studentName, studentNo, studentAvatar) and a short set (stuId, stuName, stuNo, avatar). Getters
 * of the long set turn null into an empty string, while getters of the short set fall back to the
 * matching long field.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class StudentGeneralBean extends Diff {
    private String studentId;
    /**
     * Boxed, so score stays null when unset, and unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer score;
    private String studentName;
    private String studentAvatar;
    private String stuId;
    private String stuNo;
    private String studentNo;
    private String stuName;
    private String avatar;

    public String getStudentId() {
        return studentId == null ? "" : studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getStudentName() {
        return studentName == null ? "" : studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentAvatar() {
        return studentAvatar == null ? "" : studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getStuId() {
        // The fallback reads the raw field, not getStudentId, so with both stuId and studentId
        // null this returns null rather than the empty string; with stuId null and studentId "A1"
        // it returns "A1".
        return stuId == null ? studentId : stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getStuNo() {
        return stuNo == null ? studentNo : stuNo;
    }

    public String getStudentNo() {
        return studentNo == null ? "" : studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public String getStuName() {
        return stuName == null ? studentName : stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getAvatar() {
        return avatar == null ? studentAvatar : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
