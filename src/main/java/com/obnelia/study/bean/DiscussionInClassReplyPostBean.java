/*
 * Gathers the fields of a discussion reply before it is posted: ids linking it to a discussion,
 * parent, reply, class and course, plus its text, a type number and an optional file URL. It
 * extends BaseObservable, but only setContent notifies observers. Changes made through any other
 * setter reach data-bound views only after a later notification or a rebind. typeId is a primitive
 * int, so it reads 0 until set, while every String field starts as null.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

public class DiscussionInClassReplyPostBean extends BaseObservable {
    private String discussId;
    private  String classId;
    private  String courseId;
    private  String courseInfoId;
    private  String content;
    private String parentId;
    private int typeId;
    private String teachId;
    private String fileUrl;
    private String requireType;
    private String replyId;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;

        // notifyChange tells listeners that all properties changed, not just content, so every
        // binding on this object is re-evaluated. This also picks up values set silently by the
        // other setters beforehand.
        notifyChange();
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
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
}
