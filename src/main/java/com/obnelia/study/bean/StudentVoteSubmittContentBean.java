/*
 * Collects the fields of one vote submission: the class, course, course info, student, teach and
 * vote ids, a title, text content, a file URL string, a require type and a list of checked
 * entries. It is a plain bean, so the caller fills the fields it needs and leaves the rest null;
 * nothing here checks that the fields fit together.
 */
package com.obnelia.study.bean;

import java.util.List;

public class StudentVoteSubmittContentBean {
    /**
     * Null until set and kept by reference; entries are strings and may repeat, since a List does
     * not prevent duplicates.
     */
    private List<String> checkList;
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    private String fileUrl;
    /**
     * Kept as a string, so no set of allowed values is enforced here.
     */
    private String requireType;
    private String studentId;
    private String teachId;
    private String title;
    private String voteId;

    public List<String> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<String> checkList) {
        this.checkList = checkList;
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

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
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

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
