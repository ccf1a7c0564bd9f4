/*
 * Represents one evaluation entry in a group's peer evaluation. It holds the text and score, who
 * created it and when, which student and group it concerns, and a like flag. Fields are set and
 * read as given, with no checks or derived values.
 */
package com.obnelia.study.bean;

public class GroupPeerEvaluationAllEvaluationInfoBean {
    private String content;
    /**
     * createBy, createDisplayName and createUserName are three independent Strings, and nothing
     * here keeps them consistent with each other.
     */
    private String createBy;
    private String createDisplayName;
    /**
     * Kept as text, with no date parsing or format check here.
     */
    private String createTime;
    private String createUserName;
    private String groupId;
    private String id;
    /**
     * An int flag that reads 0 when unset. Nothing limits it to 0 or 1.
     */
    private int isLike;
    /**
     * A String, so it can hold text that is not a number, and any numeric use needs parsing.
     */
    private String score;
    private String studentId;
    private String studentName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDisplayName() {
        return createDisplayName;
    }

    public void setCreateDisplayName(String createDisplayName) {
        this.createDisplayName = createDisplayName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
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

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
