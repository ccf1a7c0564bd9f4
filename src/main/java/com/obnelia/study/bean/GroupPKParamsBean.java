/*
 * Gathers the values that describe a group contest and its context: class, course, course-info and
 * teaching ids, plus title, content, duration, requirement type, state and group count. Each value
 * is stored and returned unchanged. The class adds no validation, defaults or derived values.
 */
package com.obnelia.study.bean;

public class GroupPKParamsBean {
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    /**
     * Kept as text, with no unit or format enforced here.
     */
    private String duration;
    /**
     * The only primitive field here: it reads 0 when unset, while every String field reads null.
     */
    private int groupNum;
    /**
     * A plain String that nothing here ties to classId, courseId or teachId.
     */
    private String id;
    private String requireType;
    private String state;
    private String teachId;
    private String title;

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

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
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
