/*
 * Holds one learning activity entry: its activity type, creation time and title as strings and its
 * score as a double, which reads 0.0 until set.
 */
package com.obnelia.study.bean;

public class LearningProcessBean {
    private String activityType;
    private String createTime;
    private double score;
    private String title;

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getScore() {
        return score;
    }

    /**
     * Unlike LearningRecordsBean, the score is numeric here.
     */
    public void setScore(double score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
