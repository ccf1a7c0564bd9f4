/*
 * Holds a class member's overall study result: a final score, an actual score, and for each of
 * four parts, assignments, courseware, exams and teaching activities, a per-completion score, a
 * part score and a weight. Scores are kept as Strings and weights as doubles; the class only
 * stores and returns them and does not combine them itself.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * 班级成员学习情况总实体
 *
 */
public class StudentAchievementInfoBean implements Serializable {

    /**
     * 实际成绩
     */
    private String actualScore;

    /**
     * 作业
     * 完成一次的分数
     */
    private String assignmentActualScore;
    /**
     * 作业分数
     */
    private String assignmentScore;
    /**
     * 作业权重
     */
    private double assignmentWeight;

    /**
     * 课件学习
     * 完成一次的分数
     */
    private String coursewareActualScore;
    /**
     * 课件学习分数
     */
    private String coursewareScore;
    /**
     * 课件学习权重
     */
    private double coursewareWeight;

    /**
     * 考试
     * 完成一次的分数
     */
    private String examActualScore;
    /**
     * 考试分数
     */
    private String examScore;
    /**
     * 考试权重
     */
    private double examWeight;

    /**
     * 最终分数
     */
    private String finalScore;
    /**
     * 教学活动
     * 完成一次的分数
     */
    private String teachingActualScore;
    /**
     * 教学活动分数
     */
    private String teachingScore;
    /**
     * 教学活动权重
     */
    private double teachingWeight;

    /**
     * Returned as stored; scores are Strings, so callers parse them before any arithmetic and get
     * null when the field was never set.
     */
    public String getActualScore() {
        return actualScore;
    }

    public void setActualScore(String actualScore) {
        this.actualScore = actualScore;
    }

    /**
     * Per-completion score for assignments, kept apart from the assignment part score returned by
     * getAssignmentScore.
     */
    public String getAssignmentActualScore() {
        return assignmentActualScore;
    }

    public void setAssignmentActualScore(String assignmentActualScore) {
        this.assignmentActualScore = assignmentActualScore;
    }

    public String getAssignmentScore() {
        return assignmentScore;
    }

    public void setAssignmentScore(String assignmentScore) {
        this.assignmentScore = assignmentScore;
    }

    /**
     * Weights are primitive doubles, so an absent weight reads as 0.0 rather than null, while the
     * matching score getters can return null.
     */
    public double getAssignmentWeight() {
        return assignmentWeight;
    }

    public void setAssignmentWeight(double assignmentWeight) {
        this.assignmentWeight = assignmentWeight;
    }

    public String getCoursewareActualScore() {
        return coursewareActualScore;
    }

    public void setCoursewareActualScore(String coursewareActualScore) {
        this.coursewareActualScore = coursewareActualScore;
    }

    public String getCoursewareScore() {
        return coursewareScore;
    }

    public void setCoursewareScore(String coursewareScore) {
        this.coursewareScore = coursewareScore;
    }

    public double getCoursewareWeight() {
        return coursewareWeight;
    }

    public void setCoursewareWeight(double coursewareWeight) {
        this.coursewareWeight = coursewareWeight;
    }

    public String getExamActualScore() {
        return examActualScore;
    }

    public void setExamActualScore(String examActualScore) {
        this.examActualScore = examActualScore;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public double getExamWeight() {
        return examWeight;
    }

    public void setExamWeight(double examWeight) {
        this.examWeight = examWeight;
    }

    /**
     * No default is applied here, unlike getFinalScore in SpocCourseBean which turns null into
     * "0"; a missing final score comes back as null.
     */
    public String getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(String finalScore) {
        this.finalScore = finalScore;
    }

    public String getTeachingActualScore() {
        return teachingActualScore;
    }

    public void setTeachingActualScore(String teachingActualScore) {
        this.teachingActualScore = teachingActualScore;
    }

    public String getTeachingScore() {
        return teachingScore;
    }

    public void setTeachingScore(String teachingScore) {
        this.teachingScore = teachingScore;
    }

    /**
     * Each of the four weights is stored independently; nothing here checks that they add up to
     * any total.
     */
    public double getTeachingWeight() {
        return teachingWeight;
    }

    public void setTeachingWeight(double teachingWeight) {
        this.teachingWeight = teachingWeight;
    }
}
