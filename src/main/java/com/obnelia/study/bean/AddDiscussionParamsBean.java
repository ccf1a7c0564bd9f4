/*
 * Gathers the fields of a discussion request: class, course and course-info ids, a teach id,
 * title, content, file URL, requirement type, state, type, a curTab value, a teachStatess value
 * and a duration. Only duration is numeric. The rest are strings with no checks or defaults beyond
 * null.
 */
package com.obnelia.study.bean;

public class AddDiscussionParamsBean {
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    /**
     * curTab and teachStatess are plain strings that are stored and returned unchanged; nothing in
     * this class reads them.
     */
    private String curTab;
    /**
     * duration is an int, so it reads 0 when never set, whereas AddBrainStormParamsBean keeps its
     * duration as a String.
     */
    private int duration;
    private String fileUrl;
    private String requireType;
    private String state;
    private String teachId;
    private String teachStatess;
    private String title;
    /**
     * type is a String here, while ActionBean and AddEventItemBean keep their type as an int.
     */
    private String type;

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

    public String getCurTab() {
        return curTab;
    }

    public void setCurTab(String curTab) {
        this.curTab = curTab;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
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

    public String getTeachStatess() {
        return teachStatess;
    }

    public void setTeachStatess(String teachStatess) {
        this.teachStatess = teachStatess;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
