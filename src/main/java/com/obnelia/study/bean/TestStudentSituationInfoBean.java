/*
 * Describes one student's result in a test: ids, name, number, answer time, grades string and
 * score string, and implements Serializable so it can be passed as Java serialized data.
 * getStudentScoreString gives a display form of the score that falls back to a placeholder.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TestStudentSituationInfoBean implements Serializable {
    private String studentAnswerTime;
    private String studentBelongGrades;
    private String studentId;
    private String studentName;
    private String studentNumber;
    private String taskId;
    private String studentScore;

    public String getStudentAnswerTime() {
        return studentAnswerTime;
    }

    public void setStudentAnswerTime(String studentAnswerTime) {
        this.studentAnswerTime = studentAnswerTime;
    }

    public String getStudentBelongGrades() {
        return studentBelongGrades;
    }

    public void setStudentBelongGrades(String studentBelongGrades) {
        this.studentBelongGrades = studentBelongGrades;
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

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    /**
     * serialize = false keeps this derived value out of fastjson output, so JSON holds only
     * studentScore.
     */
    @JSONField(serialize = false)
    public String getStudentScoreString() {
        // TextUtils.isEmpty is true for both null and "", so either gives the placeholder; a score
        // of "0" is not empty and is returned as is.
        return TextUtils.isEmpty(studentScore) ? "— —" : studentScore;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(String studentScore) {
        this.studentScore = studentScore;
    }
}
