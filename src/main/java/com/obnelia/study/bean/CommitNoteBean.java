/*
 * Mutable record of one note with sixteen String fields. They hold ids linking it to a cell note,
 * class, course, course info, design and student, plus content and context text, a file path, an
 * open flag, times, a title and a user type. Every field has only a plain getter and setter, so
 * nothing is validated or parsed and any field may be null.
 */
package com.obnelia.study.bean;

public class CommitNoteBean {
    private String cellNoteId;
    private String classId;
    /**
     * content and context are separate fields with separate accessors, and setting one leaves the
     * other unchanged, so code filling this bean must choose the one it means.
     */
    private String content;
    private String context;
    private String courseId;
    private String courseInfoId;
    private String designId;
    private String filePath;
    private String id;
    /**
     * A String rather than a boolean, so it is compared as text, and null differs from every
     * value.
     */
    private String isOpen;
    private String studentId;
    private String studentName;
    /**
     * time and updateTime stay raw strings, and any parsing, formatting or ordering is left to the
     * code that reads them.
     */
    private String time;
    private String titleText;
    private String updateTime;
    /**
     * Free text with no constants defined here, so callers decide which values are valid.
     */
    private String userType;

    public String getCellNoteId() {
        return cellNoteId;
    }

    public void setCellNoteId(String cellNoteId) {
        this.cellNoteId = cellNoteId;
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

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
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

    public String getDesignId() {
        return designId;
    }

    public void setDesignId(String designId) {
        this.designId = designId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
