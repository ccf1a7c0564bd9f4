/*
 * Serializable parameter object for replying to a pre-class requirement. It carries course,
 * course-info, class and teach ids, teachStatess and teachDate, the requirement id, the reply text
 * and a file URL. Setters return void, so each field is set in its own statement, and unset fields
 * stay null.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class AddPreClassRequirementReplyParamsBean implements Serializable {

    private String courseId;
    private String courseInfoId;
    private String classId;
    private String teachId;
    /**
     * Status and date are both plain strings; no format or allowed values are enforced here.
     */
    private String teachStatess;
    private String teachDate;
    private String requireId;
    private String content;
    /**
     * Stored as given, with no check that it is a well-formed URL.
     */
    private String fileUrl;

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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public String getTeachDate() {
        return teachDate;
    }

    public void setTeachDate(String teachDate) {
        this.teachDate = teachDate;
    }

    public String getRequireId() {
        return requireId;
    }

    public void setRequireId(String requireId) {
        this.requireId = requireId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
