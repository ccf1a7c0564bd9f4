/*
 * Holds one reviewed submission as eight strings: its id, the class, course info and task it
 * belongs to, the user id, a content text, a review file reference and a score, with a plain
 * getter and setter for each.
 */
package com.obnelia.study.bean;

public class PersonalAttachmentExamApprovedStudentBean {
    private String classId;
    private String content;
    private String courseInfoId;
    private String id;
    /**
     * Stored as given; its format is not checked.
     */
    private String reviewFile;
    /**
     * A String, so an absent score stays null and a numeric value must be parsed before use.
     */
    private String score;
    private String taskId;
    private String userId;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReviewFile() {
        return reviewFile;
    }

    public void setReviewFile(String reviewFile) {
        this.reviewFile = reviewFile;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
