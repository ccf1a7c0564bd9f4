/*
 * Serializable holder for one student's row in an approved test listing, with plain getters and
 * setters over the raw fields. Two helpers build display labels: the time-used text is delegated
 * to DateUtils, and the student-number text falls back to a placeholder.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.obnelia.study.tools.DateUtils;

import java.io.Serializable;

public class TestApprovedStudentInfoBean implements Serializable {

    private String userId;
    private String studentNo;
    private String studentName;
    private String studentAvatar;
    private String score;
    private Object decimalScore;
    /**
     * Raw duration passed unchanged to DateUtils.convertToHMS by getExamTimeString; no unit
     * conversion happens in this class.
     */
    private int examTime;
    private Object isSubmit;
    private String isEntry;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Object getDecimalScore() {
        return decimalScore;
    }

    public void setDecimalScore(Object decimalScore) {
        this.decimalScore = decimalScore;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public Object getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(Object isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getIsEntry() {
        return isEntry;
    }

    public void setIsEntry(String isEntry) {
        this.isEntry = isEntry;
    }

    /**
     * Prefixes the "用时：" label to whatever DateUtils.convertToHMS returns for examTime, so the
     * time format depends entirely on that helper.
     */
    public String getExamTimeString() {
        return "用时：" + DateUtils.convertToHMS(examTime);
    }
    /**
     * TextUtils.isEmpty treats null and "" alike, so both give "学号:--", while "2021001" gives
     * "学号:2021001".
     */
    public String getStudentNumString(){
        if (!TextUtils.isEmpty(studentNo)) {
            return "学号:" + studentNo;
        }
        return "学号:--";
    }
}
