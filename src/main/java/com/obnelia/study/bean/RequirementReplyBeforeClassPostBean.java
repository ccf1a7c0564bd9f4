/*
 * Holds the fields of a reply to a pre-class teaching requirement and exposes them through getters
 * and setters for data binding. Only content is observable: setContent stores the text and raises
 * a change event, while every other setter just assigns its field.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 课前通知需求回复
 */
public class RequirementReplyBeforeClassPostBean extends BaseObservable {
    /**
     * 课程信息id
     */
    private String courseInfoId;
    private String classId;
    private String teachId;
    private String courseId;
    @Bindable
    private String content;
    /**
     * 教学须知主键
     */
    private String requireId;

    private String fileUrl;

    /**
     * Substitutes an empty string for a null id, so callers get "" instead of null; the other
     * getters here return their fields unchanged, null included.
     */
    public String getCourseInfoId() {
        return courseInfoId == null ? "" : courseInfoId;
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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Notifies listeners with the fixed numeric property id 5; no other setter raises an
        // event, so changes to the other fields are not pushed to bound views.
        notifyPropertyChanged(5);
    }

    public String getRequireId() {
        return requireId;
    }

    public void setRequireId(String requireId) {
        this.requireId = requireId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
