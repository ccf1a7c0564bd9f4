/*
 * Holds a selected student's id and score; each setter returns this so calls can be chained.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * 已选学生信息实体类
 * 主要是id
 */
public class SelectStudentInfoBean implements Serializable {
    private String id;
    private float score;

    public String getId() {
        return id;
    }

    /**
     * Chaining lets new SelectStudentInfoBean().setId(id).setScore(90f) build a filled entry in
     * one expression.
     */
    public SelectStudentInfoBean setId(String id) {
        this.id = id;
        return this;
    }

    public float getScore() {
        return score;
    }

    public SelectStudentInfoBean setScore(float score) {
        this.score = score;
        return this;
    }
}
