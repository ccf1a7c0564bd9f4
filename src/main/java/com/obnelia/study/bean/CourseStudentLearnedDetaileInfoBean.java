/*
 * One student's learning record within a course: identity, avatar, study time, a count and a
 * progress value. studyTime and speed are kept as the strings received rather than numbers, so any
 * arithmetic or formatting needs callers to parse them and handle null. This also keeps formatting
 * such as trailing zeros exactly as sent. The class is Serializable and holds only Strings and an
 * int, so instances can be written out with standard Java serialization.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class CourseStudentLearnedDetaileInfoBean implements Serializable {


    /**
     * studentAvatar : null
     * studentId : DFE4E4C2-62DA-4C50-A6D1-026AA297650E
     * studyTime : 3924
     * studentName : 201601042
     * studentNo : 0002
     * actualNum : 1
     * speed : 17.00
     */

    private String studentAvatar;
    private String studentId;
    /**
     * Text rather than int, so no seconds-to-hours conversion happens here, unlike the
     * course-level beans.
     */
    private String studyTime;
    private String studentName;
    private String studentNo;
    private int actualNum;
    private String speed;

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

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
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

    public int getActualNum() {
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
