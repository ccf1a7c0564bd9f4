/*
 * Gathers the fields of a brainstorm request: class, course and course-info ids, a teach id,
 * title, content, file URL, start and end times, duration, requirement type, state, an id and an
 * autoEnd value. Every field is text except autoEnd, which is an int. The class has no checks or
 * defaults beyond Java's own, so callers must fill each field they need before use.
 */
package com.obnelia.study.bean;

public class AddBrainStormParamsBean {
    /**
     * autoEnd is an int, so it reads 0 when never set; every other field reads null.
     */
    private int autoEnd;
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    /**
     * Duration is a String here, but AddDiscussionParamsBean keeps its duration as an int, so
     * values moved between the two must be converted.
     */
    private String duration;
    /**
     * Start and end times are plain strings; this class does not enforce or parse any format.
     */
    private String endTime;
    private String fileUrl;
    private String id;
    private String requireType;
    private String startTime;
    private String state;
    private String teachId;
    private String title;

    public int getAutoEnd() {
        return autoEnd;
    }

    public void setAutoEnd(int autoEnd) {
        this.autoEnd = autoEnd;
    }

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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
