/*
 * Holds one row of a class member's results: an index, a name, four per-area situation texts, a
 * statistical score and a final score. Every setter returns this, so a row can be built by
 * chaining calls, and values are stored and returned unchanged.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * 班级成员子实体
 */
public class StudentAchievementItemInfoBean implements Serializable {
    /**
     * 索引
     */
    private Integer index;
    /**
     * 名称
     */
    private String name;
    /**
     * 课程学习情况
     */
    private String courseLearn;
    /**
     * 课堂表现
     */
    private String classRoom;
    /**
     * 任务情况
     */
    private String task;
    /**
     * 考试情况
     */
    private String exam;
    /**
     * 统计成绩
     */
    private String statisticalScore;
    /**
     * 综合成绩
     */
    private String finalScore;

    /**
     * index is a boxed Integer, so it is null until set; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * Returning this allows new
     * StudentAchievementItemInfoBean().setIndex(1).setName(name).setFinalScore(score) in one
     * expression.
     */
    public StudentAchievementItemInfoBean setIndex(Integer index) {
        this.index = index;
        return this;
    }

    public String getName() {
        return name;
    }

    public StudentAchievementItemInfoBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getCourseLearn() {
        return courseLearn;
    }

    public StudentAchievementItemInfoBean setCourseLearn(String courseLearn) {
        this.courseLearn = courseLearn;
        return this;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public StudentAchievementItemInfoBean setClassRoom(String classRoom) {
        this.classRoom = classRoom;
        return this;
    }

    public String getTask() {
        return task;
    }

    public StudentAchievementItemInfoBean setTask(String task) {
        this.task = task;
        return this;
    }

    public String getExam() {
        return exam;
    }

    public StudentAchievementItemInfoBean setExam(String exam) {
        this.exam = exam;
        return this;
    }

    public String getStatisticalScore() {
        return statisticalScore;
    }

    public StudentAchievementItemInfoBean setStatisticalScore(String statisticalScore) {
        this.statisticalScore = statisticalScore;
        return this;
    }

    /**
     * All scores here are Strings, so the row holds display text and no numeric check is made.
     */
    public String getFinalScore() {
        return finalScore;
    }

    public StudentAchievementItemInfoBean setFinalScore(String finalScore) {
        this.finalScore = finalScore;
        return this;
    }
}
