/*
 * Describes one learning record with Diff as its base: the activity as text and as an int id, a
 * creation time, a duration already formatted as text, an id, a score and a title.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class LearningRecordsBean extends Diff {
    private String activityType;
    /**
     * An int, so an unset value reads 0 and cannot be told apart from a real 0.
     */
    private int activityTypeId;
    private String createTime;
    private String durationText;
    private String id;
    /**
     * Kept as text, so an empty or missing score is possible and no number format is imposed.
     */
    private String score;
    private String title;

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(int activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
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

    public void setScore(String score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
