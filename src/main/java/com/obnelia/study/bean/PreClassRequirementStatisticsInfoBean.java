/*
 * Holds one student's row in a requirement statistics list: class name, id, score, avatar, name
 * and student number, all strings, on a BaseObservable base for Data Binding.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

public class PreClassRequirementStatisticsInfoBean extends BaseObservable {
    private String className;
    private String id;
    private String score;
    private String studentAvatar;
    private String studentName;
    private String studentNo;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    /**
     * The setters here only assign the field and raise no change notification, so a bound view
     * shows a new value only when it reads the getters again.
     */
    public void setScore(String score) {
        this.score = score;
    }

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
