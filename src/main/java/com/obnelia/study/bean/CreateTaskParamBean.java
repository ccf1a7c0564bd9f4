/*
 * Carries the fields for creating a task: the class, course, course-info and teach ids it belongs
 * to, a category and type id, a requirement type, text content, and the id and name of an exam.
 * All ten fields are Strings with plain getters and setters and no checks or defaults, so unset
 * ones stay null.
 */
package com.obnelia.study.bean;

public class CreateTaskParamBean {
    private String categoryId;
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    /**
     * examId and examName are set separately; the bean never looks one up from the other, so
     * callers must keep them matching.
     */
    private String examId;
    private String examName;
    private String requireType;
    private String teachId;
    private String typeId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
