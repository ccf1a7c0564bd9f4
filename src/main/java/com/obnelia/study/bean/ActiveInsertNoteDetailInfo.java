/*
 * Carries a note's details, all as strings: class, course and course-info ids, a design id, a file
 * path, an isOpen value, title text and context text. It has no behaviour beyond getters and
 * setters, and unlike several beans here it does not extend Diff.
 */
package com.obnelia.study.bean;

public class ActiveInsertNoteDetailInfo {
    private String classId;
    private String context;
    private String courseId;
    private String courseInfoId;
    private String designId;
    private String filePath;
    /**
     * isOpen is a String, not a boolean, so any check must compare its text; it is null until set.
     */
    private String isOpen;
    private String titleText;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
