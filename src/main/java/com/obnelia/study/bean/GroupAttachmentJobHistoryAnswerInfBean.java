/*
 * Bundles group ids, a list of task ids, a Date and several marking-status values into one
 * serializable record. It extends Diff, but no setter here calls notifyChange(), so every change
 * is only stored.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GroupAttachmentJobHistoryAnswerInfBean extends Diff implements Serializable {

    private String groupId;
    private String classGroupId;
    /**
     * The setter keeps the caller's list instance, so later changes to that list are visible
     * through getTaskIds().
     */
    private List<String> taskIds;

    /**
     * Date is mutable, and the setter keeps the caller's instance rather than a copy, so changing
     * that Date object later also changes what getDate() returns.
     */
    private Date date;
    /**
     * As an int this reads 0 when unset, while isMaxScore below is an Integer and stays null.
     */
    private int isTop;
    private String examTime;
    private String reason;
    private String markTeacherTime;
    /**
     * Can be null, so unboxing it into an int without a null check throws NullPointerException.
     */
    private Integer isMaxScore;

    private String status;//批阅状态

    public String getClassGroupId() {
        return classGroupId;
    }

    public void setClassGroupId(String classGroupId) {
        this.classGroupId = classGroupId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getMarkTeacherTime() {
        return markTeacherTime;
    }

    public void setMarkTeacherTime(String markTeacherTime) {
        this.markTeacherTime = markTeacherTime;
    }

    public Integer getIsMaxScore() {
        return isMaxScore;
    }

    public void setIsMaxScore(Integer isMaxScore) {
        this.isMaxScore = isMaxScore;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }


    /**
     * The examTime getter and setter are separated by the groupId accessors, and this order has no
     * effect on behaviour.
     */
    public String getExamTime() {
        return examTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public List<String> getTaskIds() {
        return taskIds;
    }

    public void setTaskIds(List<String> taskIds) {
        this.taskIds = taskIds;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
