/*
 * Holds one answer record: group, task and resit ids, score, status, an evaluation flag, a reason
 * and timestamps as strings, plus an examTime integer. It implements Serializable. It adds one
 * display getter, excluded from fastjson output, that formats examTime through
 * DateUtils.formatDuration.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.tools.DateUtils;

import java.io.Serializable;

public class GeneralAnswerRecordBean implements Serializable {
    private String classGroupId;
    private String createTime;
    /**
     * A boxed Integer, so null can mark an absent value where a primitive would default to 0; the
     * view getter depends on that difference.
     */
    private Integer examTime;
    private String groupId;
    private String id;
    /**
     * Kept as a string rather than a boolean, so its possible values are whatever the source
     * sends.
     */
    private String isEvaluation;
    private String reason;
    private String resitId;
    private String score;
    /**
     * A string here, unlike the integer status fields of several other beans in this package, so
     * compare it as text.
     */
    private String status;
    private String submitTime;
    private String taskProblemId;

    public String getClassGroupId() {
        return classGroupId;
    }

    public void setClassGroupId(String classGroupId) {
        this.classGroupId = classGroupId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getExamTime() {
        return examTime;
    }

    public void setExamTime(Integer examTime) {
        this.examTime = examTime;
    }

    /**
     * Answering time in seconds shown as hh:mm:ss; empty when unknown.
     */
    @JSONField(serialize = false)
    public String getExamTimeView() {
        // Null yields an empty string rather than a formatted zero; any non-null value, including
        // 0, is unboxed and passed to DateUtils.formatDuration.
        return examTime == null ? "" : DateUtils.formatDuration(examTime);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getResitId() {
        return resitId;
    }

    public void setResitId(String resitId) {
        this.resitId = resitId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getTaskProblemId() {
        return taskProblemId;
    }

    public void setTaskProblemId(String taskProblemId) {
        this.taskProblemId = taskProblemId;
    }
}
