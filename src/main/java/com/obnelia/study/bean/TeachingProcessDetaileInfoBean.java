/*
 * Holds one teaching-process activity entry: its identity and type, optional exam details, a time
 * window stored as strings, and per-activity counts such as sign-ins, questions, discussions and
 * votes. It extends Diff and is Serializable, and all access goes through plain getters and
 * setters. Nothing derives one value from another, so the code that fills the bean decides which
 * fields matter for a given activityTypeId.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class TeachingProcessDetaileInfoBean extends Diff implements Serializable {

    private String activityId;
    private String title;
    /**
     * Activity type is an int, while examTypeId and signType are Strings, so code branching on
     * these must compare numbers for the first and text for the others.
     */
    private int activityTypeId;
    private String examId;
    private String examContent;
    private String examTypeId;
    private String signType;
    /**
     * Start, end and creation times are stored as raw strings with no parsing or ordering check.
     */
    private String startTime;
    private String endTime;
    private String createTime;
    private int askType;
    /**
     * Class size is stored alongside the counts below, but nothing bounds a count by it, so
     * signCount can exceed classStudentTotalNumber if set that way.
     */
    private int classStudentTotalNumber;
    private String courseDesignId;
    /**
     * Count fields start at 0 explicitly, the same as Java's default, so a bean built without
     * these values reports zero activity rather than failing.
     */
    private int signCount = 0;
    private int questionCount = 0;
    private int discussCount = 0;
    private int brainCount = 0;
    private int pkCount = 0;
    private int voteCount = 0;
    /**
     * Like the other counts, this one accepts any int, including negatives.
     */
    private int requireViewCount = 0;

    public int getBrainCount() {
        return brainCount;
    }

    public void setBrainCount(int brainCount) {
        this.brainCount = brainCount;
    }

    public int getPkCount() {
        return pkCount;
    }

    public void setPkCount(int pkCount) {
        this.pkCount = pkCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public String getCourseDesignId() {
        return courseDesignId;
    }

    public void setCourseDesignId(String courseDesignId) {
        this.courseDesignId = courseDesignId;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExamTypeId() {
        return examTypeId;
    }

    public void setExamTypeId(String examTypeId) {
        this.examTypeId = examTypeId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAskType() {
        return askType;
    }

    /**
     * Stores the ask type as given, with no check on its range.
     */
    public void setAskType(int askType) {
        this.askType = askType;
    }

    public int getClassStudentTotalNumber() {
        return classStudentTotalNumber;
    }

    public void setClassStudentTotalNumber(int classStudentTotalNumber) {
        this.classStudentTotalNumber = classStudentTotalNumber;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRequireViewCount() {
        return requireViewCount;
    }

    public void setRequireViewCount(int requireViewCount) {
        this.requireViewCount = requireViewCount;
    }

    public int getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(int activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getExamContent() {
        return examContent;
    }

    public void setExamContent(String examContent) {
        this.examContent = examContent;
    }
}
