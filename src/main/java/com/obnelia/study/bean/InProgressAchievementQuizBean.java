/*
 * Describes one in-progress quiz by its id, title, exam name, and start and end times kept as
 * text. It extends data-binding's BaseObservable and implements Serializable. Its setters only
 * assign fields.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class InProgressAchievementQuizBean extends BaseObservable implements Serializable {
    /**
     * endTime and startTime are neither parsed nor compared here, so nothing ensures the start
     * comes first.
     */
    private String endTime;
    private String examName;
    private String id;
    private String startTime;
    private String title;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
